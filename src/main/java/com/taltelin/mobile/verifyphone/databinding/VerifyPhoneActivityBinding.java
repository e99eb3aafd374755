/*
 * Binds the verify_phone_activity layout, whose LinearLayout root holds an app bar, a network
 * notification fragment container and a content frame. inflate expands the layout and passes its
 * root to bind, which finds the children by id and throws on the first missing one. The root
 * itself is also exposed as contentContainerWrapper.
 */
package com.taltelin.mobile.verifyphone.databinding;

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
import com.taltelin.mobile.verifyphone.R;

public final class VerifyPhoneActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Refers to the same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout contentContainerWrapper;

  @NonNull
  public final FragmentContainerView networkNotificationFragment;

  @NonNull
  public final FrameLayout verifyPhoneContent;

  private VerifyPhoneActivityBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout contentContainerWrapper,
      @NonNull FragmentContainerView networkNotificationFragment,
      @NonNull FrameLayout verifyPhoneContent) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.contentContainerWrapper = contentContainerWrapper;
    this.networkNotificationFragment = networkNotificationFragment;
    this.verifyPhoneContent = verifyPhoneContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyPhoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyPhoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.verify_phone_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyPhoneActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // contentContainerWrapper is taken to be the root itself, not a child, because
      // findChildViewById looks only below the root. It is cast from rootView with no lookup or
      // null check, and id keeps its previous value.
      LinearLayout contentContainerWrapper = (LinearLayout) rootView;

      id = R.id.network_notification_fragment;
      // A view here of a class other than FragmentContainerView throws ClassCastException, not the
      // missing-view error.
      FragmentContainerView networkNotificationFragment = ViewBindings.findChildViewById(rootView, id);
      if (networkNotificationFragment == null) {
        break missingId;
      }

      id = R.id.verify_phone_content;
      FrameLayout verifyPhoneContent = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneContent == null) {
        break missingId;
      }

      return new VerifyPhoneActivityBinding((LinearLayout) rootView, appBarLayout,
          contentContainerWrapper, networkNotificationFragment, verifyPhoneContent);
    }
    // id still names the lookup that failed, for example verify_phone_content when only the
    // content frame is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
