/*
 * A full-screen dialog that loads an image from a URL with Glide into a zoomable PhotoView, with a
 * close button that dismisses it. The constructor does all the setup, including the window
 * background and layout, so the caller only needs to call show().
 */
package com.dradedex.pro.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.Glide;
import com.dradedex.pro.R;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.Objects;

public class ImagePopupDialog extends Dialog {
    public ImagePopupDialog(@NonNull Context context, String url) {
        super(context);

        setContentView(R.layout.dialog_image_popup);

        Objects.requireNonNull(getWindow()).setBackgroundDrawable(new ColorDrawable(Color.parseColor("#C60D0D12")));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        PhotoView photoView = findViewById(R.id.photoView);
        AppCompatButton closeBtn = findViewById(R.id.closeBtn);
        // bringToFront raises the close button in its parent's child order, so it draws above any
        // overlapping siblings and receives their taps.
        closeBtn.bringToFront();

        closeBtn.setOnClickListener(v -> {
            dismiss();
        });


        // Glide shows the loading drawable until the image arrives and the error drawable if
        // loading fails; both drawables come from the image slider library's resources.
        Glide.with(context).load(url)
                .placeholder(com.denzcoskun.imageslider.R.drawable.loading)
                .error(com.denzcoskun.imageslider.R.drawable.error)
                .into(photoView);

    }
}
