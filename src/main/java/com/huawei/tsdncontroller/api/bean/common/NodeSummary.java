/*
 * Same shape as NodeDetail: one node_list of NodeList entries, shared by reference with whoever
 * set it.
 */
package com.huawei.tsdncontroller.api.bean.common;

import java.util.List;

public class NodeSummary {
    private List< NodeList> node_list;

    public List<NodeList> getNode_list() {
        return node_list;
    }

    public void setNode_list(List<NodeList> node_list) {
        this.node_list = node_list;
    }
}
