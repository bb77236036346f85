/*
 * Profile envelope: error code, its report and the ProfileDataListModel title-value rows, with a
 * list that is null unless filled.
 */
package com.dradedex.pro.modal;

import java.util.List;

public class ProfileDataModel {

    private int error;
    private String error_report;
    private List<ProfileDataListModel> dataList;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public List<ProfileDataListModel> getDataList() {
        return dataList;
    }
}
