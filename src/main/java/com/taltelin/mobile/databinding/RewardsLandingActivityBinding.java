/*
 * Wraps the inflated rewards landing layout, whose root must be a DrawerLayout, and exposes the
 * root plus twelve public view fields so callers skip repeated findViewById calls. Both inflate
 * overloads inflate R.layout.rewards_landing_activity, optionally add the result to a parent, and
 * hand the root to bind. bind resolves each child by id and builds the instance through the
 * private constructor. bind can also be called directly on a view inflated elsewhere. No field
 * changes after construction.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.R;

public final class RewardsLandingActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same DrawerLayout object here and in drawerLayout.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button communityRewardsLauncher;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final View divider;

  /**
   * Not looked up by id: bind assigns the cast root, so this field and getRoot() refer to the same
   * object.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Button enrollmentLandingLauncher;

  @NonNull
  public final TextView loyaltyCardRewardsTitle;

  @NonNull
  public final Button loyaltyRewardsLauncher;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final Button rewardsCenterLauncher;

  @NonNull
  public final LinearLayout rewardsContainer;

  @NonNull
  public final AppBarLayout rewardsLandingAppBar;

  @NonNull
  public final CoordinatorLayout rewardsLandingCoordinatorLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of these references is null;
   * it just stores them.
   */
  private RewardsLandingActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull Button communityRewardsLauncher, @NonNull LinearLayout contentContainer,
      @NonNull View divider, @NonNull DrawerLayout drawerLayout,
      @NonNull Button enrollmentLandingLauncher, @NonNull TextView loyaltyCardRewardsTitle,
      @NonNull Button loyaltyRewardsLauncher,
      @NonNull FragmentContainerView networkNotificationFragment,
      @NonNull Button rewardsCenterLauncher, @NonNull LinearLayout rewardsContainer,
      @NonNull AppBarLayout rewardsLandingAppBar,
      @NonNull CoordinatorLayout rewardsLandingCoordinatorLayout) {
    this.rootView = rootView;
    this.communityRewardsLauncher = communityRewardsLauncher;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.drawerLayout = drawerLayout;
    this.enrollmentLandingLauncher = enrollmentLandingLauncher;
    this.loyaltyCardRewardsTitle = loyaltyCardRewardsTitle;
    this.loyaltyRewardsLauncher = loyaltyRewardsLauncher;
    this.networkNotificationFragment = networkNotificationFragment;
    this.rewardsCenterLauncher = rewardsCenterLauncher;
    this.rewardsContainer = rewardsContainer;
    this.rewardsLandingAppBar = rewardsLandingAppBar;
    this.rewardsLandingCoordinatorLayout = rewardsLandingCoordinatorLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsLandingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root's layout params are not resolved against any container and
    // nothing is attached, so the caller must place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsLandingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than parent,
    // which bind needs; parent only supplies layout params, and attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.rewards_landing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsLandingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so on a break id names the first missing view in
    // this order; if content_container is absent, the block stops there, never reaches divider,
    // and the exception reports content_container.
    missingId: {
      id = R.id.community_rewards_launcher;
      Button communityRewardsLauncher = ViewBindings.findChildViewById(rootView, id);
      if (communityRewardsLauncher == null) {
        break missingId;
      }

      id = R.id.content_container;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root itself serves as drawerLayout; if the inflated root is not a DrawerLayout, this
      // cast throws ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.enrollment_landing_launcher;
      Button enrollmentLandingLauncher = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentLandingLauncher == null) {
        break missingId;
      }

      id = R.id.loyalty_card_rewards_title;
      TextView loyaltyCardRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardRewardsTitle == null) {
        break missingId;
      }

      id = R.id.loyalty_rewards_launcher;
      Button loyaltyRewardsLauncher = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyRewardsLauncher == null) {
        break missingId;
      }

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.rewards_center_launcher;
      Button rewardsCenterLauncher = ViewBindings.findChildViewById(rootView, id);
      if (rewardsCenterLauncher == null) {
        break missingId;
      }

      id = R.id.rewards_container;
      LinearLayout rewardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardsContainer == null) {
        break missingId;
      }

      id = R.id.rewards_landing_app_bar;
      AppBarLayout rewardsLandingAppBar = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLandingAppBar == null) {
        break missingId;
      }

      id = R.id.rewards_landing_coordinator_layout;
      CoordinatorLayout rewardsLandingCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardsLandingCoordinatorLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root is cast again for the rootView
      // field.
      return new RewardsLandingActivityBinding((DrawerLayout) rootView, communityRewardsLauncher,
          contentContainer, divider, drawerLayout, enrollmentLandingLauncher,
          loyaltyCardRewardsTitle, loyaltyRewardsLauncher, networkNotificationFragment,
          rewardsCenterLauncher, rewardsContainer, rewardsLandingAppBar,
          rewardsLandingCoordinatorLayout);
    }
    // Converts the failing numeric id back to its resource name for the message, which is thrown
    // as a NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
