/*
 * Describes one link as a flat bean: its identity through LinkKey and RemoteKey, local and remote
 * ports, bandwidth, wavelength, relation and status values, and nested lists of OVPN entries and
 * work modes. Every field is private and reached only through a matching getter and setter. These
 * store and return values and references as given, with no validation and no derived state.
 * Wrapper beans such as LinkOtnDetail and LinkOchSummary carry these objects in a list. Primitive
 * fields read as 0, and object or list fields as null, until a setter runs.
 */
package com.huawei.tsdncontroller.api.bean.common;

import java.util.List;

public class LinkList {
    private LinkKey link_key;//网元关联字段
    private long etag;//保留字段
    private long relay;//光路环回经过信号转接次数
    private List<String> srlg_list;//srlg列表
    /**
     * Flag-like values such as is_otu, is_access_port and is_static are longs rather than
     * booleans, so the code accepts any number and attaches no meaning to particular values.
     */
    private long is_otu;//链路是否经过OTU光转发板
    /**
     * Null until setLambda is called, so callers must check it before reading its wavelength list.
     */
    private Lambda lambda;
    private RemotePort remote_port;//对端网元链路的出口
    private long incremental_oper_type;//操作类型
    private long is_access_port;//是否为接入端口
    private long is_static;//是否为静态登记
    private LinkRelation link_relation;//链路关联关系
    private RemoteKey remote_key;//对端链路的标识
    private PhysicalPort physical_port;//网元链路的出口
    private long status;//链路状态
    private long occupied_status;//端口占用状态
    /**
     * This max_bandwidth is separate from the one inside bw, and nothing here keeps it consistent
     * with the available and occupied figures; for example, setting max to 100 and occupied to 30
     * leaves available at whatever was last set.
     */
    private long max_bandwidth;//最大带宽
    private long available_bandwidth;//可用带宽
    private long occupied_bandwidth;//已占用带宽
    private long distance;//距离
    private long protect_capabilitity;//保护能力
    private long channel_useable;//是否可用于创建OCH光层服务
    private long signal_type;//支持的信号类型
    private long latency;//链路时延
    private long fault_status;//链路故障状态
    private int local_ip;//登记网元的本侧机箱IP
    private int peer_ip;//登记网元的远侧机箱IP
    private int role;//链路角色
    /**
     * Null until set; the list passed to setOvpn_list is kept as is, so the caller and this bean
     * share one list.
     */
    private List<OvpnList> ovpn_list;//OVPN信息列表
    /**
     * Bw repeats a max bandwidth alongside a reserved figure and is independent of the flat
     * bandwidth fields above.
     */
    private Bw bw;
    private String interface_module;//接口模式
    private int bind_otn_link;//捆绑OTN链路ID
    private int bind_otn_channel;//捆绑OTN通道ID
    /**
     * An int while the other bandwidth fields are long, so copying one of those into it needs a
     * narrowing cast, and values above 2147483647 wrap; for example, 3000000000 becomes
     * -1294967296.
     */
    private int remained_bandwidth;//剩余带宽
    /**
     * Each entry pairs two int codes with a PhysicalPort; the list reference is shared with
     * whoever set it.
     */
    private List<LinkWorkmodeList> link_workmode_list;

    public LinkKey getLink_key() {
        return link_key;
    }

    /**
     * Stores the reference, so later changes to the passed LinkKey are visible through this bean.
     */
    public void setLink_key(LinkKey link_key) {
        this.link_key = link_key;
    }

    public long getEtag() {
        return etag;
    }

    public void setEtag(long etag) {
        this.etag = etag;
    }

    public long getRelay() {
        return relay;
    }

    public void setRelay(long relay) {
        this.relay = relay;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it changes this link's list.
     */
    public List<String> getSrlg_list() {
        return srlg_list;
    }

    public void setSrlg_list(List<String> srlg_list) {
        this.srlg_list = srlg_list;
    }

    public long getIs_otu() {
        return is_otu;
    }

    public void setIs_otu(long is_otu) {
        this.is_otu = is_otu;
    }

    public Lambda getLambda() {
        return lambda;
    }

    public void setLambda(Lambda lambda) {
        this.lambda = lambda;
    }

    public RemotePort getRemote_port() {
        return remote_port;
    }

    public void setRemote_port(RemotePort remote_port) {
        this.remote_port = remote_port;
    }

    public long getIncremental_oper_type() {
        return incremental_oper_type;
    }

    public void setIncremental_oper_type(long incremental_oper_type) {
        this.incremental_oper_type = incremental_oper_type;
    }

    public long getIs_access_port() {
        return is_access_port;
    }

    public void setIs_access_port(long is_access_port) {
        this.is_access_port = is_access_port;
    }

    public long getIs_static() {
        return is_static;
    }

    public void setIs_static(long is_static) {
        this.is_static = is_static;
    }

    public LinkRelation getLink_relation() {
        return link_relation;
    }

    public void setLink_relation(LinkRelation link_relation) {
        this.link_relation = link_relation;
    }

    public RemoteKey getRemote_key() {
        return remote_key;
    }

    public void setRemote_key(RemoteKey remote_key) {
        this.remote_key = remote_key;
    }

    /**
     * Returns the stored PhysicalPort; call its create method to get an independent copy before
     * changing it.
     */
    public PhysicalPort getPhysical_port() {
        return physical_port;
    }

    public void setPhysical_port(PhysicalPort physical_port) {
        this.physical_port = physical_port;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public long getOccupied_status() {
        return occupied_status;
    }

    public void setOccupied_status(long occupied_status) {
        this.occupied_status = occupied_status;
    }

    public long getMax_bandwidth() {
        return max_bandwidth;
    }

    public void setMax_bandwidth(long max_bandwidth) {
        this.max_bandwidth = max_bandwidth;
    }

    public long getAvailable_bandwidth() {
        return available_bandwidth;
    }

    public void setAvailable_bandwidth(long available_bandwidth) {
        this.available_bandwidth = available_bandwidth;
    }

    public long getOccupied_bandwidth() {
        return occupied_bandwidth;
    }

    public void setOccupied_bandwidth(long occupied_bandwidth) {
        this.occupied_bandwidth = occupied_bandwidth;
    }

    public long getDistance() {
        return distance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public long getProtect_capabilitity() {
        return protect_capabilitity;
    }

    public void setProtect_capabilitity(long protect_capabilitity) {
        this.protect_capabilitity = protect_capabilitity;
    }

    public long getChannel_useable() {
        return channel_useable;
    }

    public void setChannel_useable(long channel_useable) {
        this.channel_useable = channel_useable;
    }

    public long getSignal_type() {
        return signal_type;
    }

    public void setSignal_type(long signal_type) {
        this.signal_type = signal_type;
    }

    public long getLatency() {
        return latency;
    }

    public void setLatency(long latency) {
        this.latency = latency;
    }

    public long getFault_status() {
        return fault_status;
    }

    public void setFault_status(long fault_status) {
        this.fault_status = fault_status;
    }

    public int getLocal_ip() {
        return local_ip;
    }

    public void setLocal_ip(int local_ip) {
        this.local_ip = local_ip;
    }

    public int getPeer_ip() {
        return peer_ip;
    }

    public void setPeer_ip(int peer_ip) {
        this.peer_ip = peer_ip;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public List<OvpnList> getOvpn_list() {
        return ovpn_list;
    }

    public void setOvpn_list(List<OvpnList> ovpn_list) {
        this.ovpn_list = ovpn_list;
    }

    public Bw getBw() {
        return bw;
    }

    public void setBw(Bw bw) {
        this.bw = bw;
    }

    public String getInterface_module() {
        return interface_module;
    }

    public void setInterface_module(String interface_module) {
        this.interface_module = interface_module;
    }

    public int getBind_otn_link() {
        return bind_otn_link;
    }

    public void setBind_otn_link(int bind_otn_link) {
        this.bind_otn_link = bind_otn_link;
    }

    public List<LinkWorkmodeList> getLink_workmode_list() {
        return link_workmode_list;
    }

    public void setLink_workmode_list(List<LinkWorkmodeList> link_workmode_list) {
        this.link_workmode_list = link_workmode_list;
    }

    public int getBind_otn_channel() {
        return bind_otn_channel;
    }

    public void setBind_otn_channel(int bind_otn_channel) {
        this.bind_otn_channel = bind_otn_channel;
    }

    /**
     * Independent of available_bandwidth; the bean never computes one of these from the other.
     */
    public int getRemained_bandwidth() {
        return remained_bandwidth;
    }

    public void setRemained_bandwidth(int remained_bandwidth) {
        this.remained_bandwidth = remained_bandwidth;
    }
}
