/*
 * Wraps the fragment_checkout_alert layout: a ConstraintLayout root holding one KdsMessage. bind
 * requires the message child and exposes the root twice, as the private rootView returned by
 * getRoot and as the public checkoutAlertContainer. The inflate overloads create the view tree and
 * then delegate to bind.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class FragmentCheckoutAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsMessage checkoutAlert;

  /**
   * Not a separate child: bind fills it with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout checkoutAlertContainer;

  private FragmentCheckoutAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsMessage checkoutAlert, @NonNull ConstraintLayout checkoutAlertContainer) {
    this.rootView = rootView;
    this.checkoutAlert = checkoutAlert;
    this.checkoutAlertContainer = checkoutAlertContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below through addView rather than through the inflater, so a true
    // value needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_checkout_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutAlertBinding bind(@NonNull View rootView) {
    // checkout_alert is the only lookup, so it is the only id that can reach the throw below.
    int id;
    missingId: {
      id = R.id.checkout_alert;
      KdsMessage checkoutAlert = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAlert == null) {
        break missingId;
      }

      // No lookup is done for the container, since it is the root cast to ConstraintLayout. A root
      // of another type throws ClassCastException here, not the missing-id error.
      ConstraintLayout checkoutAlertContainer = (ConstraintLayout) rootView;

      return new FragmentCheckoutAlertBinding((ConstraintLayout) rootView, checkoutAlert,
          checkoutAlertContainer);
    }
    // The resource name of the absent id, such as one ending in checkout_alert, is placed in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
