/*
 * Binds the R.layout.fragment_rewards_about views, a WebView and a ProgressBar under a
 * RelativeLayout root, to final fields; inflate expands the layout, and bind looks up both
 * children, returning a binding or throwing for the first missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentRewardsAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView faqWebview;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentRewardsAboutBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView faqWebview, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.faqWebview = faqWebview;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; the root is added by hand only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rewards_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return, leaving id on the failed lookup so the throw below can name it.
    missingId: {
      id = R.id.faq_webview;
      WebView faqWebview = ViewBindings.findChildViewById(rootView, id);
      if (faqWebview == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed, so a root that is not a
      // RelativeLayout but has both children fails here with ClassCastException rather than the
      // missing-view message.
      return new FragmentRewardsAboutBinding((RelativeLayout) rootView, faqWebview, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
