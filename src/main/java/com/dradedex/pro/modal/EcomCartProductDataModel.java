/*
 * Cart response envelope: error code and report, the cart lines, and totalPrice and totalPoint
 * kept as the strings sent, so sums need parsing first.
 */
package com.dradedex.pro.modal;

import java.util.List;

public class EcomCartProductDataModel {

    private int error;
    private String error_report;
    private String totalPrice;
    private String totalPoint;
    private List<EcomCartProductListModel> dataList;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getTotalPoint() {
        return totalPoint;
    }

    public List<EcomCartProductListModel> getDataList() {
        return dataList;
    }
}
