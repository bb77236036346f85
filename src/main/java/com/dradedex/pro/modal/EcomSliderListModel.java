/*
 * One read-only slider entry of three strings: title, image and url.
 */
package com.dradedex.pro.modal;

public class EcomSliderListModel {

    private String title;
    private String image;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
