/*
 * Callback receiving the type and title strings of a clicked dashboard item.
 */
package com.dradedex.pro.helper;

public interface DashboardItemClickListener {
    void clickedDashboardItem(String type, String title);
}
