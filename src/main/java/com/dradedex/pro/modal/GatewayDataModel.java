/*
 * Gateway response envelope: error code, its report and a list of GatewayListModel, the same type
 * PaymentProfileDataModel uses.
 */
package com.dradedex.pro.modal;

import java.util.List;

public class GatewayDataModel {

    private int error;
    private String error_report;
    private List<GatewayListModel> gateway;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public List<GatewayListModel> getGateway() {
        return gateway;
    }
}
