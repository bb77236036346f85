// Stand-in for ImageSlider's SlideModel (com.denzcoskun.imageslider.models), which the Maven registry does not
// serve: one slide, an image address with an optional title and the image's scale type.
package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

public class SlideModel {

    private final String imageUrl;
    private final String title;
    private final ScaleTypes scaleType;

    public SlideModel(String imageUrl, ScaleTypes scaleType) {
        this(imageUrl, null, scaleType);
    }

    public SlideModel(String imageUrl, String title, ScaleTypes scaleType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.scaleType = scaleType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public ScaleTypes getScaleType() {
        return scaleType;
    }
}
