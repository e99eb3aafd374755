/*
 * Binds the views of the check_in_activity layout to typed fields. inflate creates the layout and
 * hands its root to bind, which looks up four required children by id in a fixed order and either
 * returns a binding holding them all or throws naming the first id it could not find. The root
 * itself must be a DrawerLayout, since bind casts it and exposes it both as the root and as
 * drawerLayout.
 */
package com.taltelin.mobile.checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.checkin.R;

public final class CheckInActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout checkInAppBar;

  @NonNull
  public final FrameLayout checkInContentView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ComposeView harrisTeeterCheckinScreen;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  private CheckInActivityBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout checkInAppBar,
      @NonNull FrameLayout checkInContentView, @NonNull DrawerLayout drawerLayout,
      @NonNull ComposeView harrisTeeterCheckinScreen,
      @NonNull FragmentContainerView networkNotificationFragment) {
    this.rootView = rootView;
    this.checkInAppBar = checkInAppBar;
    this.checkInContentView = checkInContentView;
    this.drawerLayout = drawerLayout;
    this.harrisTeeterCheckinScreen = harrisTeeterCheckinScreen;
    this.networkNotificationFragment = networkNotificationFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view afterwards, so the value passed to bind is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.check_in_activity, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInActivityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a missing view breaks out with id still holding the id that failed, and the
    // code after the block turns it into the error message.
    missingId: {
      id = R.id.check_in_app_bar;
      AppBarLayout checkInAppBar = ViewBindings.findChildViewById(rootView, id);
      if (checkInAppBar == null) {
        break missingId;
      }

      id = R.id.check_in_content_view;
      FrameLayout checkInContentView = ViewBindings.findChildViewById(rootView, id);
      if (checkInContentView == null) {
        break missingId;
      }

      // No lookup here: the root is the drawer, so this cast throws ClassCastException if the
      // layout root is some other type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.harris_teeter_checkin_screen;
      ComposeView harrisTeeterCheckinScreen = ViewBindings.findChildViewById(rootView, id);
      if (harrisTeeterCheckinScreen == null) {
        break missingId;
      }

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      return new CheckInActivityBinding((DrawerLayout) rootView, checkInAppBar, checkInContentView,
          drawerLayout, harrisTeeterCheckinScreen, networkNotificationFragment);
    }
    // getResourceName turns the failing numeric id into its resource name, so a missing app bar
    // yields a message ending in check_in_app_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
