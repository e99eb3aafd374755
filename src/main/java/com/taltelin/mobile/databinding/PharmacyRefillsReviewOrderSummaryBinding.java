/*
 * Binds the review order summary screen and composes other bindings: three of its fields are child
 * bindings built by calling bind on included subtrees, while the rest are buttons, text views, a
 * card, a RecyclerView and a BottomBar found directly by ID. inflate creates the tree and
 * delegates to bind, which checks each child in field order and either returns a full binding or
 * throws naming the first absent ID. Each nested binding is created as soon as its container view
 * is found, before later views are checked. Holding the nested bindings lets callers reach, for
 * example, storeDetailsContainer.promiseTime without another lookup.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.ui.navigation.bottom.BottomBar;

public final class PharmacyRefillsReviewOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A binding for the subtree found by payment_details_container, not the raw view; its root view
   * is reached through getRoot.
   */
  @NonNull
  public final PharmacyRefillsPaymentDetailsBinding paymentDetailsContainer;

  @NonNull
  public final TextView pharmacyCheckoutPaymentSelectedCardHeader;

  @NonNull
  public final CardView pharmacyRefillsCheckoutStepThree;

  @NonNull
  public final Button pharmacyRefillsOrderBackHomeBtn;

  @NonNull
  public final Button pharmacyRefillsOrderSubmitBtn;

  @NonNull
  public final BottomBar pharmacyRefillsOrderSubmitBtnBar;

  /**
   * Nested footer binding; its two text views are reached through this field.
   */
  @NonNull
  public final PharmacyRefillsReviewOrderFooterBinding pharmacyRefillsReviewOrderFooterLayout;

  @NonNull
  public final TextView refillsSubmitThankYou;

  @NonNull
  public final RecyclerView rxCartSummaryRecyclerView;

  /**
   * Nested store details binding; that binding's bind casts its input to RelativeLayout, so the
   * view with this ID must be a RelativeLayout.
   */
  @NonNull
  public final PharmacyRefillsPickupStoreDetailsBinding storeDetailsContainer;

  private PharmacyRefillsReviewOrderSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull PharmacyRefillsPaymentDetailsBinding paymentDetailsContainer,
      @NonNull TextView pharmacyCheckoutPaymentSelectedCardHeader,
      @NonNull CardView pharmacyRefillsCheckoutStepThree,
      @NonNull Button pharmacyRefillsOrderBackHomeBtn, @NonNull Button pharmacyRefillsOrderSubmitBtn,
      @NonNull BottomBar pharmacyRefillsOrderSubmitBtnBar,
      @NonNull PharmacyRefillsReviewOrderFooterBinding pharmacyRefillsReviewOrderFooterLayout,
      @NonNull TextView refillsSubmitThankYou, @NonNull RecyclerView rxCartSummaryRecyclerView,
      @NonNull PharmacyRefillsPickupStoreDetailsBinding storeDetailsContainer) {
    this.rootView = rootView;
    this.paymentDetailsContainer = paymentDetailsContainer;
    this.pharmacyCheckoutPaymentSelectedCardHeader = pharmacyCheckoutPaymentSelectedCardHeader;
    this.pharmacyRefillsCheckoutStepThree = pharmacyRefillsCheckoutStepThree;
    this.pharmacyRefillsOrderBackHomeBtn = pharmacyRefillsOrderBackHomeBtn;
    this.pharmacyRefillsOrderSubmitBtn = pharmacyRefillsOrderSubmitBtn;
    this.pharmacyRefillsOrderSubmitBtnBar = pharmacyRefillsOrderSubmitBtnBar;
    this.pharmacyRefillsReviewOrderFooterLayout = pharmacyRefillsReviewOrderFooterLayout;
    this.refillsSubmitThankYou = refillsSubmitThankYou;
    this.rxCartSummaryRecyclerView = rxCartSummaryRecyclerView;
    this.storeDetailsContainer = storeDetailsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsReviewOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsReviewOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that bind receives the summary root itself; a true attachToParent then needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.pharmacy_refills_review_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsReviewOrderSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id names the first absent direct
    // child.
    missingId: {
      id = R.id.payment_details_container;
      // Looked up as a plain View because it is only handed to the nested bind, which does its own
      // typed lookups.
      View paymentDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsContainer == null) {
        break missingId;
      }
      // If the nested bind fails, it throws its own NullPointerException naming an ID inside the
      // payment details layout and skips this method's error path.
      PharmacyRefillsPaymentDetailsBinding binding_paymentDetailsContainer = PharmacyRefillsPaymentDetailsBinding.bind(paymentDetailsContainer);

      id = R.id.pharmacy_checkout_payment_selected_card_header;
      TextView pharmacyCheckoutPaymentSelectedCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyCheckoutPaymentSelectedCardHeader == null) {
        break missingId;
      }

      id = R.id.pharmacy_refills_checkout_step_three;
      CardView pharmacyRefillsCheckoutStepThree = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRefillsCheckoutStepThree == null) {
        break missingId;
      }

      id = R.id.pharmacy_refills_order_back_home_btn;
      Button pharmacyRefillsOrderBackHomeBtn = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRefillsOrderBackHomeBtn == null) {
        break missingId;
      }

      id = R.id.pharmacy_refills_order_submit_btn;
      Button pharmacyRefillsOrderSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRefillsOrderSubmitBtn == null) {
        break missingId;
      }

      id = R.id.pharmacy_refills_order_submit_btn_bar;
      // BottomBar is an app view type; a view with this ID of another type throws
      // ClassCastException at this assignment.
      BottomBar pharmacyRefillsOrderSubmitBtnBar = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRefillsOrderSubmitBtnBar == null) {
        break missingId;
      }

      id = R.id.pharmacy_refills_review_order_footer_layout;
      View pharmacyRefillsReviewOrderFooterLayout = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRefillsReviewOrderFooterLayout == null) {
        break missingId;
      }
      // Bound before the thank-you text and RecyclerView are checked, so an absent view inside the
      // footer is reported ahead of any absent later view in this layout.
      PharmacyRefillsReviewOrderFooterBinding binding_pharmacyRefillsReviewOrderFooterLayout = PharmacyRefillsReviewOrderFooterBinding.bind(pharmacyRefillsReviewOrderFooterLayout);

      id = R.id.refills_submit_thank_you;
      TextView refillsSubmitThankYou = ViewBindings.findChildViewById(rootView, id);
      if (refillsSubmitThankYou == null) {
        break missingId;
      }

      id = R.id.rx_cart_summary_recycler_view;
      RecyclerView rxCartSummaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rxCartSummaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.store_details_container;
      View storeDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeDetailsContainer == null) {
        break missingId;
      }
      // The store details root becomes both that binding's rootView and its storeDetailsContainer
      // field.
      PharmacyRefillsPickupStoreDetailsBinding binding_storeDetailsContainer = PharmacyRefillsPickupStoreDetailsBinding.bind(storeDetailsContainer);

      // The root cast requires the summary layout's top view to be a RelativeLayout.
      return new PharmacyRefillsReviewOrderSummaryBinding((RelativeLayout) rootView,
          binding_paymentDetailsContainer, pharmacyCheckoutPaymentSelectedCardHeader,
          pharmacyRefillsCheckoutStepThree, pharmacyRefillsOrderBackHomeBtn,
          pharmacyRefillsOrderSubmitBtn, pharmacyRefillsOrderSubmitBtnBar,
          binding_pharmacyRefillsReviewOrderFooterLayout, refillsSubmitThankYou,
          rxCartSummaryRecyclerView, binding_storeDetailsContainer);
    }
    // Reached only when one of this layout's own direct lookups returned null, not when a nested
    // bind failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
