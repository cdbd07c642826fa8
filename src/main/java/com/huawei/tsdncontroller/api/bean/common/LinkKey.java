/*
 * Three int values that LinkList holds as its link_key, each with a getter and setter; unset
 * values read as 0, which cannot be told apart from a real 0.
 */
package com.huawei.tsdncontroller.api.bean.common;

public class LinkKey {
    private int ne_id;//网元ID
    private int linkid;//链路ID
    private int link_type;//链路类型

    public int getNe_id() {
        return ne_id;
    }

    public void setNe_id(int ne_id) {
        this.ne_id = ne_id;
    }

    public int getLinkid() {
        return linkid;
    }

    public void setLinkid(int linkid) {
        this.linkid = linkid;
    }

    public int getLink_type() {
        return link_type;
    }

    public void setLink_type(int link_type) {
        this.link_type = link_type;
    }
}
