/*
 * Two int properties that LinkList holds as link_relation; both read as 0 until set, so 0 cannot
 * be told apart from an unset value.
 */
package com.huawei.tsdncontroller.api.bean.common;

public class LinkRelation {
    private int current_link_role;//当前链路角色
    private int relation_link;//相关级联链路ID

    public int getCurrent_link_role() {
        return current_link_role;
    }

    public void setCurrent_link_role(int current_link_role) {
        this.current_link_role = current_link_role;
    }

    public int getRelation_link() {
        return relation_link;
    }

    public void setRelation_link(int relation_link) {
        this.relation_link = relation_link;
    }
}
