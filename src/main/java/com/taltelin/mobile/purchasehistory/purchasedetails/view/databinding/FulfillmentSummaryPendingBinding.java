/*
 * Binds the views of the fulfillment_summary_pending layout to typed, final fields so callers
 * reach them without repeated id lookups. Either inflate overload builds the layout and hands its
 * root to bind. bind looks up eighteen child views by id in a fixed order and passes them, with
 * the root, to the private constructor. If any lookup comes back null, bind stops at that id and
 * throws, so a binding exists only when every field is filled. Each successful call to bind
 * returns a new instance, and instances share no state.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;
import com.taltelin.mobile.purchasehistory.view.OrderHandoffLocationView;

/**
 * A view binding for the pending fulfillment summary layout
 */
public final class FulfillmentSummaryPendingBinding implements ViewBinding {

  /**
   * Each public view field is set once by the constructor and is never null, because bind throws
   * before construction if any lookup fails.
   */
  @NonNull
  public final ImageView allowSubstitutesInfoImg;

  @NonNull
  public final ConstraintLayout allowSubstitutionsHeader;

  @NonNull
  public final AppCompatCheckBox checkboxAllowAllSubstitutes;

  @NonNull
  public final Button fulfillmentAddAllButton;

  @NonNull
  public final Button fulfillmentCancelButton;

  @NonNull
  public final TextView fulfillmentPendingCalendarLink;

  @NonNull
  public final TextView fulfillmentPendingDate;

  @NonNull
  public final TextView fulfillmentPendingOrderDate;

  @NonNull
  public final TextView fulfillmentPendingOrderNumber;

  @NonNull
  public final TextView fulfillmentPendingPriceLabel;

  @NonNull
  public final TextView fulfillmentPendingPriceValue;

  /**
   * A ConstraintLayout Group, which shows or hides the views it references together; the layout
   * decides which views those are, not this class.
   */
  @NonNull
  public final Group fulfillmentPendingSavingsGroup;

  @NonNull
  public final TextView fulfillmentPendingSavingsLabel;

  @NonNull
  public final TextView fulfillmentPendingSavingsValue;

  @NonNull
  public final LinearLayout fulfillmentPendingSchedulingContainer;

  @NonNull
  public final TextView fulfillmentPendingSchedulingHeader;

  @NonNull
  public final TextView fulfillmentPendingTime;

  @NonNull
  public final OrderHandoffLocationView orderDetailsLocationView;

  /**
   * The inflated layout root is private and reached through getRoot, which returns it typed as
   * LinearLayout because bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances come only from bind; it stores the references as given and checks
   * nothing, relying on bind to pass only views it found.
   */
  private FulfillmentSummaryPendingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView allowSubstitutesInfoImg,
      @NonNull ConstraintLayout allowSubstitutionsHeader,
      @NonNull AppCompatCheckBox checkboxAllowAllSubstitutes,
      @NonNull Button fulfillmentAddAllButton, @NonNull Button fulfillmentCancelButton,
      @NonNull TextView fulfillmentPendingCalendarLink,
      @NonNull TextView fulfillmentPendingDate, @NonNull TextView fulfillmentPendingOrderDate,
      @NonNull TextView fulfillmentPendingOrderNumber,
      @NonNull TextView fulfillmentPendingPriceLabel,
      @NonNull TextView fulfillmentPendingPriceValue,
      @NonNull Group fulfillmentPendingSavingsGroup,
      @NonNull TextView fulfillmentPendingSavingsLabel,
      @NonNull TextView fulfillmentPendingSavingsValue,
      @NonNull LinearLayout fulfillmentPendingSchedulingContainer,
      @NonNull TextView fulfillmentPendingSchedulingHeader,
      @NonNull TextView fulfillmentPendingTime,
      @NonNull OrderHandoffLocationView orderDetailsLocationView) {
    this.rootView = rootView;
    this.allowSubstitutesInfoImg = allowSubstitutesInfoImg;
    this.allowSubstitutionsHeader = allowSubstitutionsHeader;
    this.checkboxAllowAllSubstitutes = checkboxAllowAllSubstitutes;
    this.fulfillmentAddAllButton = fulfillmentAddAllButton;
    this.fulfillmentCancelButton = fulfillmentCancelButton;
    this.fulfillmentPendingCalendarLink = fulfillmentPendingCalendarLink;
    this.fulfillmentPendingDate = fulfillmentPendingDate;
    this.fulfillmentPendingOrderDate = fulfillmentPendingOrderDate;
    this.fulfillmentPendingOrderNumber = fulfillmentPendingOrderNumber;
    this.fulfillmentPendingPriceLabel = fulfillmentPendingPriceLabel;
    this.fulfillmentPendingPriceValue = fulfillmentPendingPriceValue;
    this.fulfillmentPendingSavingsGroup = fulfillmentPendingSavingsGroup;
    this.fulfillmentPendingSavingsLabel = fulfillmentPendingSavingsLabel;
    this.fulfillmentPendingSavingsValue = fulfillmentPendingSavingsValue;
    this.fulfillmentPendingSchedulingContainer = fulfillmentPendingSchedulingContainer;
    this.fulfillmentPendingSchedulingHeader = fulfillmentPendingSchedulingHeader;
    this.fulfillmentPendingTime = fulfillmentPendingTime;
    this.orderDetailsLocationView = orderDetailsLocationView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FulfillmentSummaryPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FulfillmentSummaryPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, and
    // bind needs that root; passing the parent still lets the inflater build matching layout
    // params for the root.
    View root = inflater.inflate(R.layout.fulfillment_summary_pending, parent, false);
    // When attaching, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FulfillmentSummaryPendingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips the rest, so
    // reaching the return means all eighteen views were found.
    missingId: {
      // Lookups run in this order, which decides which id the error reports; for example, if both
      // the checkbox and the cancel button are absent, the message names
      // checkbox_allow_all_substitutes, since it is checked first.
      id = R.id.allow_substitutes_info_img;
      ImageView allowSubstitutesInfoImg = ViewBindings.findChildViewById(rootView, id);
      if (allowSubstitutesInfoImg == null) {
        break missingId;
      }

      id = R.id.allow_substitutions_header;
      ConstraintLayout allowSubstitutionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (allowSubstitutionsHeader == null) {
        break missingId;
      }

      id = R.id.checkbox_allow_all_substitutes;
      AppCompatCheckBox checkboxAllowAllSubstitutes = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAllowAllSubstitutes == null) {
        break missingId;
      }

      id = R.id.fulfillment_add_all_button;
      Button fulfillmentAddAllButton = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentAddAllButton == null) {
        break missingId;
      }

      id = R.id.fulfillment_cancel_button;
      Button fulfillmentCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentCancelButton == null) {
        break missingId;
      }

      id = R.id.fulfillment_pending_calendar_link;
      TextView fulfillmentPendingCalendarLink = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentPendingCalendarLink == null) {
        break missingId;
      }

      id = R.id.fulfillment_pending_date;
      TextView fulfillmentPendingDate = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentPendingDate == null) {
        break missingId;
      }

      id = R.id.fulfillment_pending_order_date;
      TextView fulfillmentPendingOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentPendingOrderDate == null) {
        break missingId;
      }

      id = R.id.fulfillment_pending_order_number;
      TextView fulfillmentPendingOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentPendingOrderNumber == null) {
        break missingId;
      }

      id = R.id.fulfillment_pending_price_label;
      TextView fulfillmentPendingPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentPendingPriceLabel == null) {
        break missingId;
      }

      id = R.id.fulfillment_pending_price_value;
      TextView fulfillmentPendingPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentPendingPriceValue == null) {
        break missingId;
      }

      id = R.id.fulfillment_pending_savings_group;
      Group fulfillmentPendingSavingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentPendingSavingsGroup == null) {
        break missingId;
      }

      id = R.id.fulfillment_pending_savings_label;
      TextView fulfillmentPendingSavingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentPendingSavingsLabel == null) {
        break missingId;
      }

      id = R.id.fulfillment_pending_savings_value;
      TextView fulfillmentPendingSavingsValue = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentPendingSavingsValue == null) {
        break missingId;
      }

      id = R.id.fulfillment_pending_scheduling_container;
      LinearLayout fulfillmentPendingSchedulingContainer = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentPendingSchedulingContainer == null) {
        break missingId;
      }

      id = R.id.fulfillment_pending_scheduling_header;
      TextView fulfillmentPendingSchedulingHeader = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentPendingSchedulingHeader == null) {
        break missingId;
      }

      id = R.id.fulfillment_pending_time;
      TextView fulfillmentPendingTime = ViewBindings.findChildViewById(rootView, id);
      if (fulfillmentPendingTime == null) {
        break missingId;
      }

      id = R.id.order_details_location_view;
      OrderHandoffLocationView orderDetailsLocationView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsLocationView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a root of any other type fails here
      // with a ClassCastException rather than the missing-view error.
      return new FulfillmentSummaryPendingBinding((LinearLayout) rootView, allowSubstitutesInfoImg,
          allowSubstitutionsHeader, checkboxAllowAllSubstitutes, fulfillmentAddAllButton,
          fulfillmentCancelButton, fulfillmentPendingCalendarLink, fulfillmentPendingDate,
          fulfillmentPendingOrderDate, fulfillmentPendingOrderNumber, fulfillmentPendingPriceLabel,
          fulfillmentPendingPriceValue, fulfillmentPendingSavingsGroup,
          fulfillmentPendingSavingsLabel, fulfillmentPendingSavingsValue,
          fulfillmentPendingSchedulingContainer, fulfillmentPendingSchedulingHeader,
          fulfillmentPendingTime, orderDetailsLocationView);
    }
    // Turns the numeric id into its resource name, so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
