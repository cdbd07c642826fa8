/*
 * Locates a port by four int coordinates and can produce a copy of itself through create; LinkList
 * and LinkWorkmodeList hold it by reference.
 */
package com.huawei.tsdncontroller.api.bean.common;

public class PhysicalPort {
    private int shelf_id;//机框号
    private int board_id;//槽位号
    private int sub_card_id;//子卡号
    private int port_id;//端口号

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

    /**
     * Builds a new PhysicalPort from this one's four values, and since all are ints the copy
     * shares nothing; for example, after copying shelf 1, board 3, sub-card 0, port 2 and setting
     * the copy's port to 5, this one still reads 2.
     */
    public PhysicalPort create(){
        PhysicalPort physicalPort=new PhysicalPort();
        physicalPort.setShelf_id(shelf_id);
        physicalPort.setBoard_id(board_id);
        physicalPort.setSub_card_id(sub_card_id);
        physicalPort.setPort_id(port_id);
         return physicalPort;
    }
}
