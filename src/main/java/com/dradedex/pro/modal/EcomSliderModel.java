/*
 * Wraps the ecomSlider list of slider entries, read-only.
 */
package com.dradedex.pro.modal;

import java.util.List;

public class EcomSliderModel {

    private List<EcomSliderListModel> ecomSlider;

    public List<EcomSliderListModel> getEcomSlider() {
        return ecomSlider;
    }
}
