/*
 * The whole order-details response as one flat read-only object: error code and report; date,
 * invoice and an int status with status_image; name, user and address; ship_name, ship_mobile and
 * ship_address; total_price and total_point; gateway image, name and account; payment_image; and
 * the OrderDetailsListModel lines.
 */
package com.dradedex.pro.modal;

import java.util.List;

public class OrderDetailsDataModel {

    private int error;
    private String error_report;
    /**
     * No annotation renames these fields, so each snake_case field name is the key a reflective
     * parser matches; renaming a field here leaves it null.
     */
    private String date;
    private String invoice;
    /**
     * status is an int and status_image is a separate string; nothing here ties one to the other.
     */
    private int status;
    private String status_image;
    private String name;
    private String user;
    private String address;
    private String ship_name;
    private String ship_mobile;
    private String ship_address;
    /**
     * The totals are strings and are shown as sent; any arithmetic on them needs parsing first.
     */
    private String total_price;
    private String total_point;
    private String gateway_image;
    private String gateway_name;
    private String gateway_account;
    private String payment_image;
    private List<OrderDetailsListModel> dataList;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public String getDate() {
        return date;
    }

    public String getInvoice() {
        return invoice;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_image() {
        return status_image;
    }

    public String getName() {
        return name;
    }

    public String getUser() {
        return user;
    }

    public String getAddress() {
        return address;
    }

    public String getShip_name() {
        return ship_name;
    }

    public String getShip_mobile() {
        return ship_mobile;
    }

    public String getShip_address() {
        return ship_address;
    }

    public String getTotal_price() {
        return total_price;
    }

    public String getTotal_point() {
        return total_point;
    }

    public String getGateway_image() {
        return gateway_image;
    }

    public String getGateway_name() {
        return gateway_name;
    }

    public String getGateway_account() {
        return gateway_account;
    }

    public String getPayment_image() {
        return payment_image;
    }

    public List<OrderDetailsListModel> getDataList() {
        return dataList;
    }
}
