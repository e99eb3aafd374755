/*
 * Binds the fragment_payment_review_no_cards layout to typed fields. inflate builds the view tree,
 * adds it to a parent when asked, and passes the root to bind. bind looks up each required child
 * by ID and then either builds the binding or throws, naming the first missing ID.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentPaymentReviewNoCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button paymentEditButton;

  @NonNull
  public final ImageView paymentEditButtonLogo;

  private FragmentPaymentReviewNoCardsBinding(@NonNull LinearLayout rootView,
      @NonNull Button paymentEditButton, @NonNull ImageView paymentEditButtonLogo) {
    this.rootView = rootView;
    this.paymentEditButton = paymentEditButton;
    this.paymentEditButtonLogo = paymentEditButtonLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentReviewNoCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the layout is inflated without parent layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentReviewNoCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here so the inflater can build layout params, and attaching is done
    // separately so that root stays the layout's own root view. attachToParent true with a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_payment_review_no_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentReviewNoCardsBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so if both views are absent the
    // message names payment_edit_button.
    missingId: {
      id = R.id.payment_edit_button;
      Button paymentEditButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentEditButton == null) {
        break missingId;
      }

      id = R.id.payment_edit_button_logo;
      ImageView paymentEditButtonLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentEditButtonLogo == null) {
        break missingId;
      }

      // Throws ClassCastException instead if rootView is not a LinearLayout.
      return new FragmentPaymentReviewNoCardsBinding((LinearLayout) rootView, paymentEditButton,
          paymentEditButtonLogo);
    }
    // getResourceName turns the int ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
