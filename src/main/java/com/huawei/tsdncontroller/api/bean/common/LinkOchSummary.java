/*
 * Same shape as LinkOchDetail: a single link_list of LinkList entries, stored and returned as one
 * shared reference.
 */
package com.huawei.tsdncontroller.api.bean.common;

import java.util.List;

public class LinkOchSummary {
    private List<LinkList> link_list;

    public List<LinkList> getLink_list() {
        return link_list;
    }

    public void setLink_list(List<LinkList> link_list) {
        this.link_list = link_list;
    }
}
