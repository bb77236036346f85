/*
 * One read-only category entry: an int id and three strings, title, icon and bg, stored without
 * checks.
 */
package com.dradedex.pro.modal;

public class EcomCategoryListModel {

    private int id;
    private String title;
    private String icon;
    private String bg;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getBg() {
        return bg;
    }
}
