/*
 * Binds the activity_item_loader layout: a ConstraintLayout root holding an AppBarLayout, a
 * Toolbar and a FrameLayout with id fragmentContainer. The inflate overloads create the tree and
 * delegate to bind. bind resolves the three child ids in turn and either returns a binding with
 * every field set or throws before any instance exists; main and getRoot() are the same root
 * object.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityItemLoaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout2;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final Toolbar myToolBar;

    private ActivityItemLoaderBinding(@NonNull ConstraintLayout rootView,
         @NonNull AppBarLayout appBarLayout2, @NonNull FrameLayout fragmentContainer,
         @NonNull ConstraintLayout main, @NonNull Toolbar myToolBar) {
        this.rootView = rootView;
        this.appBarLayout2 = appBarLayout2;
        this.fragmentContainer = fragmentContainer;
        this.main = main;
        this.myToolBar = myToolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityItemLoaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityItemLoaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater use the parent's layout params while
        // leaving the add to the check below, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_item_loader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityItemLoaderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is set before each lookup, leaving the block by break means id names the view
        // that was not found; if fragmentContainer is absent, the appBarLayout2 found first is
        // dropped and the message reports fragmentContainer.
        missingId: {
            id = R.id.appBarLayout2;
            AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout2 == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The root doubles as main, so it has no lookup and id still holds fragmentContainer's
            // id here; a root of another type throws ClassCastException.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.myToolBar;
            Toolbar myToolBar = ViewBindings.findChildViewById(rootView, id);
            if (myToolBar == null) {
                break missingId;
            }

            return new ActivityItemLoaderBinding((ConstraintLayout) rootView, appBarLayout2,
                fragmentContainer, main, myToolBar);
        }
        // The message uses the full resource name, for example "com.dradedex.pro:id/myToolBar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
