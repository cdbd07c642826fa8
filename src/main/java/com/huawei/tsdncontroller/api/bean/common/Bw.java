/*
 * Holds two bandwidth figures as plain long properties; both read as 0 until set, and the setters
 * accept any value with no check that reserved stays within max.
 */
package com.huawei.tsdncontroller.api.bean.common;

public class Bw {
    private long max_bandwidth;//最大带宽
    private long reserved_bandwidth;//预留带宽

    public long getMax_bandwidth() {
        return max_bandwidth;
    }

    public void setMax_bandwidth(long max_bandwidth) {
        this.max_bandwidth = max_bandwidth;
    }

    public long getReserved_bandwidth() {
        return reserved_bandwidth;
    }

    public void setReserved_bandwidth(long reserved_bandwidth) {
        this.reserved_bandwidth = reserved_bandwidth;
    }
}
