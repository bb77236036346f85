/*
 * Incoming order envelope: error code, its report and the IncomingOrderListModel rows, with a list
 * that is null unless filled.
 */
package com.dradedex.pro.modal;

import java.util.List;

public class IncomingOrderDataModel {

    private int error;
    private String error_report;
    private List<IncomingOrderListModel> dataList;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public List<IncomingOrderListModel> getDataList() {
        return dataList;
    }
}
