/*
 * One read-only purchase row: invoice, point and price as strings, with int status and vou.
 */
package com.dradedex.pro.modal;

public class PurchaseReportListModel {

    private String invoice;
    private String point;
    private String price;
    private int status;
    private int vou;

    public String getInvoice() {
        return invoice;
    }

    public String getPoint() {
        return point;
    }

    public String getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public int getVou() {
        return vou;
    }
}
