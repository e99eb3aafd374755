/*
 * Binds the pharmacy_activity_refill_payment_method layout, rooted at a RelativeLayout, exposing
 * its app bar, tab strip, ViewPager, an alert FrameLayout and an included footer. bind looks up
 * each child among the root's descendants in a fixed order, wraps the footer view in its own
 * PharmacyRefillsPaymentMethodFooterBinding, and reuses the root itself as pharmcyRefillPayment.
 * Any child lookup that returns null stops the process with an exception naming that id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.taltelin.mobile.R;

public final class PharmacyActivityRefillPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FrameLayout checkoutAlertFragment;

  @NonNull
  public final ViewPager container;

  /**
   * Typed as the footer's binding rather than a View, so the footer's contents are reached through
   * it.
   */
  @NonNull
  public final PharmacyRefillsPaymentMethodFooterBinding pharmacyOrderSummaryFooter;

  /**
   * Same object that getRoot returns; it holds the layout root, not a child.
   */
  @NonNull
  public final RelativeLayout pharmcyRefillPayment;

  @NonNull
  public final TabLayout tabs;

  private PharmacyActivityRefillPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FrameLayout checkoutAlertFragment,
      @NonNull ViewPager container,
      @NonNull PharmacyRefillsPaymentMethodFooterBinding pharmacyOrderSummaryFooter,
      @NonNull RelativeLayout pharmcyRefillPayment, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.checkoutAlertFragment = checkoutAlertFragment;
    this.container = container;
    this.pharmacyOrderSummaryFooter = pharmacyOrderSummaryFooter;
    this.pharmcyRefillPayment = pharmcyRefillPayment;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyActivityRefillPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyActivityRefillPaymentMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the inflater returns the layout root for bind; parent, if
    // given, only supplies layout params, and attaching happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pharmacy_activity_refill_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyActivityRefillPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.checkout_alert_fragment;
      FrameLayout checkoutAlertFragment = ViewBindings.findChildViewById(rootView, id);
      if (checkoutAlertFragment == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.pharmacyOrderSummaryFooter;
      // The footer is fetched as a plain View and handed to the footer binding's bind, so its
      // contents are exposed through that binding.
      View pharmacyOrderSummaryFooter = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyOrderSummaryFooter == null) {
        break missingId;
      }
      PharmacyRefillsPaymentMethodFooterBinding binding_pharmacyOrderSummaryFooter = PharmacyRefillsPaymentMethodFooterBinding.bind(pharmacyOrderSummaryFooter);

      // No lookup is made because this field is the root view; id still holds the footer's id, but
      // no break can happen before the tabs lookup resets it.
      RelativeLayout pharmcyRefillPayment = (RelativeLayout) rootView;

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new PharmacyActivityRefillPaymentMethodBinding((RelativeLayout) rootView, appbar,
          checkoutAlertFragment, container, binding_pharmacyOrderSummaryFooter,
          pharmcyRefillPayment, tabs);
    }
    // Reached only via break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
