/*
 * Binds the checkout_progress_step layout, a ConstraintLayout with a description text and an icon,
 * to typed fields. inflate builds the tree and passes its root to bind, which looks up the two
 * children and throws a NullPointerException naming the first missing id. Unlike the child views,
 * checkoutProgressStep is not searched for, because it is the root itself.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CheckoutProgressStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object that getRoot returns, since bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout checkoutProgressStep;

  @NonNull
  public final TextView checkoutStepDescription;

  @NonNull
  public final ImageView checkoutStepIcon;

  private CheckoutProgressStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkoutProgressStep, @NonNull TextView checkoutStepDescription,
      @NonNull ImageView checkoutStepIcon) {
    this.rootView = rootView;
    this.checkoutProgressStep = checkoutProgressStep;
    this.checkoutStepDescription = checkoutStepDescription;
    this.checkoutStepIcon = checkoutStepIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutProgressStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutProgressStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives this layout's root; addView below attaches it when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_progress_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutProgressStepBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken directly rather than looked up by id, so this step cannot break out of
      // the block. A root of another type throws ClassCastException here instead.
      ConstraintLayout checkoutProgressStep = (ConstraintLayout) rootView;

      id = R.id.checkout_step_description;
      TextView checkoutStepDescription = ViewBindings.findChildViewById(rootView, id);
      if (checkoutStepDescription == null) {
        break missingId;
      }

      id = R.id.checkout_step_icon;
      ImageView checkoutStepIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkoutStepIcon == null) {
        break missingId;
      }

      return new CheckoutProgressStepBinding((ConstraintLayout) rootView, checkoutProgressStep,
          checkoutStepDescription, checkoutStepIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
