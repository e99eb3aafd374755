/*
 * Holds typed references into the customer_service_activity layout. Its root is a DrawerLayout
 * containing an AppBarLayout, a FrameLayout inside a ConstraintLayout wrapper, and a
 * FragmentContainerView. inflate creates the view tree and delegates to bind, and bind can also be
 * used on an existing root. bind finds the four children by id in order and builds the binding
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.taltelin.mobile.customerfeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.customerfeedback.R;

public final class CustomerServiceActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ConstraintLayout contentContainerWrapper;

  /**
   * The root itself, held again under a public name because rootView is private.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  private CustomerServiceActivityBinding(@NonNull DrawerLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout contentContainer, @NonNull ConstraintLayout contentContainerWrapper,
      @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView networkNotificationFragment) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.contentContainer = contentContainer;
    this.contentContainerWrapper = contentContainerWrapper;
    this.drawerLayout = drawerLayout;
    this.networkNotificationFragment = networkNotificationFragment;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerServiceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerServiceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.customer_service_activity, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerServiceActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the missing view. For example, with
    // app_bar present but content_container absent, the error names content_container, and the
    // wrapper and fragment container are never searched.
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
      ConstraintLayout contentContainerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentContainerWrapper == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so id is left unchanged and this step can fail
      // only through the cast.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      return new CustomerServiceActivityBinding((DrawerLayout) rootView, appBar, contentContainer,
          contentContainerWrapper, drawerLayout, networkNotificationFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
