/*
 * Maps the activity_modality_options_selector layout onto typed fields. inflate() inflates the
 * layout without letting the inflater attach it, adds it to the parent only when asked, and then
 * hands the root to bind(). bind() looks up each required child by id. If any child is absent, it
 * throws a NullPointerException naming the first missing id. The root must be a ConstraintLayout,
 * and the same object is exposed both as the root and as drawerLayout.
 */
package com.taltelin.mobile.home.modality.selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.home.modality.selector.R;

public final class ActivityModalityOptionsSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout content;

  /**
   * Refers to the root view itself, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  private ActivityModalityOptionsSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout content,
      @NonNull ConstraintLayout drawerLayout,
      @NonNull FragmentContainerView networkNotificationFragment) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.networkNotificationFragment = networkNotificationFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModalityOptionsSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes of the XML root have no container to be resolved
    // against. The caller that finally adds the view must supply its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModalityOptionsSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the inflated root, not the parent,
    // is what reaches bind(). Calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_modality_options_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModalityOptionsSelectorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // This cast, and the one in the constructor call, assume the layout's root is a
      // ConstraintLayout. Any other root type throws ClassCastException instead of the
      // missing-view error.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      return new ActivityModalityOptionsSelectorBinding((ConstraintLayout) rootView, appBarLayout,
          content, drawerLayout, networkNotificationFragment);
    }
    // id still holds the last id that was tried. For example, if app_bar_layout is found but
    // content is not, the message names content. getResourceName can itself throw if the id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
