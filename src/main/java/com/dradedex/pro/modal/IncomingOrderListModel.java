/*
 * One read-only incoming order row: an int vou, with invoice, point and price held as strings.
 */
package com.dradedex.pro.modal;

public class IncomingOrderListModel {

    private int vou;
    private String invoice;
    private String point;
    private String price;

    public int getVou() {
        return vou;
    }

    public String getInvoice() {
        return invoice;
    }

    public String getPoint() {
        return point;
    }

    public String getPrice() {
        return price;
    }
}
