/*
 * Wraps the membership_success_welcome_to_boost layout so callers get typed, non-null references
 * to its card and three text views without repeated lookups. Either inflate overload builds the
 * view tree and passes it to bind, which resolves every child by id and fails fast if one is
 * absent. bind can also be called on its own for a view inflated elsewhere. The root must be a
 * FrameLayout because bind casts it, and the fields are fixed once the constructor runs.
 */
package com.taltelin.mobile.membership.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.membership.enrollment.R;

/**
 * Instances come only from the static factories because the constructor is private, so every field
 * holds a view that bind found.
 */
public final class MembershipSuccessWelcomeToBoostBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView confirmEnrollmentYourAddress;

  @NonNull
  public final TextView successWelcomeToBoostDesc;

  @NonNull
  public final TextView successWelcomeToBoostOrderNo;

  @NonNull
  public final TextView successWelcomeToBoostTitle;

  private MembershipSuccessWelcomeToBoostBinding(@NonNull FrameLayout rootView,
      @NonNull CardView confirmEnrollmentYourAddress, @NonNull TextView successWelcomeToBoostDesc,
      @NonNull TextView successWelcomeToBoostOrderNo, @NonNull TextView successWelcomeToBoostTitle) {
    this.rootView = rootView;
    this.confirmEnrollmentYourAddress = confirmEnrollmentYourAddress;
    this.successWelcomeToBoostDesc = successWelcomeToBoostDesc;
    this.successWelcomeToBoostOrderNo = successWelcomeToBoostOrderNo;
    this.successWelcomeToBoostTitle = successWelcomeToBoostTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipSuccessWelcomeToBoostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and nothing is
    // attached, so the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipSuccessWelcomeToBoostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while this
    // method controls attachment; if attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.membership_success_welcome_to_boost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipSuccessWelcomeToBoostBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block to the exception below, while success
    // returns from inside it, so the code after the block runs only on a miss. Lookups run in the
    // listed order: if the card is found but the desc view is missing, the message names
    // success_welcome_to_boost_desc even when later views are also missing.
    missingId: {
      id = R.id.confirm_enrollment_your_address;
      CardView confirmEnrollmentYourAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmEnrollmentYourAddress == null) {
        break missingId;
      }

      id = R.id.success_welcome_to_boost_desc;
      TextView successWelcomeToBoostDesc = ViewBindings.findChildViewById(rootView, id);
      if (successWelcomeToBoostDesc == null) {
        break missingId;
      }

      id = R.id.success_welcome_to_boost_order_no;
      TextView successWelcomeToBoostOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (successWelcomeToBoostOrderNo == null) {
        break missingId;
      }

      id = R.id.success_welcome_to_boost_title;
      TextView successWelcomeToBoostTitle = ViewBindings.findChildViewById(rootView, id);
      if (successWelcomeToBoostTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new MembershipSuccessWelcomeToBoostBinding((FrameLayout) rootView,
          confirmEnrollmentYourAddress, successWelcomeToBoostDesc, successWelcomeToBoostOrderNo,
          successWelcomeToBoostTitle);
    }
    // getResourceName returns the package:type/entry form, so the message names the view by its id
    // entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
