/*
 * Binds the address card layout: a FrameLayout root holding a card with a title, the address text
 * and an edit-address text. inflate builds the view tree from membership_card_address and passes
 * it to bind. bind requires all four views and throws a NullPointerException naming the first id
 * it cannot find.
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

public final class MembershipCardAddressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView confirmEnrollmentAddress;

  @NonNull
  public final TextView confirmEnrollmentAddressEditAddress;

  /**
   * Found under the same R.id.confirm_enrollment_your_address that
   * MembershipSuccessAdditionalInformationBinding also requires for its card.
   */
  @NonNull
  public final CardView confirmEnrollmentYourAddress;

  @NonNull
  public final TextView confirmEnrollmentYourAddressTitle;

  private MembershipCardAddressBinding(@NonNull FrameLayout rootView,
      @NonNull TextView confirmEnrollmentAddress,
      @NonNull TextView confirmEnrollmentAddressEditAddress,
      @NonNull CardView confirmEnrollmentYourAddress,
      @NonNull TextView confirmEnrollmentYourAddressTitle) {
    this.rootView = rootView;
    this.confirmEnrollmentAddress = confirmEnrollmentAddress;
    this.confirmEnrollmentAddressEditAddress = confirmEnrollmentAddressEditAddress;
    this.confirmEnrollmentYourAddress = confirmEnrollmentYourAddress;
    this.confirmEnrollmentYourAddressTitle = confirmEnrollmentYourAddressTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipCardAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached tree the caller must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipCardAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the returned binding's root is the card layout, not
    // the parent.
    View root = inflater.inflate(R.layout.membership_card_address, parent, false);
    // If attachToParent is true and parent is null, this fails with NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipCardAddressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out of the block with id set to that
    // view's id.
    missingId: {
      id = R.id.confirm_enrollment_address;
      TextView confirmEnrollmentAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmEnrollmentAddress == null) {
        break missingId;
      }

      id = R.id.confirm_enrollment_address_edit_address;
      TextView confirmEnrollmentAddressEditAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmEnrollmentAddressEditAddress == null) {
        break missingId;
      }

      id = R.id.confirm_enrollment_your_address;
      CardView confirmEnrollmentYourAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmEnrollmentYourAddress == null) {
        break missingId;
      }

      id = R.id.confirm_enrollment_your_address_title;
      TextView confirmEnrollmentYourAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmEnrollmentYourAddressTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new MembershipCardAddressBinding((FrameLayout) rootView, confirmEnrollmentAddress,
          confirmEnrollmentAddressEditAddress, confirmEnrollmentYourAddress,
          confirmEnrollmentYourAddressTitle);
    }
    // For example, a layout without the edit-address text ends here with a message naming
    // confirm_enrollment_address_edit_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
