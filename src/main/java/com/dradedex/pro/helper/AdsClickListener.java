/*
 * Callback a list adapter uses to hand the tapped ad's fields to its host.
 */
package com.dradedex.pro.helper;

public interface AdsClickListener {
    void onAdsClick(int id, int type, int action, String title, String description, String url, String vid, long duration);
}
