/*
 * Binds the activity_main layout: a RelativeLayout root containing two WebViews, a progress bar, a
 * bottom LinearLayout with forward, back, home and refresh icons, a detail ConstraintLayout and an
 * image. inflate builds the view tree and passes its root to bind. bind looks up each child by
 * resource id in a fixed order and stores them in final fields through the constructor. A binding
 * is created only when every required view is present; otherwise bind throws, naming the first
 * missing id.
 */
package com.syvofen.c54.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvofen.c54.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The same object as layoutParent, since bind uses the root view for both.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageM;

  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final AppCompatImageView ivGoback;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout vBottom;

  @NonNull
  public final WebView webView;

  @NonNull
  public final WebView webView1;

  /**
   * Stores references only; the constructor does no lookups or checks, so callers passing views
   * directly must supply the matching ones themselves.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView imageM,
      @NonNull AppCompatImageView ivForward, @NonNull AppCompatImageView ivGoback,
      @NonNull AppCompatImageView ivHome, @NonNull AppCompatImageView ivRefresh,
      @NonNull ConstraintLayout layoutDetail, @NonNull RelativeLayout layoutParent,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout vBottom, @NonNull WebView webView,
      @NonNull WebView webView1) {
    this.rootView = rootView;
    this.imageM = imageM;
    this.ivForward = ivForward;
    this.ivGoback = ivGoback;
    this.ivHome = ivHome;
    this.ivRefresh = ivRefresh;
    this.layoutDetail = layoutDetail;
    this.layoutParent = layoutParent;
    this.progressBar = progressBar;
    this.vBottom = vBottom;
    this.webView = webView;
    this.webView1 = webView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding
    // it, so the inflated root, not parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first miss, so if both iv_home and progressBar
    // were absent the exception would name only iv_home.
    missingId: {
      id = R.id.imageM;
      AppCompatImageView imageM = ViewBindings.findChildViewById(rootView, id);
      if (imageM == null) {
        break missingId;
      }

      id = R.id.iv_forward;
      AppCompatImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      id = R.id.iv_goback;
      AppCompatImageView ivGoback = ViewBindings.findChildViewById(rootView, id);
      if (ivGoback == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.layoutDetail;
      ConstraintLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetail == null) {
        break missingId;
      }

      // The parent layout is the root itself, so it is cast rather than searched for and can never
      // be reported missing.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      LinearLayout vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webView1;
      WebView webView1 = ViewBindings.findChildViewById(rootView, id);
      if (webView1 == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, imageM, ivForward, ivGoback, ivHome,
          ivRefresh, layoutDetail, layoutParent, progressBar, vBottom, webView, webView1);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // the NullPointerException carries that name to the caller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
