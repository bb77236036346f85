/*
 * Holds typed references to the views of the activity_generation_details layout: an app bar, a
 * toolbar, an empty-state image and a RecyclerView, all inside a ConstraintLayout root. Callers
 * use an inflate overload or call bind on an existing tree. bind looks up each required id and
 * either returns a fully populated binding or throws, so every field of a returned instance is
 * non-null.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityGenerationDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout2;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final RecyclerView genRecycler;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final Toolbar myToolBar;

    private ActivityGenerationDetailsBinding(@NonNull ConstraintLayout rootView,
         @NonNull AppBarLayout appBarLayout2, @NonNull ImageView emptyImage,
         @NonNull RecyclerView genRecycler, @NonNull ConstraintLayout main,
         @NonNull Toolbar myToolBar) {
        this.rootView = rootView;
        this.appBarLayout2 = appBarLayout2;
        this.emptyImage = emptyImage;
        this.genRecycler = genRecycler;
        this.main = main;
        this.myToolBar = myToolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGenerationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGenerationDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater take layout params from
        // parent; the attach, if requested, happens afterwards and needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_generation_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGenerationDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // holding the first missing view in this order; for example, if gen_recycler is absent
        // while the two earlier views exist, the message names gen_recycler.
        missingId: {
            id = R.id.appBarLayout2;
            AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout2 == null) {
                break missingId;
            }

            id = R.id.emptyImage;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.gen_recycler;
            RecyclerView genRecycler = ViewBindings.findChildViewById(rootView, id);
            if (genRecycler == null) {
                break missingId;
            }

            // main is the root itself, so it needs no lookup, cannot be missing and leaves id
            // unchanged; a root of another type throws ClassCastException here.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.myToolBar;
            Toolbar myToolBar = ViewBindings.findChildViewById(rootView, id);
            if (myToolBar == null) {
                break missingId;
            }

            // Reached only when all three looked-up views were found.
            return new ActivityGenerationDetailsBinding((ConstraintLayout) rootView, appBarLayout2,
                emptyImage, genRecycler, main, myToolBar);
        }
        // getResourceName gives "package:type/entry", for example "com.dradedex.pro:id/gen_recycler",
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
