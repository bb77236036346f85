/*
 * Income wallet envelope: error code and report, currentBalance as the string sent, and the
 * IncomeWalletListModel rows, with no setters.
 */
package com.dradedex.pro.modal;

import java.util.List;

public class IncomeWalletDataModel {

    private int error;
    private String error_report;
    private String currentBalance;
    private List<IncomeWalletListModel> dataList;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public List<IncomeWalletListModel> getDataList() {
        return dataList;
    }
}
