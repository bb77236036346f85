/*
 * One read-only payment entry: an int id with name, account and image strings.
 */
package com.dradedex.pro.modal;

public class PaymentProfileListModel {

    private int id;
    private String name;
    private String account;
    private String image;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public String getImage() {
        return image;
    }
}
