/*
 * Callback passing a single integer flag chosen by whoever triggers it.
 */
package com.dradedex.pro.helper;

public interface ReportClickListener {
    void onReportClick(int flag);
}
