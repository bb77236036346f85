/*
 * Payment profile envelope: error code and report, a gateway list of GatewayListModel and a
 * payment list of PaymentProfileListModel, each null unless filled.
 */
package com.dradedex.pro.modal;

import java.util.List;

public class PaymentProfileDataModel {

    private int error;
    private String error_report;
    private List<GatewayListModel> gateway;
    private List<PaymentProfileListModel> payment;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public List<GatewayListModel> getGateway() {
        return gateway;
    }

    public List<PaymentProfileListModel> getPayment() {
        return payment;
    }
}
