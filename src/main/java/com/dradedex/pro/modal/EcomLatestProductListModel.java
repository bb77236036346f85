package com.dradedex.pro.modal;

public class EcomLatestProductListModel {

    private int id;
    private String title;
    private String image;
    private String rprice;
    private String sprice;
    private int stock;
    private int fav;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getRprice() {
        return rprice;
    }

    public String getSprice() {
        return sprice;
    }

    public int getStock() {
        return stock;
    }

    public int getFav() {
        return fav;
    }
}
