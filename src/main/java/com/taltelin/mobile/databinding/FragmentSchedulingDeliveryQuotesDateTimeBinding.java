/*
 * Binds the fragment_scheduling_delivery_quotes_date_time layout, rooted at a NestedScrollView,
 * and mixes plain views with nested bindings. Two FragmentContainerView fields and a ProgressBar
 * are stored as found. The views under delivery_address and quotes_date_and_time are passed to the
 * bind of CheckoutAddressViewBinding and FragmentSchedulingQuotesDateTimeBinding. bind visits the
 * five ids in a fixed order and stops at the first one absent, naming it in a
 * NullPointerException; both inflate methods end in bind.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentSchedulingDeliveryQuotesDateTimeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The binding holds only the container view, not any fragment placed in it.
   */
  @NonNull
  public final FragmentContainerView additionalStepsFragmentContainer;

  @NonNull
  public final FragmentContainerView contactInfoFragmentContainer;

  @NonNull
  public final CheckoutAddressViewBinding deliveryAddress;

  @NonNull
  public final ProgressBar promiseLoadingIndicator;

  /**
   * FragmentSchedulingPickupQuotesBinding holds the same binding type under the same id, so both
   * layouts include this date and time sub-layout.
   */
  @NonNull
  public final FragmentSchedulingQuotesDateTimeBinding quotesDateAndTime;

  private FragmentSchedulingDeliveryQuotesDateTimeBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView additionalStepsFragmentContainer,
      @NonNull FragmentContainerView contactInfoFragmentContainer,
      @NonNull CheckoutAddressViewBinding deliveryAddress,
      @NonNull ProgressBar promiseLoadingIndicator,
      @NonNull FragmentSchedulingQuotesDateTimeBinding quotesDateAndTime) {
    this.rootView = rootView;
    this.additionalStepsFragmentContainer = additionalStepsFragmentContainer;
    this.contactInfoFragmentContainer = contactInfoFragmentContainer;
    this.deliveryAddress = deliveryAddress;
    this.promiseLoadingIndicator = promiseLoadingIndicator;
    this.quotesDateAndTime = quotesDateAndTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingDeliveryQuotesDateTimeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingDeliveryQuotesDateTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; any attaching happens below, so bind receives the inflated
    // NestedScrollView itself.
    View root = inflater.inflate(R.layout.fragment_scheduling_delivery_quotes_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulingDeliveryQuotesDateTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, with
      // contact_info_fragment_container and promise_loading_indicator both missing, only
      // contact_info_fragment_container is named, because the search stops there.
      id = R.id.additional_steps_fragment_container;
      FragmentContainerView additionalStepsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (additionalStepsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.contact_info_fragment_container;
      FragmentContainerView contactInfoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.delivery_address;
      View deliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (deliveryAddress == null) {
        break missingId;
      }
      // Runs right after the null check and before promise_loading_indicator is looked up, so an
      // exception from this nested bind ends the search at this point.
      CheckoutAddressViewBinding binding_deliveryAddress = CheckoutAddressViewBinding.bind(deliveryAddress);

      id = R.id.promise_loading_indicator;
      ProgressBar promiseLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (promiseLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.quotes_date_and_time;
      View quotesDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (quotesDateAndTime == null) {
        break missingId;
      }
      FragmentSchedulingQuotesDateTimeBinding binding_quotesDateAndTime = FragmentSchedulingQuotesDateTimeBinding.bind(quotesDateAndTime);

      // The NestedScrollView cast is the last check; a root of another class passes every lookup
      // and still fails here with a ClassCastException.
      return new FragmentSchedulingDeliveryQuotesDateTimeBinding((NestedScrollView) rootView,
          additionalStepsFragmentContainer, contactInfoFragmentContainer, binding_deliveryAddress,
          promiseLoadingIndicator, binding_quotesDateAndTime);
    }
    // Reached only through a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
