/*
 * Envelope of the ad response: an error code, its report text and the AdsListModel rows, all
 * read-only with no setters.
 */
package com.dradedex.pro.modal;

import java.util.List;

public class AdsDataModel {

    private int error;
    private String error_report;
    private List<AdsListModel> dataList;

    public int getError() {
        return error;
    }

    public String getError_report() {
        return error_report;
    }

    public List<AdsListModel> getDataList() {
        return dataList;
    }
}
