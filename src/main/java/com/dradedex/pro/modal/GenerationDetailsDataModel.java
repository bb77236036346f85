/*
 * Generation detail envelope: error code, its report and the GenerationDetailsListModel rows; the
 * list is null unless filled.
 */
package com.dradedex.pro.modal;

import java.util.List;

public class GenerationDetailsDataModel {

    private int error;
    private String error_report;
    private List<GenerationDetailsListModel> dataList;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public List<GenerationDetailsListModel> getDataList() {
        return dataList;
    }
}
