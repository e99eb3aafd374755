/*
 * Declares the refund summary layout binding, holding three PurchaseSummaryItemView rows for
 * subtotal, tax and total plus six bindable values: three nullable Double amounts and three String
 * titles. The setters are abstract so the concrete binding can mark its own dirty bits and
 * schedule a rebind, while the getters return the stored fields. Every static inflate and bind
 * overload targets R.layout.purchase_details_refund_summary through the ViewDataBinding helpers,
 * using DataBindingUtil's default component unless one is passed in.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mobile.purchasehistory.purchasedetails.view.PurchaseSummaryItemView;
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;

public abstract class PurchaseDetailsRefundSummaryBinding extends ViewDataBinding {
  @NonNull
  public final PurchaseSummaryItemView purchaseRefundSubtotal;

  @NonNull
  public final PurchaseSummaryItemView purchaseRefundTax;

  @NonNull
  public final PurchaseSummaryItemView purchaseRefundTotal;

  /**
   * The amounts are boxed Doubles so null is allowed. The fields are protected so subclass setters
   * can assign them before requesting a rebind.
   */
  @Bindable
  protected Double mSubtotal;

  @Bindable
  protected Double mTax;

  @Bindable
  protected Double mTotal;

  @Bindable
  protected String mSubtotalTitle;

  @Bindable
  protected String mTaxTitle;

  @Bindable
  protected String mTotalTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields this binding
   * tracks.
   */
  protected PurchaseDetailsRefundSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PurchaseSummaryItemView purchaseRefundSubtotal,
      PurchaseSummaryItemView purchaseRefundTax, PurchaseSummaryItemView purchaseRefundTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseRefundSubtotal = purchaseRefundSubtotal;
    this.purchaseRefundTax = purchaseRefundTax;
    this.purchaseRefundTotal = purchaseRefundTotal;
  }

  /**
   * An implementation is expected to store the value in mSubtotal, because getSubtotal only reads
   * that field.
   */
  public abstract void setSubtotal(@Nullable Double subTotal);

  @Nullable
  public Double getSubtotal() {
    return mSubtotal;
  }

  public abstract void setTax(@Nullable Double tax);

  @Nullable
  public Double getTax() {
    return mTax;
  }

  public abstract void setTotal(@Nullable Double total);

  @Nullable
  public Double getTotal() {
    return mTotal;
  }

  public abstract void setSubtotalTitle(@Nullable String subtotalTitle);

  @Nullable
  public String getSubtotalTitle() {
    return mSubtotalTitle;
  }

  public abstract void setTaxTitle(@Nullable String taxTitle);

  @Nullable
  public String getTaxTitle() {
    return mTaxTitle;
  }

  public abstract void setTotalTitle(@Nullable String totalTitle);

  @Nullable
  public String getTotalTitle() {
    return mTotalTitle;
  }

  @NonNull
  public static PurchaseDetailsRefundSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseDetailsRefundSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed through
    // the generic parameter.
    return ViewDataBinding.<PurchaseDetailsRefundSummaryBinding>inflateInternal(inflater, R.layout.purchase_details_refund_summary, root, attachToRoot, component);
  }

  @NonNull
  public static PurchaseDetailsRefundSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurchaseDetailsRefundSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root itself.
    return ViewDataBinding.<PurchaseDetailsRefundSummaryBinding>inflateInternal(inflater, R.layout.purchase_details_refund_summary, null, false, component);
  }

  public static PurchaseDetailsRefundSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PurchaseDetailsRefundSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type.
    return (PurchaseDetailsRefundSummaryBinding)bind(component, view, R.layout.purchase_details_refund_summary);
  }
}
