/*
 * Has the same four int port coordinates as PhysicalPort but is a separate class with no create
 * method, so moving values between the two means copying each field by hand.
 */
package com.huawei.tsdncontroller.api.bean.common;

public class RemotePort {
    /**
     * All four default to 0, so a RemotePort that was never set reads as shelf 0, board 0,
     * sub-card 0, port 0.
     */
    private int shelf_id;
    private int board_id;
    private int sub_card_id;
    private int port_id;

    public int getShelf_id() {
        return shelf_id;
    }

    public void setShelf_id(int shelf_id) {
        this.shelf_id = shelf_id;
    }

    public int getBoard_id() {
        return board_id;
    }

    public void setBoard_id(int board_id) {
        this.board_id = board_id;
    }

    public int getSub_card_id() {
        return sub_card_id;
    }

    public void setSub_card_id(int sub_card_id) {
        this.sub_card_id = sub_card_id;
    }

    public int getPort_id() {
        return port_id;
    }

    public void setPort_id(int port_id) {
        this.port_id = port_id;
    }
}
