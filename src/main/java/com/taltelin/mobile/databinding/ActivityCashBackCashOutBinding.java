/*
 * Binds the cash back cash out layout: a DrawerLayout root with a content FrameLayout, a dismiss
 * ImageView, a Toolbar, a divider View and a FragmentContainerView for network notifications. Both
 * inflate overloads end in bind, which finds the children one by one in field order and throws
 * naming the first one missing. drawerLayout is not looked up but taken from the root, so it is
 * the same object that getRoot() returns.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ActivityCashBackCashOutBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout cashBackCashOutContentContainer;

  @NonNull
  public final ImageView cashBackCashOutDismissIv;

  @NonNull
  public final Toolbar cashBackCashOutToolbar;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View imageTitleDivider;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  private ActivityCashBackCashOutBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout cashBackCashOutContentContainer,
      @NonNull ImageView cashBackCashOutDismissIv, @NonNull Toolbar cashBackCashOutToolbar,
      @NonNull DrawerLayout drawerLayout, @NonNull View imageTitleDivider,
      @NonNull FragmentContainerView networkNotificationFragment) {
    this.rootView = rootView;
    this.cashBackCashOutContentContainer = cashBackCashOutContentContainer;
    this.cashBackCashOutDismissIv = cashBackCashOutDismissIv;
    this.cashBackCashOutToolbar = cashBackCashOutToolbar;
    this.drawerLayout = drawerLayout;
    this.imageTitleDivider = imageTitleDivider;
    this.networkNotificationFragment = networkNotificationFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashBackCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBackCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it gets layout params from the parent, then added by
    // hand. Passing attachToParent true requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_cash_back_cash_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBackCashOutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order. For example, if both the toolbar and the divider are missing, id
    // still holds cash_back_cash_out_toolbar when the block is left, so only the toolbar is
    // reported.
    missingId: {
      id = R.id.cash_back_cash_out_content_container;
      FrameLayout cashBackCashOutContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashBackCashOutContentContainer == null) {
        break missingId;
      }

      id = R.id.cash_back_cash_out_dismiss_iv;
      ImageView cashBackCashOutDismissIv = ViewBindings.findChildViewById(rootView, id);
      if (cashBackCashOutDismissIv == null) {
        break missingId;
      }

      id = R.id.cash_back_cash_out_toolbar;
      Toolbar cashBackCashOutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cashBackCashOutToolbar == null) {
        break missingId;
      }

      // The root doubles as the drawerLayout field. This cast throws ClassCastException if the
      // layout root is not a DrawerLayout, before the divider and fragment lookups run.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.image_title_divider;
      // The divider is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View imageTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageTitleDivider == null) {
        break missingId;
      }

      id = R.id.network_notification_fragment;
      // This only checks that the container view is in the tree, not that a fragment has been
      // placed in it.
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      return new ActivityCashBackCashOutBinding((DrawerLayout) rootView,
          cashBackCashOutContentContainer, cashBackCashOutDismissIv, cashBackCashOutToolbar,
          drawerLayout, imageTitleDivider, networkNotificationFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
