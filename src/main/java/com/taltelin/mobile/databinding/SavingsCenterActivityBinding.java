/*
 * Binds the savings_center_activity layout, a CoordinatorLayout that holds an app bar, a
 * FrameLayout container, a fragment container and two included layouts. Plain views are stored
 * directly. For each included layout, bind finds its root and stores the nested binding built from
 * that root, either MainBottomNavBinding or SavingsToolbarBinding. As in the sibling bindings, the
 * first missing id stops bind and is reported by name in a NullPointerException.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.R;
import com.taltelin.mobile.ui.databinding.MainBottomNavBinding;

public final class SavingsCenterActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A nested binding for an included layout, not a View; callers reach its views through this
   * object.
   */
  @NonNull
  public final MainBottomNavBinding mainBottomNav;

  @NonNull
  public final AppBarLayout savingsCenterAppBar;

  @NonNull
  public final FrameLayout savingsCenterContainer;

  @NonNull
  public final FragmentContainerView savingsCenterNetworkNotificationFragment;

  @NonNull
  public final SavingsToolbarBinding savingsToolbar;

  private SavingsCenterActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MainBottomNavBinding mainBottomNav, @NonNull AppBarLayout savingsCenterAppBar,
      @NonNull FrameLayout savingsCenterContainer,
      @NonNull FragmentContainerView savingsCenterNetworkNotificationFragment,
      @NonNull SavingsToolbarBinding savingsToolbar) {
    this.rootView = rootView;
    this.mainBottomNav = mainBottomNav;
    this.savingsCenterAppBar = savingsCenterAppBar;
    this.savingsCenterContainer = savingsCenterContainer;
    this.savingsCenterNetworkNotificationFragment = savingsCenterNetworkNotificationFragment;
    this.savingsToolbar = savingsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.savings_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsCenterActivityBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.main_bottom_nav;
      // Looked up as a plain View, because only its presence is checked here; the nested bind
      // gives it a type.
      View mainBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNav == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception from the nested bind leaves this method
      // at once, so the later ids are not checked.
      MainBottomNavBinding binding_mainBottomNav = MainBottomNavBinding.bind(mainBottomNav);

      id = R.id.savings_center_app_bar;
      AppBarLayout savingsCenterAppBar = ViewBindings.findChildViewById(rootView, id);
      if (savingsCenterAppBar == null) {
        break missingId;
      }

      id = R.id.savings_center_container;
      FrameLayout savingsCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (savingsCenterContainer == null) {
        break missingId;
      }

      id = R.id.savings_center_network_notification_fragment;
      // Only the container view is held here; which fragment it shows is not set by this class.
      FragmentContainerView savingsCenterNetworkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (savingsCenterNetworkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.savings_toolbar;
      View savingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (savingsToolbar == null) {
        break missingId;
      }
      // Same pattern as mainBottomNav: the root of the included toolbar layout becomes a
      // SavingsToolbarBinding.
      SavingsToolbarBinding binding_savingsToolbar = SavingsToolbarBinding.bind(savingsToolbar);

      // rootView must be a CoordinatorLayout, or this cast throws ClassCastException.
      return new SavingsCenterActivityBinding((CoordinatorLayout) rootView, binding_mainBottomNav,
          savingsCenterAppBar, savingsCenterContainer, savingsCenterNetworkNotificationFragment,
          binding_savingsToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
