/*
 * Holds typed references to the views of the activity_ads_view layout: a LinearLayout root with a
 * toolbar, a progress bar, a WebView and a YouTube player view. Callers either inflate the layout,
 * which always ends in bind, or pass an already inflated root to bind. bind looks up each child by
 * id and throws as soon as one is missing, so a returned binding has every field set.
 */
package com.dradedex.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradedex.pro.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityAdsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar myToolBar;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final WebView webView;

  @NonNull
  public final YouTubePlayerView ytVideoPlayer;

  private ActivityAdsViewBinding(@NonNull LinearLayout rootView, @NonNull Toolbar myToolBar,
      @NonNull ProgressBar progressBar3, @NonNull WebView webView,
      @NonNull YouTubePlayerView ytVideoPlayer) {
    this.rootView = rootView;
    this.myToolBar = myToolBar;
    this.progressBar3 = progressBar3;
    this.webView = webView;
    this.ytVideoPlayer = ytVideoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so bind receives the
    // layout's own root rather than the parent. When attachToParent is true, parent must not be
    // null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_ads_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the failed id. Lookups run in
    // field order, so only the first missing view is reported.
    missingId: {
      id = R.id.myToolBar;
      Toolbar myToolBar = ViewBindings.findChildViewById(rootView, id);
      if (myToolBar == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.ytVideoPlayer;
      YouTubePlayerView ytVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ytVideoPlayer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAdsViewBinding((LinearLayout) rootView, myToolBar, progressBar3, webView,
          ytVideoPlayer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
