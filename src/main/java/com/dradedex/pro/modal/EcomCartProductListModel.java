/*
 * One read-only cart line: int start and qnt plus four strings; price and point stay text, so no
 * line total is computed here.
 */
package com.dradedex.pro.modal;

public class EcomCartProductListModel {

    private int start;
    private int qnt;
    private String title;
    private String image;
    private String price;
    private String point;

    public int getStart() {
        return start;
    }

    public int getQnt() {
        return qnt;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getPoint() {
        return point;
    }
}
