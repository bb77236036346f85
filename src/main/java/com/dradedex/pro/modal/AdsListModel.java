/*
 * One read-only ad task: an int id, type, action and status, two texts, a url or vid, and a long
 * duration.
 */
package com.dradedex.pro.modal;

public class AdsListModel {

    private int id;
    private int type;
    private int action;
    private int status;
    private String title;
    private String description;
    private String url;
    private String vid;
    /**
     * In AdsTest's viewer, type 1 plays a vid, type 2 loads a url, and a duration of 10 means ten
     * seconds.
     */
    private long duration;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public int getAction() {
        return action;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getVid() {
        return vid;
    }

    public long getDuration() {
        return duration;
    }
}
