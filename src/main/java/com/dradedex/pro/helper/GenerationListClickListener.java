/*
 * Callback with a generation number and title, in the int form of ApiUrl.getGenDetails' gn.
 */
package com.dradedex.pro.helper;

public interface GenerationListClickListener {
    void onReportClick(int gn, String title);
}
