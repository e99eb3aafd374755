/*
 * Binds the activity_profile_completion layout to typed fields, so callers reach its views without
 * doing their own lookups. Both inflate overloads end in bind, which finds each required child by
 * id. If a child is absent, bind fails with that id's resource name; otherwise it builds the
 * binding. The root must be a ConstraintLayout, and it is exposed both through getRoot and as
 * profileCompletionActivityRootLayout.
 */
package com.taltelin.mobile.profilecompletion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.profilecompletion.R;

public final class ActivityProfileCompletionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final ConstraintLayout profileCompletionActivityRootLayout;

  private ActivityProfileCompletionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull FragmentContainerView networkNotificationFragment,
      @NonNull ConstraintLayout profileCompletionActivityRootLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.networkNotificationFragment = networkNotificationFragment;
    this.profileCompletionActivityRootLayout = profileCompletionActivityRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileCompletionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityProfileCompletionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. Attaching is
    // left to the addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_profile_completion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileCompletionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Lookups run in field order. If both children are missing, the error names app_bar_layout,
    // the first one tried.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      // This field needs no lookup because it is the root itself. The cast throws
      // ClassCastException if the layout's root is some other type.
      ConstraintLayout profileCompletionActivityRootLayout = (ConstraintLayout) rootView;

      return new ActivityProfileCompletionBinding((ConstraintLayout) rootView, appBarLayout,
          networkNotificationFragment, profileCompletionActivityRootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
