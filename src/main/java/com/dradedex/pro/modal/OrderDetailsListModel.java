/*
 * One read-only order line of four strings (image, title, price and point), with no quantity
 * field.
 */
package com.dradedex.pro.modal;

public class OrderDetailsListModel {

    private String image;
    private String title;
    private String price;
    private String point;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getPoint() {
        return point;
    }
}
