/*
 * One read-only generation member row of four strings (sn, name, user and image); sn is held as
 * text.
 */
package com.dradedex.pro.modal;

public class GenerationDetailsListModel {

    private String sn;
    private String name;
    private String user;
    private String image;

    public String getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }

    public String getUser() {
        return user;
    }

    public String getImage() {
        return image;
    }
}
