/*
 * Binds the preferred_store_activity layout: a LinearLayout root holding an app bar, a fragment
 * container and a content frame. Unlike the other fields, contentContainerWrapper is not looked
 * up; it is the root itself, so it and getRoot return the same object. bind checks the three
 * looked-up children in order and throws on the first absent one.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.R;

public final class PreferredStoreActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Same object as rootView; bind assigns the root to it directly.
   */
  @NonNull
  public final LinearLayout contentContainerWrapper;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final FrameLayout preferredStoreContent;

  private PreferredStoreActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout contentContainerWrapper,
      @NonNull FragmentContainerView networkNotificationFragment,
      @NonNull FrameLayout preferredStoreContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentContainerWrapper = contentContainerWrapper;
    this.networkNotificationFragment = networkNotificationFragment;
    this.preferredStoreContent = preferredStoreContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferredStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferredStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preferred_store_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferredStoreActivityBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // This id is taken from com.dratetia.mobile.R, not the R imported above.
      id = com.dratetia.mobile.R.id.app_bar_layout;
      // If the app bar is absent, the exception names the id assigned just above, resolved through
      // rootView's resources.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // No lookup or null check is needed because the wrapper is the root and so always exists.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout contentContainerWrapper = (LinearLayout) rootView;

      id = R.id.network_notification_fragment;
      // The fragment container must exist at bind time. A layout without it fails here even though
      // the app bar and wrapper were found.
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.preferred_store_content;
      FrameLayout preferredStoreContent = ViewBindings.findChildViewById(rootView, id);
      if (preferredStoreContent == null) {
        break missingId;
      }

      // rootView and contentContainerWrapper are passed as two arguments but refer to one view.
      return new PreferredStoreActivityBinding((LinearLayout) rootView, appBarLayout,
          contentContainerWrapper, networkNotificationFragment, preferredStoreContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
