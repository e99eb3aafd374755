/*
 * Binds the membership option card: a FrameLayout root holding two message components, a linear
 * layout, a benefits RecyclerView, two stateful buttons, a price component and a price-duration
 * text. inflate creates the tree from membership_option_card_view, and bind looks up all eight
 * children in declaration order and returns them as public final fields. Every lookup is required,
 * so a layout missing any of them throws a NullPointerException naming the first missing id
 * instead of producing a binding.
 */
package com.taltelin.mobile.membership.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.KdsPrice;
import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.membership.enrollment.R;

public final class MembershipOptionCardViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final KdsMessage createCheckoutFailedMessage;

  @NonNull
  public final KdsMessage kdsAchUnavailableMessage;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; it only holds the reference.
   */
  @NonNull
  public final RecyclerView membershipBenefitsRecyclerview;

  /**
   * There are two buttons of the same type, told apart only by their ids
   * membership_check_availability_btn and membership_enroll_btn.
   */
  @NonNull
  public final KdsStatefulButton membershipCheckAvailabilityBtn;

  @NonNull
  public final KdsStatefulButton membershipEnrollBtn;

  @NonNull
  public final KdsPrice membershipPrice;

  @NonNull
  public final TextView membershipPriceDuration;

  private MembershipOptionCardViewBinding(@NonNull FrameLayout rootView,
      @NonNull KdsMessage createCheckoutFailedMessage,
      @NonNull KdsMessage kdsAchUnavailableMessage, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView membershipBenefitsRecyclerview,
      @NonNull KdsStatefulButton membershipCheckAvailabilityBtn,
      @NonNull KdsStatefulButton membershipEnrollBtn, @NonNull KdsPrice membershipPrice,
      @NonNull TextView membershipPriceDuration) {
    this.rootView = rootView;
    this.createCheckoutFailedMessage = createCheckoutFailedMessage;
    this.kdsAchUnavailableMessage = kdsAchUnavailableMessage;
    this.linearLayout = linearLayout;
    this.membershipBenefitsRecyclerview = membershipBenefitsRecyclerview;
    this.membershipCheckAvailabilityBtn = membershipCheckAvailabilityBtn;
    this.membershipEnrollBtn = membershipEnrollBtn;
    this.membershipPrice = membershipPrice;
    this.membershipPriceDuration = membershipPriceDuration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipOptionCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent, leaving attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipOptionCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false. The parent only shapes the root's layout params,
    // and adding the root afterwards keeps getRoot returning the card rather than the parent.
    View root = inflater.inflate(R.layout.membership_option_card_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipOptionCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out after any of the eight checks leaves id
    // pointing at the view that failed.
    missingId: {
      id = R.id.create_checkout_failed_message;
      KdsMessage createCheckoutFailedMessage = ViewBindings.findChildViewById(rootView, id);
      if (createCheckoutFailedMessage == null) {
        break missingId;
      }

      id = R.id.kds_ach_unavailable_message;
      KdsMessage kdsAchUnavailableMessage = ViewBindings.findChildViewById(rootView, id);
      if (kdsAchUnavailableMessage == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.membership_benefits_recyclerview;
      RecyclerView membershipBenefitsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (membershipBenefitsRecyclerview == null) {
        break missingId;
      }

      id = R.id.membership_check_availability_btn;
      // findChildViewById is generic, so a view with this id but a different class fails at the
      // assignment with ClassCastException rather than being treated as missing.
      KdsStatefulButton membershipCheckAvailabilityBtn = ViewBindings.findChildViewById(rootView, id);
      if (membershipCheckAvailabilityBtn == null) {
        break missingId;
      }

      id = R.id.membership_enroll_btn;
      KdsStatefulButton membershipEnrollBtn = ViewBindings.findChildViewById(rootView, id);
      if (membershipEnrollBtn == null) {
        break missingId;
      }

      id = R.id.membership_price;
      KdsPrice membershipPrice = ViewBindings.findChildViewById(rootView, id);
      if (membershipPrice == null) {
        break missingId;
      }

      id = R.id.membership_price_duration;
      TextView membershipPriceDuration = ViewBindings.findChildViewById(rootView, id);
      if (membershipPriceDuration == null) {
        break missingId;
      }

      // Throws ClassCastException if the card's root is not a FrameLayout.
      return new MembershipOptionCardViewBinding((FrameLayout) rootView,
          createCheckoutFailedMessage, kdsAchUnavailableMessage, linearLayout,
          membershipBenefitsRecyclerview, membershipCheckAvailabilityBtn, membershipEnrollBtn,
          membershipPrice, membershipPriceDuration);
    }
    // If only membership_price_duration is missing, all seven earlier lookups succeed and the
    // message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
