/*
 * Binds the confirm-enrollment screen, whose root is a ConstraintLayout, by combining four child
 * bindings for included sections with two optional plain views. bind finds each included section's
 * root by id and hands it to that section's own bind. A section missing one of its inner views
 * therefore fails inside the nested call and reports that inner id, not one from this layout. The
 * scroll view and the guideline may be absent; they stay null, and callers must check them before
 * use.
 */
package com.taltelin.mobile.membership.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.membership.enrollment.R;

public final class FragmentMembershipConfirmEnrollmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MembershipCardAddressBinding addressEditCard;

  @NonNull
  public final MembershipOptionCardViewBinding boostLiteCardView;

  /**
   * Null when the inflated layout variant has no view with this id; its absence never stops
   * binding.
   */
  @Nullable
  public final ScrollView confirmEnrollmentScrollview;

  /**
   * Holds the section's binding rather than a view, so the section's root is reached through that
   * binding's getRoot.
   */
  @NonNull
  public final EnrollmentEnrollButtonFrameBinding enrollmentButtonFrame;

  @NonNull
  public final EnrollmentOrderSummaryBinding enrollmentOrderSummaryCard;

  @Nullable
  public final Guideline verticalGuideline;

  private FragmentMembershipConfirmEnrollmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MembershipCardAddressBinding addressEditCard,
      @NonNull MembershipOptionCardViewBinding boostLiteCardView,
      @Nullable ScrollView confirmEnrollmentScrollview,
      @NonNull EnrollmentEnrollButtonFrameBinding enrollmentButtonFrame,
      @NonNull EnrollmentOrderSummaryBinding enrollmentOrderSummaryCard,
      @Nullable Guideline verticalGuideline) {
    this.rootView = rootView;
    this.addressEditCard = addressEditCard;
    this.boostLiteCardView = boostLiteCardView;
    this.confirmEnrollmentScrollview = confirmEnrollmentScrollview;
    this.enrollmentButtonFrame = enrollmentButtonFrame;
    this.enrollmentOrderSummaryCard = enrollmentOrderSummaryCard;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipConfirmEnrollmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipConfirmEnrollmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root explicitly, as the order summary binding
    // does, so bind always sees this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_membership_confirm_enrollment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipConfirmEnrollmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.address_edit_card;
      View addressEditCard = ViewBindings.findChildViewById(rootView, id);
      if (addressEditCard == null) {
        break missingId;
      }
      // Wrapping the found view runs the section's own required-view checks, so that section's
      // exception can escape from this line.
      MembershipCardAddressBinding binding_addressEditCard = MembershipCardAddressBinding.bind(addressEditCard);

      id = R.id.boost_lite_card_view;
      View boostLiteCardView = ViewBindings.findChildViewById(rootView, id);
      if (boostLiteCardView == null) {
        break missingId;
      }
      MembershipOptionCardViewBinding binding_boostLiteCardView = MembershipOptionCardViewBinding.bind(boostLiteCardView);

      // Optional; absent in some layout variants.
      ScrollView confirmEnrollmentScrollview = ViewBindings.findChildViewById(rootView, R.id.confirm_enrollment_scrollview);

      id = R.id.enrollment_button_frame;
      View enrollmentButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentButtonFrame == null) {
        break missingId;
      }
      EnrollmentEnrollButtonFrameBinding binding_enrollmentButtonFrame = EnrollmentEnrollButtonFrameBinding.bind(enrollmentButtonFrame);

      id = R.id.enrollment_order_summary_card;
      View enrollmentOrderSummaryCard = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentOrderSummaryCard == null) {
        break missingId;
      }
      // The order summary binding casts its root to CardView, so the view found under this id must
      // be of that class or the nested bind throws.
      EnrollmentOrderSummaryBinding binding_enrollmentOrderSummaryCard = EnrollmentOrderSummaryBinding.bind(enrollmentOrderSummaryCard);

      // Optional; absent in some layout variants.
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, R.id.verticalGuideline);

      // The optional views pass through exactly as found, possibly null, while all four section
      // bindings are non-null by this point.
      return new FragmentMembershipConfirmEnrollmentBinding((ConstraintLayout) rootView,
          binding_addressEditCard, binding_boostLiteCardView, confirmEnrollmentScrollview,
          binding_enrollmentButtonFrame, binding_enrollmentOrderSummaryCard, verticalGuideline);
    }
    // Only the four section ids can be reported here, since the optional lookups never assign id
    // or break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
