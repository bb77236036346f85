/*
 * Purchase report envelope: error code, its report and the PurchaseReportListModel rows, with a
 * list that is null unless filled.
 */
package com.dradedex.pro.modal;

import java.util.List;

public class PurchaseReportDataModel {

    private int error;
    private String error_report;
    private List<PurchaseReportListModel> dataList;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public List<PurchaseReportListModel> getDataList() {
        return dataList;
    }
}
