/*
 * Carries one response of shop data as plain fields with getters and setters: integer status
 * values, an error message, and lists of slider, category and product entries. No method checks or
 * changes a value; each getter returns the stored field as it is, so a list handed out is the same
 * object that was set.
 */
package com.dradedex.pro.modal;

import java.util.List;

public class EcomDataModel {

    /**
     * The ints default to 0 and the lists to null until their setters are called, so callers
     * should expect null lists on a model where nothing was set.
     */
    private int error;
    private int cartCount;
    private int favCount;
    private int loadMore;
    private int loaded;
    private String error_report;
    private List<EcomSliderListModel> ecomSlider;
    private List<EcomCategoryListModel> ecomCategory;
    private List<EcomProductListModel> products;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    public int getCartCount() {
        return cartCount;
    }

    public void setCartCount(int cartCount) {
        this.cartCount = cartCount;
    }

    public int getFavCount() {
        return favCount;
    }

    public void setFavCount(int favCount) {
        this.favCount = favCount;
    }

    public int getLoadMore() {
        return loadMore;
    }

    public void setLoadMore(int loadMore) {
        this.loadMore = loadMore;
    }

    public int getLoaded() {
        return loaded;
    }

    public void setLoaded(int loaded) {
        this.loaded = loaded;
    }

    public String getError_report() {
        return error_report;
    }

    public void setError_report(String error_report) {
        this.error_report = error_report;
    }

    public List<EcomSliderListModel> getEcomSlider() {
        return ecomSlider;
    }

    public void setEcomSlider(List<EcomSliderListModel> ecomSlider) {
        this.ecomSlider = ecomSlider;
    }

    public List<EcomCategoryListModel> getEcomCategory() {
        return ecomCategory;
    }

    public void setEcomCategory(List<EcomCategoryListModel> ecomCategory) {
        this.ecomCategory = ecomCategory;
    }

    public List<EcomProductListModel> getProducts() {
        return products;
    }

    public void setProducts(List<EcomProductListModel> products) {
        this.products = products;
    }
}
