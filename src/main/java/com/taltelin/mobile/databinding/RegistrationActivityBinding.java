/*
 * Binds the registration screen's LinearLayout root to typed references for an app bar, a fragment
 * container and a FrameLayout content area. inflate builds the view tree from the layout and
 * passes the root to bind. bind resolves the three children by id in a fixed order and either
 * constructs the binding or throws, naming the first id that was absent. The root also fills
 * contentContainerWrapper, so that field and getRoot return the same LinearLayout.
 */
package com.taltelin.mobile.databinding;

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
import com.taltelin.mobile.R;

public final class RegistrationActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds the root view itself, not a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout contentContainerWrapper;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final FrameLayout registrationContent;

  private RegistrationActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout contentContainerWrapper,
      @NonNull FragmentContainerView networkNotificationFragment,
      @NonNull FrameLayout registrationContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentContainerWrapper = contentContainerWrapper;
    this.networkNotificationFragment = networkNotificationFragment;
    this.registrationContent = registrationContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is built without layout params from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to addView below, and
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.registration_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationActivityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // This id comes from com.dratetia.mobile.R while the others use com.taltelin.mobile.R, so the
      // layout must carry a view with that resource id.
      id = com.dratetia.mobile.R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // No lookup is needed for the wrapper, but the cast throws ClassCastException when the
      // layout's root is not a LinearLayout.
      LinearLayout contentContainerWrapper = (LinearLayout) rootView;

      id = R.id.network_notification_fragment;
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.registration_content;
      FrameLayout registrationContent = ViewBindings.findChildViewById(rootView, id);
      if (registrationContent == null) {
        break missingId;
      }

      return new RegistrationActivityBinding((LinearLayout) rootView, appBarLayout,
          contentContainerWrapper, networkNotificationFragment, registrationContent);
    }
    // The name is resolved through the root's Resources, which throw Resources.NotFoundException
    // instead of returning a name if they hold none for this id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
