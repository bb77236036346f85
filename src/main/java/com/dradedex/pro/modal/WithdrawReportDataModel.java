/*
 * Withdraw report envelope: error code, its report and the WithdrawReportListModel rows, with a
 * list that is null unless filled.
 */
package com.dradedex.pro.modal;

import java.util.List;

public class WithdrawReportDataModel {

    private int error;
    private String error_report;
    private List<WithdrawReportListModel> dataList;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public List<WithdrawReportListModel> getDataList() {
        return dataList;
    }
}
