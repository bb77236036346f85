// Stand-in for ImageSlider's ItemClickListener (com.denzcoskun.imageslider.interfaces), which the Maven registry
// does not serve: told the index of the slide that was tapped.
package com.denzcoskun.imageslider.interfaces;

public interface ItemClickListener {
    void onItemSelected(int position);
}
