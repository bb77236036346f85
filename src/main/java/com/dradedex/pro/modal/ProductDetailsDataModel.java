/*
 * Holds the data for one product's detail response: an error code and message, a fav flag, the
 * title, the rprice and sprice values, point, details text, slider entries and a product list.
 * Every accessor simply reads or replaces its field, with no checks.
 */
package com.dradedex.pro.modal;

import java.util.List;

public class ProductDetailsDataModel {

    /**
     * error and fav are package-private and default to 0; the other fields are private, and the
     * strings and lists default to null.
     */
    int error;
    int fav;
    private String error_report;
    private String title;
    /**
     * Both prices and point are stored as strings, so any arithmetic on them first needs parsing,
     * which fails on null or non-numeric text.
     */
    private String rprice;
    private String sprice;
    private String point;
    private String details;
    private List<EcomSliderListModel> ecomSlider;
    private List<EcomProductListModel> products;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public int getFav() {
        return fav;
    }

    public void setFav(int fav) {
        this.fav = fav;
    }

    public String getError_report() {
        return error_report;
    }

    public void setError_report(String error_report) {
        this.error_report = error_report;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRprice() {
        return rprice;
    }

    public void setRprice(String rprice) {
        this.rprice = rprice;
    }

    public String getSprice() {
        return sprice;
    }

    public void setSprice(String sprice) {
        this.sprice = sprice;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public List<EcomSliderListModel> getEcomSlider() {
        return ecomSlider;
    }

    public void setEcomSlider(List<EcomSliderListModel> ecomSlider) {
        this.ecomSlider = ecomSlider;
    }

    public List<EcomProductListModel> getProducts() {
        return products;
    }

    public void setProducts(List<EcomProductListModel> products) {
        this.products = products;
    }
}
