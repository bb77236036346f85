/*
 * Generation summary envelope: error code, its report and the GenerationDataListModel rows, with
 * no setters and a list that is null unless filled.
 */
package com.dradedex.pro.modal;

import java.util.List;

public class GenerationDataModel {

    private int error;
    private String error_report;
    private List<GenerationDataListModel> dataList;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public List<GenerationDataListModel> getDataList() {
        return dataList;
    }
}
