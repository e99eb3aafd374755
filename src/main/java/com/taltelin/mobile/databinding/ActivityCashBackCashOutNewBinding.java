/*
 * Binds the cash out layout that uses the cash_back_cash_out_toolbar_new toolbar: a DrawerLayout
 * root with a content FrameLayout, a dismiss ImageView, that Toolbar and a FragmentContainerView
 * for network notifications. Both inflate overloads end in bind, which resolves the children in
 * field order and throws with the name of the first one missing. drawerLayout is the root cast to
 * its type, so it and getRoot() refer to the same view.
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

public final class ActivityCashBackCashOutNewBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout cashBackCashOutContentContainer;

  @NonNull
  public final ImageView cashBackCashOutDismissIv;

  @NonNull
  public final Toolbar cashBackCashOutToolbarNew;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  private ActivityCashBackCashOutNewBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout cashBackCashOutContentContainer,
      @NonNull ImageView cashBackCashOutDismissIv, @NonNull Toolbar cashBackCashOutToolbarNew,
      @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView networkNotificationFragment) {
    this.rootView = rootView;
    this.cashBackCashOutContentContainer = cashBackCashOutContentContainer;
    this.cashBackCashOutDismissIv = cashBackCashOutDismissIv;
    this.cashBackCashOutToolbarNew = cashBackCashOutToolbarNew;
    this.drawerLayout = drawerLayout;
    this.networkNotificationFragment = networkNotificationFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashBackCashOutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashBackCashOutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by an explicit addView after inflation, so the root still gets the
    // parent's layout params. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cash_back_cash_out_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashBackCashOutNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Every break leaves id holding the view that failed. For example, a missing dismiss image
    // leaves id at cash_back_cash_out_dismiss_iv, and the toolbar and fragment lookups are
    // skipped.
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

      id = R.id.cash_back_cash_out_toolbar_new;
      // The lookup uses the id cash_back_cash_out_toolbar_new, so a layout whose toolbar carries
      // only cash_back_cash_out_toolbar fails here and is reported under the _new name.
      Toolbar cashBackCashOutToolbarNew = ViewBindings.findChildViewById(rootView, id);
      if (cashBackCashOutToolbarNew == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a DrawerLayout. That happens
      // before the fragment container is looked up.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.network_notification_fragment;
      // Only the presence of the container view is checked. Whether a fragment is in it is not.
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      return new ActivityCashBackCashOutNewBinding((DrawerLayout) rootView,
          cashBackCashOutContentContainer, cashBackCashOutDismissIv, cashBackCashOutToolbarNew,
          drawerLayout, networkNotificationFragment);
    }
    // The numeric id is turned into a resource name for the message. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
