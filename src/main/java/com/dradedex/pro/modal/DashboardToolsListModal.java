/*
 * Immutable value set once by its constructor, unlike the parsed models: sku and title as strings,
 * badge and icon as ints, with no null checks.
 */
package com.dradedex.pro.modal;

public class DashboardToolsListModal {

    private final String sku;
    private final int badge;
    private final String title;
    private final int icon;

    public DashboardToolsListModal(String sku, int badge, String title, int icon) {
        this.sku = sku;
        this.badge = badge;
        this.title = title;
        this.icon = icon;
    }

    public String getSku() {
        return sku;
    }

    public int getBadge() {
        return badge;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
