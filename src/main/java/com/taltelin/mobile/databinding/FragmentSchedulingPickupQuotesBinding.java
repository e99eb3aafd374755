/*
 * Binds the fragment_scheduling_pickup_quotes layout, rooted at a NestedScrollView. It uses the
 * contact_info_fragment_container, promise_loading_indicator and quotes_date_and_time ids that the
 * delivery quotes binding also uses. It adds a LinearLayout container and a nested store selector
 * binding. bind checks the five ids in a fixed order and builds nested bindings for the two
 * included sub-layouts as it goes. It throws a NullPointerException naming the first id it does
 * not find.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentSchedulingPickupQuotesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FragmentContainerView contactInfoFragmentContainer;

  /**
   * Typed as LinearLayout, so if the layout gives this id to a view of another class, the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout pickupQuotesContainer;

  /**
   * Nested binding of the store selector sub-layout, built in bind from the view found under
   * pickup_quotes_store_selector.
   */
  @NonNull
  public final FragmentSchedulingPickupQuotesStoreSelectorBinding pickupQuotesStoreSelector;

  @NonNull
  public final ProgressBar promiseLoadingIndicator;

  @NonNull
  public final FragmentSchedulingQuotesDateTimeBinding quotesDateAndTime;

  private FragmentSchedulingPickupQuotesBinding(@NonNull NestedScrollView rootView,
      @NonNull FragmentContainerView contactInfoFragmentContainer,
      @NonNull LinearLayout pickupQuotesContainer,
      @NonNull FragmentSchedulingPickupQuotesStoreSelectorBinding pickupQuotesStoreSelector,
      @NonNull ProgressBar promiseLoadingIndicator,
      @NonNull FragmentSchedulingQuotesDateTimeBinding quotesDateAndTime) {
    this.rootView = rootView;
    this.contactInfoFragmentContainer = contactInfoFragmentContainer;
    this.pickupQuotesContainer = pickupQuotesContainer;
    this.pickupQuotesStoreSelector = pickupQuotesStoreSelector;
    this.promiseLoadingIndicator = promiseLoadingIndicator;
    this.quotesDateAndTime = quotesDateAndTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSchedulingPickupQuotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSchedulingPickupQuotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attaching, when asked for, is done with addView
    // so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_scheduling_pickup_quotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSchedulingPickupQuotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These ids match ones in FragmentSchedulingDeliveryQuotesDateTimeBinding, but each binding
      // searches only under the root it is given, so each call finds the views of its own inflated
      // tree.
      id = R.id.contact_info_fragment_container;
      FragmentContainerView contactInfoFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoFragmentContainer == null) {
        break missingId;
      }

      id = R.id.pickup_quotes_container;
      LinearLayout pickupQuotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuotesContainer == null) {
        break missingId;
      }

      id = R.id.pickup_quotes_store_selector;
      View pickupQuotesStoreSelector = ViewBindings.findChildViewById(rootView, id);
      if (pickupQuotesStoreSelector == null) {
        break missingId;
      }
      // Built before promise_loading_indicator is looked up, so any exception from this nested
      // bind stops the search before the remaining ids.
      FragmentSchedulingPickupQuotesStoreSelectorBinding binding_pickupQuotesStoreSelector = FragmentSchedulingPickupQuotesStoreSelectorBinding.bind(pickupQuotesStoreSelector);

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

      // The root is cast to NestedScrollView only after all five lookups succeed; a root of
      // another class throws a ClassCastException here.
      return new FragmentSchedulingPickupQuotesBinding((NestedScrollView) rootView,
          contactInfoFragmentContainer, pickupQuotesContainer, binding_pickupQuotesStoreSelector,
          promiseLoadingIndicator, binding_quotesDateAndTime);
    }
    // Reached only through a break, so id names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
