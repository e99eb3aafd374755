/*
 * Holds typed references to the views of the community rewards activity layout. inflate creates
 * the layout and hands the root to bind. bind looks up each required child by id and fails fast
 * with the missing view's resource name. The root LinearLayout also fills the
 * contentContainerWrapper field.
 */
package com.taltelin.mobile.communityrewards.databinding;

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
import com.taltelin.mobile.communityrewards.R;

public final class CommunityRewardsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout communityRewardsContent;

  /**
   * Refers to the root view itself, not a child, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout contentContainerWrapper;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  private CommunityRewardsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout communityRewardsContent,
      @NonNull LinearLayout contentContainerWrapper,
      @NonNull FragmentContainerView networkNotificationFragment) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.communityRewardsContent = communityRewardsContent;
    this.contentContainerWrapper = contentContainerWrapper;
    this.networkNotificationFragment = networkNotificationFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityRewardsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's XML layout parameters against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityRewardsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so inflate still returns the layout's own root, which
    // bind casts; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.community_rewards_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityRewardsActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.community_rewards_content;
      FrameLayout communityRewardsContent = ViewBindings.findChildViewById(rootView, id);
      if (communityRewardsContent == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly, so a root that is not a LinearLayout
      // throws ClassCastException instead of the missing-view error.
      LinearLayout contentContainerWrapper = (LinearLayout) rootView;

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      return new CommunityRewardsActivityBinding((LinearLayout) rootView, appBarLayout,
          communityRewardsContent, contentContainerWrapper, networkNotificationFragment);
    }
    // Reached only through a break, so id holds the last id tried. For example, if app_bar_layout
    // is found but community_rewards_content is not, the message names community_rewards_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
