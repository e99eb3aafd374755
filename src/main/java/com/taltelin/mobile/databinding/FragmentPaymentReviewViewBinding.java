/*
 * Binds the fragment_payment_review_view layout's root ConstraintLayout and thirteen required
 * child views to public final fields. inflate builds the view tree, adds it to a parent if asked,
 * and passes the root to bind. bind fetches every child by ID in a fixed order and only then calls
 * the private constructor, so a binding never exists with some views missing. The first absent ID
 * aborts binding with a NullPointerException that carries the resource name.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class FragmentPaymentReviewViewBinding implements ViewBinding {
  /**
   * Holds the view bind received; getRoot returns it, and every child field was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsMessage backToOriginalPaymentDisclaimerAlert;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView paymentPaymentSummaryHeader;

  @NonNull
  public final TextView paymentPriceDisclaimer;

  @NonNull
  public final ProgressBar paymentReviewDataProgress;

  @NonNull
  public final RecyclerView paymentReviewLineItemsList;

  @NonNull
  public final TextView paymentReviewTipAmountNA;

  @NonNull
  public final TextView paymentReviewTipAmountValueLink;

  @NonNull
  public final KdsDivider paymentReviewTipBottomBarBorder;

  @NonNull
  public final TextView paymentReviewTipHeader;

  @NonNull
  public final ImageView paymentReviewTipLogo;

  @NonNull
  public final TextView paymentReviewTipPolicy;

  @NonNull
  public final KdsMessage zeroTotalDisclaimerAlert;

  /**
   * Private, so bind is the only way to create an instance, and it passes a looked-up view for
   * each parameter.
   */
  private FragmentPaymentReviewViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsMessage backToOriginalPaymentDisclaimerAlert, @NonNull Guideline guideline3,
      @NonNull TextView paymentPaymentSummaryHeader, @NonNull TextView paymentPriceDisclaimer,
      @NonNull ProgressBar paymentReviewDataProgress,
      @NonNull RecyclerView paymentReviewLineItemsList, @NonNull TextView paymentReviewTipAmountNA,
      @NonNull TextView paymentReviewTipAmountValueLink,
      @NonNull KdsDivider paymentReviewTipBottomBarBorder, @NonNull TextView paymentReviewTipHeader,
      @NonNull ImageView paymentReviewTipLogo, @NonNull TextView paymentReviewTipPolicy,
      @NonNull KdsMessage zeroTotalDisclaimerAlert) {
    this.rootView = rootView;
    this.backToOriginalPaymentDisclaimerAlert = backToOriginalPaymentDisclaimerAlert;
    this.guideline3 = guideline3;
    this.paymentPaymentSummaryHeader = paymentPaymentSummaryHeader;
    this.paymentPriceDisclaimer = paymentPriceDisclaimer;
    this.paymentReviewDataProgress = paymentReviewDataProgress;
    this.paymentReviewLineItemsList = paymentReviewLineItemsList;
    this.paymentReviewTipAmountNA = paymentReviewTipAmountNA;
    this.paymentReviewTipAmountValueLink = paymentReviewTipAmountValueLink;
    this.paymentReviewTipBottomBarBorder = paymentReviewTipBottomBarBorder;
    this.paymentReviewTipHeader = paymentReviewTipHeader;
    this.paymentReviewTipLogo = paymentReviewTipLogo;
    this.paymentReviewTipPolicy = paymentReviewTipPolicy;
    this.zeroTotalDisclaimerAlert = zeroTotalDisclaimerAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentReviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentReviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps root as this layout's root rather than
    // the parent. The parent still supplies layout params for it. If attachToParent is true while
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payment_review_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentReviewViewBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still holding that lookup's ID. The code
    // after the block can only run through a break, so it always reports the ID that failed. For
    // example, if the first alert is found but guideline3 is not, the message names guideline3.
    missingId: {
      id = R.id.back_to_Original_payment_disclaimer_alert;
      // The lookup result is cast to the declared type, so a view of another class under this ID
      // causes a ClassCastException rather than the missing-ID error.
      KdsMessage backToOriginalPaymentDisclaimerAlert = ViewBindings.findChildViewById(rootView, id);
      if (backToOriginalPaymentDisclaimerAlert == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.payment_payment_summary_header;
      TextView paymentPaymentSummaryHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentPaymentSummaryHeader == null) {
        break missingId;
      }

      id = R.id.payment_price_disclaimer;
      TextView paymentPriceDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (paymentPriceDisclaimer == null) {
        break missingId;
      }

      id = R.id.payment_review_data_progress;
      ProgressBar paymentReviewDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (paymentReviewDataProgress == null) {
        break missingId;
      }

      id = R.id.payment_review_line_items_list;
      RecyclerView paymentReviewLineItemsList = ViewBindings.findChildViewById(rootView, id);
      if (paymentReviewLineItemsList == null) {
        break missingId;
      }

      id = R.id.payment_review_tip_amount_NA;
      TextView paymentReviewTipAmountNA = ViewBindings.findChildViewById(rootView, id);
      if (paymentReviewTipAmountNA == null) {
        break missingId;
      }

      id = R.id.payment_review_tip_amount_value_link;
      TextView paymentReviewTipAmountValueLink = ViewBindings.findChildViewById(rootView, id);
      if (paymentReviewTipAmountValueLink == null) {
        break missingId;
      }

      id = R.id.payment_review_tip_bottom_bar_border;
      // Typed KdsDivider here, unlike the matching View field in FragmentPaymentTotalViewBinding,
      // so this layout must put that class under this ID.
      KdsDivider paymentReviewTipBottomBarBorder = ViewBindings.findChildViewById(rootView, id);
      if (paymentReviewTipBottomBarBorder == null) {
        break missingId;
      }

      id = R.id.payment_review_tip_header;
      TextView paymentReviewTipHeader = ViewBindings.findChildViewById(rootView, id);
      if (paymentReviewTipHeader == null) {
        break missingId;
      }

      id = R.id.payment_review_tip_logo;
      ImageView paymentReviewTipLogo = ViewBindings.findChildViewById(rootView, id);
      if (paymentReviewTipLogo == null) {
        break missingId;
      }

      id = R.id.payment_review_tip_policy;
      TextView paymentReviewTipPolicy = ViewBindings.findChildViewById(rootView, id);
      if (paymentReviewTipPolicy == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means all thirteen children were found.
      id = R.id.zero_total_disclaimer_alert;
      KdsMessage zeroTotalDisclaimerAlert = ViewBindings.findChildViewById(rootView, id);
      if (zeroTotalDisclaimerAlert == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view passed to bind is not a ConstraintLayout.
      return new FragmentPaymentReviewViewBinding((ConstraintLayout) rootView,
          backToOriginalPaymentDisclaimerAlert, guideline3, paymentPaymentSummaryHeader,
          paymentPriceDisclaimer, paymentReviewDataProgress, paymentReviewLineItemsList,
          paymentReviewTipAmountNA, paymentReviewTipAmountValueLink, paymentReviewTipBottomBarBorder,
          paymentReviewTipHeader, paymentReviewTipLogo, paymentReviewTipPolicy,
          zeroTotalDisclaimerAlert);
    }
    // Reached only through a break, so id is the first ID in order whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
