/*
 * One read-only generation summary: an int gen, a title string and an int member.
 */
package com.dradedex.pro.modal;

public class GenerationDataListModel {

    private int gen;
    private String title;
    private int member;

    public int getGen() {
        return gen;
    }

    public String getTitle() {
        return title;
    }

    public int getMember() {
        return member;
    }
}
