/*
 * One payment gateway: id, type and status as ints, plus eight strings (name, image, qrcode,
 * holder, branch, swift, account and details). Unlike the other models, every field has a setter,
 * so an instance can be built or edited in code as well as parsed.
 */
package com.dradedex.pro.modal;

public class GatewayListModel {

    /**
     * type and status are bare ints, with no constants or range checks here.
     */
    private int id;
    private int type;
    private int status;
    private String name;
    private String image;
    private String qrcode;
    private String holder;
    private String branch;
    private String swift;
    private String account;
    private String details;

    public int getId() {
        return id;
    }

    /**
     * Setters store values as given, null strings included; objects are shared by reference, so
     * editing one taken from a list changes that list's entry.
     */
    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getHolder() {
        return holder;
    }

    public void setHolder(String holder) {
        this.holder = holder;
    }

    public String getBranch() {
        return branch;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getSwift() {
        return swift;
    }

    public void setSwift(String swift) {
        this.swift = swift;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }
}
