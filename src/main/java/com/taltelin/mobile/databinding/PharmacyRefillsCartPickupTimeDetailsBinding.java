/*
 * Wraps the pickup-time details layout, whose root must be a LinearLayout, by finding its twelve
 * required child views once and keeping each in a public final field. Both inflate overloads build
 * the tree from R.layout.pharmacy_refills_cart_pickup_time_details and delegate to bind, which can
 * also wrap a tree inflated elsewhere. bind checks the ids in a fixed order and either returns a
 * complete binding or throws naming the first id it could not find, so a caller never receives a
 * binding with a null field. The fields are never reassigned, so one binding keeps referring to
 * the same view tree.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyRefillsCartPickupTimeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pharmacyPickupDetailsSubContainerOne;

  @NonNull
  public final RelativeLayout pharmacyPickupDetailsSubContainerTwo;

  @NonNull
  public final TextView pharmacyPickupDetailsSubHeader;

  @NonNull
  public final LinearLayout pharmacyPromiseTimeContainerOne;

  @NonNull
  public final LinearLayout pharmacyPromiseTimeContainerTwo;

  /**
   * Held alongside the two RadioButton fields, but bind looks each of the three up separately from
   * rootView, not from within this group.
   */
  @NonNull
  public final RadioGroup pharmacyPromiseTimeGroup;

  @NonNull
  public final TextView pharmacyPromiseTimeOnlyOption;

  @NonNull
  public final RadioButton pharmacyPromiseTimeOption;

  @NonNull
  public final RadioButton pharmacyPromiseTimeOptionAsap;

  @NonNull
  public final TextView pharmacyRxCheckoutEarliestPromiseTimeLearnMore;

  @NonNull
  public final TextView pharmacyRxCheckoutPromiseTimeLearnMore;

  @NonNull
  public final TextView test;

  private PharmacyRefillsCartPickupTimeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout pharmacyPickupDetailsSubContainerOne,
      @NonNull RelativeLayout pharmacyPickupDetailsSubContainerTwo,
      @NonNull TextView pharmacyPickupDetailsSubHeader,
      @NonNull LinearLayout pharmacyPromiseTimeContainerOne,
      @NonNull LinearLayout pharmacyPromiseTimeContainerTwo,
      @NonNull RadioGroup pharmacyPromiseTimeGroup,
      @NonNull TextView pharmacyPromiseTimeOnlyOption,
      @NonNull RadioButton pharmacyPromiseTimeOption,
      @NonNull RadioButton pharmacyPromiseTimeOptionAsap,
      @NonNull TextView pharmacyRxCheckoutEarliestPromiseTimeLearnMore,
      @NonNull TextView pharmacyRxCheckoutPromiseTimeLearnMore, @NonNull TextView test) {
    this.rootView = rootView;
    this.pharmacyPickupDetailsSubContainerOne = pharmacyPickupDetailsSubContainerOne;
    this.pharmacyPickupDetailsSubContainerTwo = pharmacyPickupDetailsSubContainerTwo;
    this.pharmacyPickupDetailsSubHeader = pharmacyPickupDetailsSubHeader;
    this.pharmacyPromiseTimeContainerOne = pharmacyPromiseTimeContainerOne;
    this.pharmacyPromiseTimeContainerTwo = pharmacyPromiseTimeContainerTwo;
    this.pharmacyPromiseTimeGroup = pharmacyPromiseTimeGroup;
    this.pharmacyPromiseTimeOnlyOption = pharmacyPromiseTimeOnlyOption;
    this.pharmacyPromiseTimeOption = pharmacyPromiseTimeOption;
    this.pharmacyPromiseTimeOptionAsap = pharmacyPromiseTimeOptionAsap;
    this.pharmacyRxCheckoutEarliestPromiseTimeLearnMore = pharmacyRxCheckoutEarliestPromiseTimeLearnMore;
    this.pharmacyRxCheckoutPromiseTimeLearnMore = pharmacyRxCheckoutPromiseTimeLearnMore;
    this.test = test;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyRefillsCartPickupTimeDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyRefillsCartPickupTimeDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only to compute the root's layout params; attachment, if
    // requested, is done by the next step.
    View root = inflater.inflate(R.layout.pharmacy_refills_cart_pickup_time_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child still throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static PharmacyRefillsCartPickupTimeDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Every lookup assigns id first, so a break leaves id naming the absent view; a full match
    // returns from inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.pharmacy_pickup_details_sub_container_one;
      // findChildViewById searches beneath rootView for the id; a view of the wrong widget type
      // would fail at this assignment with ClassCastException rather than breaking out.
      LinearLayout pharmacyPickupDetailsSubContainerOne = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPickupDetailsSubContainerOne == null) {
        break missingId;
      }

      id = R.id.pharmacy_pickup_details_sub_container_two;
      RelativeLayout pharmacyPickupDetailsSubContainerTwo = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPickupDetailsSubContainerTwo == null) {
        break missingId;
      }

      id = R.id.pharmacy_pickup_details_sub_header;
      TextView pharmacyPickupDetailsSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPickupDetailsSubHeader == null) {
        break missingId;
      }

      id = R.id.pharmacy_promise_time_container_one;
      LinearLayout pharmacyPromiseTimeContainerOne = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPromiseTimeContainerOne == null) {
        break missingId;
      }

      id = R.id.pharmacy_promise_time_container_two;
      LinearLayout pharmacyPromiseTimeContainerTwo = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPromiseTimeContainerTwo == null) {
        break missingId;
      }

      id = R.id.pharmacy_promise_time_group;
      RadioGroup pharmacyPromiseTimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPromiseTimeGroup == null) {
        break missingId;
      }

      id = R.id.pharmacy_promise_time_only_option;
      TextView pharmacyPromiseTimeOnlyOption = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPromiseTimeOnlyOption == null) {
        break missingId;
      }

      id = R.id.pharmacy_promise_time_option;
      RadioButton pharmacyPromiseTimeOption = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPromiseTimeOption == null) {
        break missingId;
      }

      id = R.id.pharmacy_promise_time_option_asap;
      RadioButton pharmacyPromiseTimeOptionAsap = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyPromiseTimeOptionAsap == null) {
        break missingId;
      }

      // If both learn-more views are absent, only this earliest one is reported, because it is
      // checked first.
      id = R.id.pharmacy_rx_checkout_earliest_promise_time_learn_more;
      TextView pharmacyRxCheckoutEarliestPromiseTimeLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxCheckoutEarliestPromiseTimeLearnMore == null) {
        break missingId;
      }

      id = R.id.pharmacy_rx_checkout_promise_time_learn_more;
      TextView pharmacyRxCheckoutPromiseTimeLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyRxCheckoutPromiseTimeLearnMore == null) {
        break missingId;
      }

      id = R.id.test;
      TextView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new PharmacyRefillsCartPickupTimeDetailsBinding((LinearLayout) rootView,
          pharmacyPickupDetailsSubContainerOne, pharmacyPickupDetailsSubContainerTwo,
          pharmacyPickupDetailsSubHeader, pharmacyPromiseTimeContainerOne,
          pharmacyPromiseTimeContainerTwo, pharmacyPromiseTimeGroup,
          pharmacyPromiseTimeOnlyOption, pharmacyPromiseTimeOption, pharmacyPromiseTimeOptionAsap,
          pharmacyRxCheckoutEarliestPromiseTimeLearnMore, pharmacyRxCheckoutPromiseTimeLearnMore,
          test);
    }
    // For example, with all but test present, the first eleven lookups pass, id stays R.id.test,
    // and the message ends in its resource name in the form package:id/test.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
