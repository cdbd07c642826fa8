/*
 * Two int values that LinkList holds as remote_key, read and written through getters and setters
 * and 0 until set.
 */
package com.huawei.tsdncontroller.api.bean.common;

public class RemoteKey {
    private int ne_id;//对端网元的网元ID
    private int linkid;//对端网元的链路ID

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
}
