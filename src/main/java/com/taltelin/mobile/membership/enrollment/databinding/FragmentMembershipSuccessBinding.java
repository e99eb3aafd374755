/*
 * Binds the membership success layout: inflate builds the view tree from
 * fragment_membership_success and hands it to bind, which finds each child by id, wraps the four
 * included sections in their own binding classes and returns one object holding them all. Five
 * lookups are required, and a missing one ends binding with a NullPointerException naming the
 * first missing id. The scroll view and the guideline are optional and may come back null. Callers
 * that already hold an inflated view call bind directly instead of inflate.
 */
package com.taltelin.mobile.membership.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.membership.enrollment.R;

public final class FragmentMembershipSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MembershipSuccessAdditionalInformationBinding additionalInformationSuccessCardView;

  @NonNull
  public final EnrollmentEnrollButtonFrameBinding enrollmentSuccessBack;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SuccessMembershipCardViewBinding membershipDetailSuccessCardView;

  @NonNull
  public final MembershipSuccessWelcomeToBoostBinding membershipSuccessWelcomeToBoost;

  /**
   * Null when the bound layout has no success_scroll_view, because bind stores the lookup result
   * without checking it.
   */
  @Nullable
  public final ScrollView successScrollView;

  /**
   * Like successScrollView, this is left null rather than failing when the layout has no
   * verticalGuideline.
   */
  @Nullable
  public final Guideline verticalGuideline;

  private FragmentMembershipSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MembershipSuccessAdditionalInformationBinding additionalInformationSuccessCardView,
      @NonNull EnrollmentEnrollButtonFrameBinding enrollmentSuccessBack,
      @NonNull ImageView imageView, @NonNull SuccessMembershipCardViewBinding membershipDetailSuccessCardView,
      @NonNull MembershipSuccessWelcomeToBoostBinding membershipSuccessWelcomeToBoost,
      @Nullable ScrollView successScrollView, @Nullable Guideline verticalGuideline) {
    this.rootView = rootView;
    this.additionalInformationSuccessCardView = additionalInformationSuccessCardView;
    this.enrollmentSuccessBack = enrollmentSuccessBack;
    this.imageView = imageView;
    this.membershipDetailSuccessCardView = membershipDetailSuccessCardView;
    this.membershipSuccessWelcomeToBoost = membershipSuccessWelcomeToBoost;
    this.successScrollView = successScrollView;
    this.verticalGuideline = verticalGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches afterwards, so root is the inflated layout itself
    // rather than the parent that LayoutInflater would return when attaching. The parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_membership_success, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipSuccessBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the id that was being searched for.
    missingId: {
      id = R.id.additional_information_success_card_view;
      View additionalInformationSuccessCardView = ViewBindings.findChildViewById(rootView, id);
      if (additionalInformationSuccessCardView == null) {
        break missingId;
      }
      // Binding the included section can itself throw, naming an id missing inside that section,
      // before the remaining ids here are checked.
      MembershipSuccessAdditionalInformationBinding binding_additionalInformationSuccessCardView = MembershipSuccessAdditionalInformationBinding.bind(additionalInformationSuccessCardView);

      id = R.id.enrollment_success_back;
      View enrollmentSuccessBack = ViewBindings.findChildViewById(rootView, id);
      if (enrollmentSuccessBack == null) {
        break missingId;
      }
      EnrollmentEnrollButtonFrameBinding binding_enrollmentSuccessBack = EnrollmentEnrollButtonFrameBinding.bind(enrollmentSuccessBack);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.membership_detail_success_card_view;
      View membershipDetailSuccessCardView = ViewBindings.findChildViewById(rootView, id);
      if (membershipDetailSuccessCardView == null) {
        break missingId;
      }
      SuccessMembershipCardViewBinding binding_membershipDetailSuccessCardView = SuccessMembershipCardViewBinding.bind(membershipDetailSuccessCardView);

      id = R.id.membership_success_welcome_to_boost;
      View membershipSuccessWelcomeToBoost = ViewBindings.findChildViewById(rootView, id);
      if (membershipSuccessWelcomeToBoost == null) {
        break missingId;
      }
      MembershipSuccessWelcomeToBoostBinding binding_membershipSuccessWelcomeToBoost = MembershipSuccessWelcomeToBoostBinding.bind(membershipSuccessWelcomeToBoost);

      // There is no null check here, so a missing scroll view or guideline does not stop binding.
      id = R.id.success_scroll_view;
      ScrollView successScrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.verticalGuideline;
      Guideline verticalGuideline = ViewBindings.findChildViewById(rootView, id);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentMembershipSuccessBinding((ConstraintLayout) rootView,
          binding_additionalInformationSuccessCardView, binding_enrollmentSuccessBack, imageView,
          binding_membershipDetailSuccessCardView, binding_membershipSuccessWelcomeToBoost,
          successScrollView, verticalGuideline);
    }
    // For example, if membership_detail_success_card_view is absent, id holds that id and the
    // message ends with its full resource name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
