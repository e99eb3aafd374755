/*
 * Wraps the view tree of the loyalty_rewards_activity layout, whose root is a DrawerLayout, and
 * exposes its required child views as final fields. Both inflate overloads build the tree and hand
 * it to bind. bind looks up each child by ID in a fixed order and either builds the instance or
 * throws, naming the first ID it could not find. The private constructor sets every field once, so
 * callers only ever get fully populated instances.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.R;

public final class LoyaltyRewardsActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final CoordinatorLayout contentContainerWrapper;

  /**
   * The same object as the root: bind casts the root into this field rather than looking it up, so
   * getRoot and this field return one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button welcomeRewardsNextButton;

  private LoyaltyRewardsActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout contentContainer,
      @NonNull CoordinatorLayout contentContainerWrapper, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView networkNotificationFragment, @NonNull ProgressBar progressBar,
      @NonNull Button welcomeRewardsNextButton) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentContainer = contentContainer;
    this.contentContainerWrapper = contentContainerWrapper;
    this.drawerLayout = drawerLayout;
    this.networkNotificationFragment = networkNotificationFragment;
    this.progressBar = progressBar;
    this.welcomeRewardsNextButton = welcomeRewardsNextButton;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyRewardsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attaching always off, so the root still takes its layout
   * parameters from parent. Attaching then happens through addView only when attachToParent is
   * true, which requires a non-null parent.
   */
  @NonNull
  public static LoyaltyRewardsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loyalty_rewards_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom. For example, if app_bar is present but content_container is absent,
   * id still holds content_container's ID at the break, so the exception names that view whatever
   * else is missing.
   */
  @NonNull
  public static LoyaltyRewardsActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.content_container_wrapper;
      CoordinatorLayout contentContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerWrapper == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks below the
      // root view. A root that is not a DrawerLayout fails here with a ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.welcome_rewards_next_button;
      Button welcomeRewardsNextButton = ViewBindings.findChildViewById(rootView, id);
      if (welcomeRewardsNextButton == null) {
        break missingId;
      }

      return new LoyaltyRewardsActivityBinding((DrawerLayout) rootView, appBar, contentContainer,
          contentContainerWrapper, drawerLayout, networkNotificationFragment, progressBar,
          welcomeRewardsNextButton);
    }
    // getResourceName gives the form package:id/entry, so the message says which view in the
    // layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
