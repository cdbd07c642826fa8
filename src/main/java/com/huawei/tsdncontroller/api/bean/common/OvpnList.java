/*
 * One OVPN interface entry held in LinkList's ovpn_list, with an id and two bandwidth figures as
 * long values.
 */
package com.huawei.tsdncontroller.api.bean.common;

public class OvpnList {
    private long ovpn_id;//OVPN接口编号
    /**
     * Nothing ties the available figure to the max; for example, available 120 with max 100 is
     * stored as given.
     */
    private long ovpn_available_bandwidth;//OVPN接口剩余带宽大小
    private long ovpn_max_bandwidth;//OVPN接口最大带宽

    public long getOvpn_id() {
        return ovpn_id;
    }

    public void setOvpn_id(long ovpn_id) {
        this.ovpn_id = ovpn_id;
    }

    public long getOvpn_available_bandwidth() {
        return ovpn_available_bandwidth;
    }

    public void setOvpn_available_bandwidth(long ovpn_available_bandwidth) {
        this.ovpn_available_bandwidth = ovpn_available_bandwidth;
    }

    public long getOvpn_max_bandwidth() {
        return ovpn_max_bandwidth;
    }

    public void setOvpn_max_bandwidth(long ovpn_max_bandwidth) {
        this.ovpn_max_bandwidth = ovpn_max_bandwidth;
    }
}
