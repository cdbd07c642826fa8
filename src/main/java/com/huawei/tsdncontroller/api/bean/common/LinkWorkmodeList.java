/*
 * One work-mode entry in LinkList's link_workmode_list: two int codes plus a PhysicalPort, each
 * behind a getter and setter.
 */
package com.huawei.tsdncontroller.api.bean.common;

public class LinkWorkmodeList {
    /**
     * An int here, whereas LinkList.signal_type is a long, so copying that value in needs a
     * narrowing cast.
     */
    private int signal_type;

    private int cross_mode;
    private PhysicalPort physical_port;

    public int getSignal_type() {
        return signal_type;
    }

    public void setSignal_type(int signal_type) {
        this.signal_type = signal_type;
    }

    public int getCross_mode() {
        return cross_mode;
    }

    public void setCross_mode(int cross_mode) {
        this.cross_mode = cross_mode;
    }

    public PhysicalPort getPhysical_port() {
        return physical_port;
    }

    public void setPhysical_port(PhysicalPort physical_port) {
        this.physical_port = physical_port;
    }


}
