/*
 * Wraps a non-cancelable Dialog that shows the loading layout at full width on a transparent
 * background. The constructor builds it once, and show, dismiss and isShowing all act on that same
 * instance.
 */
package com.dradedex.pro.helper;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import com.dradedex.pro.R;

import java.util.Objects;

public class LoadingAlertDialog {
    private Dialog alertDialog;
    private final Context context;

    public LoadingAlertDialog(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        alertDialog = new Dialog(context);
        alertDialog.setContentView(R.layout.loading_alert_dialog);
        Objects.requireNonNull(alertDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Back presses and outside taps cannot close it, so every show() needs a matching
        // dismiss() from the caller.
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    public void show() {
        alertDialog.show();
    }

    public void dismiss() {
        alertDialog.dismiss();
    }

    public boolean isShowing() {
        return alertDialog != null && alertDialog.isShowing();
    }



}
