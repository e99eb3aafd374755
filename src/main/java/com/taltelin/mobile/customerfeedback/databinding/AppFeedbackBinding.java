/*
 * Wraps the app_feedback layout, whose root view is itself the WebView, so the binding holds that
 * one view under two fields. inflate builds the view and hands it to bind, which performs no child
 * lookups.
 */
package com.taltelin.mobile.customerfeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.customerfeedback.R;

public final class AppFeedbackBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * Same object as rootView, exposed publicly because rootView is private.
   */
  @NonNull
  public final WebView appFeedbackWebview;

  private AppFeedbackBinding(@NonNull WebView rootView, @NonNull WebView appFeedbackWebview) {
    this.rootView = rootView;
    this.appFeedbackWebview = appFeedbackWebview;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static AppFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppFeedbackBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only failure checked here; the cast below throws
    // if the root is not a WebView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    WebView appFeedbackWebview = (WebView) rootView;

    return new AppFeedbackBinding((WebView) rootView, appFeedbackWebview);
  }
}
