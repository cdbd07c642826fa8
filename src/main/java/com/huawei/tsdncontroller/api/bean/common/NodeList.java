/*
 * One network element record with three int fields and a name String, all reached through getters
 * and setters; the ints read as 0 and the name as null until set.
 */
package com.huawei.tsdncontroller.api.bean.common;

public class NodeList {
    private int ne_id;//网元ID
    private int status;//网元状态
    private int ne_type;//网元类型
    private String name;//网元名称

    public int getNe_id() {
        return ne_id;
    }

    public void setNe_id(int ne_id) {
        this.ne_id = ne_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNe_type() {
        return ne_type;
    }

    public void setNe_type(int ne_type) {
        this.ne_type = ne_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
