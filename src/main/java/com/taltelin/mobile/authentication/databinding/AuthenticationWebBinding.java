/*
 * Binds the authentication_web layout to typed fields for its app bar, loading progress bar,
 * WebView and network notification fragment container. bind checks four ids in order:
 * app_bar_layout, auth_web_view_loading, authentication_web_view, then
 * network_notification_fragment. Only when every one resolves does it create the binding around
 * the ConstraintLayout root. A missing one raises a NullPointerException carrying its resource
 * name.
 */
package com.taltelin.mobile.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.authentication.R;

public final class AuthenticationWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar authWebViewLoading;

  @NonNull
  public final WebView authenticationWebView;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  private AuthenticationWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar authWebViewLoading,
      @NonNull WebView authenticationWebView,
      @NonNull FragmentContainerView networkNotificationFragment) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.authWebViewLoading = authWebViewLoading;
    this.authenticationWebView = authenticationWebView;
    this.networkNotificationFragment = networkNotificationFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthenticationWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the result is detached and its
    // root carries no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so inflate returns the layout's own root,
    // which bind needs. The explicit addView below does the attaching and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.authentication_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthenticationWebBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.auth_web_view_loading;
      ProgressBar authWebViewLoading = ViewBindings.findChildViewById(rootView, id);
      if (authWebViewLoading == null) {
        break missingId;
      }

      id = R.id.authentication_web_view;
      WebView authenticationWebView = ViewBindings.findChildViewById(rootView, id);
      if (authenticationWebView == null) {
        break missingId;
      }

      id = R.id.network_notification_fragment;
      // The FragmentContainerView is only located here; the binding does not add or manage any
      // fragment in it.
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      // All four views are non-null at this point, matching their @NonNull fields.
      return new AuthenticationWebBinding((ConstraintLayout) rootView, appBarLayout,
          authWebViewLoading, authenticationWebView, networkNotificationFragment);
    }
    // getResourceName gives the full name for the exception message, in the form
    // package:id/app_bar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
