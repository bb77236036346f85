/*
 * Holds a product listing response: an error code and message, a load-more number, and two lists,
 * one of products and one of latest products, each read and written only through plain getters and
 * setters.
 */
package com.dradedex.pro.modal;

import java.util.List;

public class EcomProductDataModel {

    /**
     * These fields have package access, so classes in this package can bypass the setters; both
     * lists start as null.
     */
    int error;
    int loadMore;
    String error_report;
    List<EcomProductListModel> products = null;
    List<EcomLatestProductListModel> latestProduct = null;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public int getLoadMore() {
        return loadMore;
    }

    public void setLoadMore(int loadMore) {
        this.loadMore = loadMore;
    }

    public String getError_report() {
        return error_report;
    }

    public void setError_report(String error_report) {
        this.error_report = error_report;
    }

    public List<EcomProductListModel> getProducts() {
        return products;
    }

    public void setProducts(List<EcomProductListModel> products) {
        this.products = products;
    }

    public List<EcomLatestProductListModel> getLatestProduct() {
        return latestProduct;
    }

    public void setLatestProduct(List<EcomLatestProductListModel> latestProduct) {
        this.latestProduct = latestProduct;
    }
}
