/*
 * Data-binding base class for the fulfillment-summary layout. It holds six typed child views and
 * one bindable FulfillmentSummary value. The views reach it through the constructor, so nothing
 * here searches by id or throws for a missing view. Writing the summary into the views is left to
 * subclasses, through the abstract setter. Every inflate and bind overload routes through
 * ViewDataBinding with this layout's id and a binding component. The overloads without a component
 * use DataBindingUtil.getDefaultComponent(), and the deprecated ones take it explicitly.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mobile.purchasehistory.model.FulfillmentSummary;
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;
import com.taltelin.mobile.purchasehistory.purchasedetails.view.fulfillmentsummary.FulfillmentStatusDateView;
import com.taltelin.mobile.purchasehistory.purchasedetails.view.fulfillmentsummary.FulfillmentSummaryPastView;
import com.taltelin.mobile.purchasehistory.purchasedetails.view.fulfillmentsummary.FulfillmentSummaryPendingView;

public abstract class PurchaseDetailsFulfillmentSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView fulfillmentSummaryOrderedItemsHeader;

  @NonNull
  public final FulfillmentSummaryPastView fulfillmentSummaryPast;

  @NonNull
  public final FulfillmentSummaryPendingView fulfillmentSummaryPending;

  @NonNull
  public final FulfillmentStatusDateView fulfillmentSummaryPurchaseStatus;

  @NonNull
  public final ImageView fullfilmentSummaryReceiptIcon;

  @NonNull
  public final LinearLayout myPurchasesShipmentMessageAlertLayout;

  @Bindable
  protected FulfillmentSummary mFulfillmentSummary;

  /**
   * Protected, so only subclasses create instances, passing in views they have already resolved;
   * the binding component, root and local field count go straight to ViewDataBinding.
   */
  protected PurchaseDetailsFulfillmentSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView fulfillmentSummaryOrderedItemsHeader,
      FulfillmentSummaryPastView fulfillmentSummaryPast,
      FulfillmentSummaryPendingView fulfillmentSummaryPending,
      FulfillmentStatusDateView fulfillmentSummaryPurchaseStatus,
      ImageView fullfilmentSummaryReceiptIcon, LinearLayout myPurchasesShipmentMessageAlertLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fulfillmentSummaryOrderedItemsHeader = fulfillmentSummaryOrderedItemsHeader;
    this.fulfillmentSummaryPast = fulfillmentSummaryPast;
    this.fulfillmentSummaryPending = fulfillmentSummaryPending;
    this.fulfillmentSummaryPurchaseStatus = fulfillmentSummaryPurchaseStatus;
    this.fullfilmentSummaryReceiptIcon = fullfilmentSummaryReceiptIcon;
    this.myPurchasesShipmentMessageAlertLayout = myPurchasesShipmentMessageAlertLayout;
  }

  /**
   * Subclasses implement this; callers set the summary here and never write mFulfillmentSummary
   * directly.
   */
  public abstract void setFulfillmentSummary(@Nullable FulfillmentSummary fulfillmentSummary);

  @Nullable
  public FulfillmentSummary getFulfillmentSummary() {
    return mFulfillmentSummary;
  }

  @NonNull
  public static PurchaseDetailsFulfillmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil.setDefaultComponent last installed, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseDetailsFulfillmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the data binding library maps
    // to it; the cast is carried by the type argument.
    return ViewDataBinding.<PurchaseDetailsFulfillmentSummaryBinding>inflateInternal(inflater, R.layout.purchase_details_fulfillment_summary, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseDetailsFulfillmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseDetailsFulfillmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root has no LayoutParams until a container adds it.
    return ViewDataBinding.<PurchaseDetailsFulfillmentSummaryBinding>inflateInternal(inflater, R.layout.purchase_details_fulfillment_summary, null, false, component);
  }

  public static PurchaseDetailsFulfillmentSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseDetailsFulfillmentSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding that the data binding library associates with this view for this layout,
    // cast to this type; unlike the other two bindings, nothing here checks for missing child
    // views.
    return (PurchaseDetailsFulfillmentSummaryBinding)bind(component, view, R.layout.purchase_details_fulfillment_summary);
  }
}
