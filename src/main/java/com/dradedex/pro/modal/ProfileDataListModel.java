/*
 * One read-only pair of strings: a title and its value.
 */
package com.dradedex.pro.modal;

public class ProfileDataListModel {

    private String title;
    private String value;

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }
}
