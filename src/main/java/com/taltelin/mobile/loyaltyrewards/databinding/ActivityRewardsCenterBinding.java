/*
 * Wraps the inflated rewards-center activity layout in an object holding typed references to its
 * app bar, fragment container, coordinator root and toolbar. Both inflate overloads lead to bind.
 * bind looks up each required view by id in a fixed order and hands the toolbar subtree to
 * ToolbarRewardsBinding.bind. It either returns a fully populated instance or throws naming the
 * first id it could not find.
 */
package com.taltelin.mobile.loyaltyrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.loyaltyrewards.R;

public final class ActivityRewardsCenterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FragmentContainerView contentContainer;

  /**
   * Same object as rootView; bind fills both from the one root view cast to CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding over the included toolbar, so its Toolbar is reached as rewardsToolbar.toolbar.
   */
  @NonNull
  public final ToolbarRewardsBinding rewardsToolbar;

  private ActivityRewardsCenterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FragmentContainerView contentContainer,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ToolbarRewardsBinding rewardsToolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentContainer = contentContainer;
    this.coordinatorLayout = coordinatorLayout;
    this.rewardsToolbar = rewardsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it, and attaching
    // is left to addView below so it happens at most once. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_rewards_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsCenterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a failed lookup that breaks out of this block leaves
    // the error path naming that exact view. For example, it reports content_container when the
    // app bar was found but the container was not.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_container;
      FragmentContainerView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // The root itself serves as coordinatorLayout, so no lookup is needed; a root of any other
      // type fails here with ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.rewards_toolbar;
      View rewardsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rewardsToolbar == null) {
        break missingId;
      }
      // ToolbarRewardsBinding.bind casts this view to Toolbar, so the view with id rewards_toolbar
      // must be a Toolbar.
      ToolbarRewardsBinding binding_rewardsToolbar = ToolbarRewardsBinding.bind(rewardsToolbar);

      return new ActivityRewardsCenterBinding((CoordinatorLayout) rootView, appBar,
          contentContainer, coordinatorLayout, binding_rewardsToolbar);
    }
    // getResourceName gives the full name in package:type/entry form, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
