/*
 * Wraps one inflated purchase_history_card layout and holds direct references to its root
 * ConstraintLayout and eleven child views. Callers reach it through either inflate overload, which
 * both funnel into bind, or call bind directly on a view inflated elsewhere. bind resolves every
 * child id in a fixed order and either returns a fully populated instance or throws, so no
 * instance exists with a missing view. All fields are final and assigned once in the private
 * constructor, so the binding does not change after creation.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.myaccount.R;

/**
 * purchase history card
 * */
public final class PurchaseHistoryCardBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same object bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPurchaseHistory;

  @NonNull
  public final KdsMessage kdsPurchaseHistoryErrorMessage;

  /**
   * Looked up by the id name loader, the same name the savings card binding uses; the lookup
   * searches only beneath this card's root, so it returns a view from this card's own tree.
   */
  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final TextView purchaseStartShopping;

  @NonNull
  public final TextView purchaseStartShoppingText;

  @NonNull
  public final TextView tvMostRecentPurchaseAmount;

  @NonNull
  public final TextView tvMostRecentText;

  @NonNull
  public final TextView tvMostRecentValue;

  @NonNull
  public final TextView tvPurchaseHistoryDate;

  @NonNull
  public final TextView tvPurchaseHistoryName;

  @NonNull
  public final TextView tvViewDetails;

  private PurchaseHistoryCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPurchaseHistory, @NonNull KdsMessage kdsPurchaseHistoryErrorMessage,
      @NonNull ProgressBar loader, @NonNull TextView purchaseStartShopping,
      @NonNull TextView purchaseStartShoppingText,
      @NonNull TextView tvMostRecentPurchaseAmount, @NonNull TextView tvMostRecentText,
      @NonNull TextView tvMostRecentValue, @NonNull TextView tvPurchaseHistoryDate,
      @NonNull TextView tvPurchaseHistoryName, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.ivPurchaseHistory = ivPurchaseHistory;
    this.kdsPurchaseHistoryErrorMessage = kdsPurchaseHistoryErrorMessage;
    this.loader = loader;
    this.purchaseStartShopping = purchaseStartShopping;
    this.purchaseStartShoppingText = purchaseStartShoppingText;
    this.tvMostRecentPurchaseAmount = tvMostRecentPurchaseAmount;
    this.tvMostRecentText = tvMostRecentText;
    this.tvMostRecentValue = tvMostRecentValue;
    this.tvPurchaseHistoryDate = tvPurchaseHistoryDate;
    this.tvPurchaseHistoryName = tvPurchaseHistoryName;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: no parent layout params are applied and the view is
   * left detached.
   */
  @NonNull
  public static PurchaseHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still supplying parent lets the inflater derive layout params from
    // parent without attaching; attaching then happens below only when requested.
    View root = inflater.inflate(R.layout.purchase_history_card, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseHistoryCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so when a lookup returns null and the break leaves
    // this block, id still holds the id that failed; for example, if the image and message views
    // are found but the loader is not, id equals R.id.loader when control reaches the throw.
    missingId: {
      id = R.id.iv_purchase_history;
      ImageView ivPurchaseHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaseHistory == null) {
        break missingId;
      }

      id = R.id.kds_purchase_history_error_message;
      KdsMessage kdsPurchaseHistoryErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (kdsPurchaseHistoryErrorMessage == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.purchase_start_shopping;
      TextView purchaseStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (purchaseStartShopping == null) {
        break missingId;
      }

      id = R.id.purchase_start_shopping_text;
      TextView purchaseStartShoppingText = ViewBindings.findChildViewById(rootView, id);
      if (purchaseStartShoppingText == null) {
        break missingId;
      }

      id = R.id.tv_most_recent_purchase_amount;
      TextView tvMostRecentPurchaseAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMostRecentPurchaseAmount == null) {
        break missingId;
      }

      id = R.id.tv_most_recent_text;
      TextView tvMostRecentText = ViewBindings.findChildViewById(rootView, id);
      if (tvMostRecentText == null) {
        break missingId;
      }

      id = R.id.tv_most_recent_value;
      TextView tvMostRecentValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMostRecentValue == null) {
        break missingId;
      }

      id = R.id.tv_purchase_history_date;
      TextView tvPurchaseHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseHistoryDate == null) {
        break missingId;
      }

      id = R.id.tv_purchase_history_name;
      TextView tvPurchaseHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseHistoryName == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a view of another type
      // passed to bind fails here with ClassCastException even after all children are found.
      return new PurchaseHistoryCardBinding((ConstraintLayout) rootView, ivPurchaseHistory,
          kdsPurchaseHistoryErrorMessage, loader, purchaseStartShopping, purchaseStartShoppingText,
          tvMostRecentPurchaseAmount, tvMostRecentText, tvMostRecentValue, tvPurchaseHistoryDate,
          tvPurchaseHistoryName, tvViewDetails);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
