/*
 * Binds the feedback fragment's layout, a FrameLayout root holding one required WebView that bind
 * either finds or reports by id in a NullPointerException.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.taltelin.mobile.R;

/**
 * Typed references into fragment_qualtrics_feedback.
 */
public final class FragmentQualtricsFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView feedbackWebview;

  private FragmentQualtricsFeedbackBinding(@NonNull FrameLayout rootView, @NonNull WebView feedbackWebview) {
    this.rootView = rootView;
    this.feedbackWebview = feedbackWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualtricsFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualtricsFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but left detached, so bind sees the FrameLayout itself
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_qualtrics_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualtricsFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.feedback_webview;
      // The WebView must be a descendant of the root; a WebView used as the root itself would not
      // be found.
      WebView feedbackWebview = ViewBindings.findChildViewById(rootView, id);
      if (feedbackWebview == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout; another root type throws ClassCastException.
      return new FragmentQualtricsFeedbackBinding((FrameLayout) rootView, feedbackWebview);
    }
    // The message carries the full resource name of feedback_webview, the only lookup here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
