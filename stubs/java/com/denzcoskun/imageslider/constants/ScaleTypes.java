// Stand-in for ImageSlider's ScaleTypes (com.denzcoskun.imageslider.constants), which the Maven registry does not
// serve: how a slide's image is scaled in the slider.
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    FIT
}
