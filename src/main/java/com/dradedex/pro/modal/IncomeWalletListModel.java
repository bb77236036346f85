/*
 * One read-only wallet row: int section, type and frid, with title and value strings; a numeric
 * value needs parsing first.
 */
package com.dradedex.pro.modal;

public class IncomeWalletListModel {

    private int section;
    private String title;
    private int type;
    private String value;
    private int frid;

    public int getSection() {
        return section;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public int getFrid() {
        return frid;
    }
}
