/*
 * Wraps the ecomCategory list of category entries, which is null if never filled.
 */
package com.dradedex.pro.modal;

import java.util.List;

public class EcomCategoryModel {

    private List<EcomCategoryListModel> ecomCategory;

    public List<EcomCategoryListModel> getEcomCategory() {
        return ecomCategory;
    }
}
