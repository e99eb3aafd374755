/*
 * Binds the additional-information card: a FrameLayout root with a CardView, a title and a
 * description text. FragmentMembershipSuccessBinding.bind calls bind here on its
 * additional_information_success_card_view child, so a failure in these three lookups surfaces
 * while binding that screen. inflate offers the standalone path from
 * membership_success_additional_information.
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

public final class MembershipSuccessAdditionalInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the same R.id.confirm_enrollment_your_address as the card in
   * MembershipCardAddressBinding.
   */
  @NonNull
  public final CardView confirmEnrollmentYourAddress;

  @NonNull
  public final TextView successAdditionalInformationDesc;

  @NonNull
  public final TextView successAdditionalInformationTitle;

  private MembershipSuccessAdditionalInformationBinding(@NonNull FrameLayout rootView,
      @NonNull CardView confirmEnrollmentYourAddress,
      @NonNull TextView successAdditionalInformationDesc,
      @NonNull TextView successAdditionalInformationTitle) {
    this.rootView = rootView;
    this.confirmEnrollmentYourAddress = confirmEnrollmentYourAddress;
    this.successAdditionalInformationDesc = successAdditionalInformationDesc;
    this.successAdditionalInformationTitle = successAdditionalInformationTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipSuccessAdditionalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipSuccessAdditionalInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root's layout params come from parent if one is given, while attaching is left to the
    // next step so that getRoot returns this card.
    View root = inflater.inflate(R.layout.membership_success_additional_information, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipSuccessAdditionalInformationBinding bind(@NonNull View rootView) {
    int id;
    // The CardView is checked first, then the description, then the title; the first null ends the
    // block with id on that view.
    missingId: {
      id = R.id.confirm_enrollment_your_address;
      CardView confirmEnrollmentYourAddress = ViewBindings.findChildViewById(rootView, id);
      if (confirmEnrollmentYourAddress == null) {
        break missingId;
      }

      id = R.id.success_additional_information_desc;
      TextView successAdditionalInformationDesc = ViewBindings.findChildViewById(rootView, id);
      if (successAdditionalInformationDesc == null) {
        break missingId;
      }

      id = R.id.success_additional_information_title;
      TextView successAdditionalInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (successAdditionalInformationTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a FrameLayout.
      return new MembershipSuccessAdditionalInformationBinding((FrameLayout) rootView,
          confirmEnrollmentYourAddress, successAdditionalInformationDesc,
          successAdditionalInformationTitle);
    }
    // Thrown as a NullPointerException whose message ends with the missing view's resource name,
    // such as success_additional_information_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
