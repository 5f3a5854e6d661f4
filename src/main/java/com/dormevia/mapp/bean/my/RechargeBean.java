package com.dormevia.mapp.bean.my;

/**
 * One amount on the recharge grid: the number shown and whether it is the chosen one.
 */
public class RechargeBean {
    public int num;
    public boolean select;

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
