/*
 * Binds the order-complete layout's views to typed fields, including several ConstraintLayout
 * Groups, buttons, text views, images and a progress bar, all under a ScrollView root. Both
 * inflate overloads build the tree and then call bind. bind looks up every required child by id in
 * a fixed order and fails fast with a NullPointerException naming the first one it cannot find.
 * Only when all 19 lookups succeed does bind cast the root and construct the binding, so callers
 * never see a partly filled object. Showing and hiding the progress, success and warning states is
 * left to callers, through the Group fields.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * The constructor is private, so every instance comes from bind, and each final field is set once
 * to a non-null view.
 */
public final class FragmentNewOrderCompleteBinding implements ViewBinding {
  /**
   * The inflated layout's root, returned by getRoot. bind searches inside this view for every
   * other field.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound as a TextView, so setting a click listener on it works like on any view, but
   * Button-specific styling does not apply through this field.
   */
  @NonNull
  public final TextView orderCompBackToCartButton;

  @NonNull
  public final Button orderCompBackToHomeButton;

  /**
   * orderCompContainer, orderCompProgressContainer, orderCompSuccessContainer and
   * orderCompWarningContainer are ConstraintLayout Groups. Changing a Group's visibility changes
   * the visibility of all the views it references, and which views those are is set in the layout,
   * not here.
   */
  @NonNull
  public final Group orderCompContainer;

  @NonNull
  public final ImageView orderCompFulfillmentLogo;

  @NonNull
  public final TextView orderCompFulfillmentTitle;

  @NonNull
  public final TextView orderCompOrderBody;

  @NonNull
  public final TextView orderCompOrderNumber;

  @NonNull
  public final TextView orderCompOrderNumberLabel;

  @NonNull
  public final TextView orderCompOrderTotal;

  @NonNull
  public final TextView orderCompOrderTotalLabel;

  @NonNull
  public final ProgressBar orderCompProgressBar;

  @NonNull
  public final Group orderCompProgressContainer;

  @NonNull
  public final TextView orderCompProgressText;

  @NonNull
  public final Group orderCompSuccessContainer;

  @NonNull
  public final Group orderCompWarningContainer;

  @NonNull
  public final TextView orderCompleteWarningBody;

  @NonNull
  public final TextView orderCompleteWarningHeader;

  @NonNull
  public final ImageView orderCompleteWarningIcon;

  @NonNull
  public final TextView readyShipOrder;

  /**
   * Assigns the views bind found, one field per parameter in the same order. No validation happens
   * here, so non-null fields depend on bind's checks.
   */
  private FragmentNewOrderCompleteBinding(@NonNull ScrollView rootView,
      @NonNull TextView orderCompBackToCartButton, @NonNull Button orderCompBackToHomeButton,
      @NonNull Group orderCompContainer, @NonNull ImageView orderCompFulfillmentLogo,
      @NonNull TextView orderCompFulfillmentTitle, @NonNull TextView orderCompOrderBody,
      @NonNull TextView orderCompOrderNumber, @NonNull TextView orderCompOrderNumberLabel,
      @NonNull TextView orderCompOrderTotal, @NonNull TextView orderCompOrderTotalLabel,
      @NonNull ProgressBar orderCompProgressBar, @NonNull Group orderCompProgressContainer,
      @NonNull TextView orderCompProgressText, @NonNull Group orderCompSuccessContainer,
      @NonNull Group orderCompWarningContainer, @NonNull TextView orderCompleteWarningBody,
      @NonNull TextView orderCompleteWarningHeader, @NonNull ImageView orderCompleteWarningIcon,
      @NonNull TextView readyShipOrder) {
    this.rootView = rootView;
    this.orderCompBackToCartButton = orderCompBackToCartButton;
    this.orderCompBackToHomeButton = orderCompBackToHomeButton;
    this.orderCompContainer = orderCompContainer;
    this.orderCompFulfillmentLogo = orderCompFulfillmentLogo;
    this.orderCompFulfillmentTitle = orderCompFulfillmentTitle;
    this.orderCompOrderBody = orderCompOrderBody;
    this.orderCompOrderNumber = orderCompOrderNumber;
    this.orderCompOrderNumberLabel = orderCompOrderNumberLabel;
    this.orderCompOrderTotal = orderCompOrderTotal;
    this.orderCompOrderTotalLabel = orderCompOrderTotalLabel;
    this.orderCompProgressBar = orderCompProgressBar;
    this.orderCompProgressContainer = orderCompProgressContainer;
    this.orderCompProgressText = orderCompProgressText;
    this.orderCompSuccessContainer = orderCompSuccessContainer;
    this.orderCompWarningContainer = orderCompWarningContainer;
    this.orderCompleteWarningBody = orderCompleteWarningBody;
    this.orderCompleteWarningHeader = orderCompleteWarningHeader;
    this.orderCompleteWarningIcon = orderCompleteWarningIcon;
    this.readyShipOrder = readyShipOrder;
  }

  /**
   * Returns the ScrollView root with a narrower type than ViewBinding's View return.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the caller is responsible for placing the
   * returned root in a hierarchy.
   */
  @NonNull
  public static FragmentNewOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null; otherwise parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentNewOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent while passing false lets it create layout params of the parent's
    // kind without adding the view, so the returned root is the layout's own root rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_new_order_complete, parent, false);
    // Adding the root only after inflation keeps the attach step under this method's control and
    // lets bind receive the layout root itself.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the exception comes after the
    // root was already added to parent.
    return bind(root);
  }

  /**
   * Searches the root's descendants for 19 views in the order of the fields. A view found under
   * the right id but of another class fails with a ClassCastException at its typed assignment.
   */
  @NonNull
  public static FragmentNewOrderCompleteBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id in "id".
    int id;
    // id is assigned before every lookup, so when any break leaves this block, id names the view
    // that could not be found. The return at the block's end is the only other exit.
    missingId: {
      id = R.id.order_comp_back_to_cart_button;
      TextView orderCompBackToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (orderCompBackToCartButton == null) {
        break missingId;
      }

      id = R.id.order_comp_back_to_home_button;
      Button orderCompBackToHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (orderCompBackToHomeButton == null) {
        break missingId;
      }

      id = R.id.order_comp_container;
      Group orderCompContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderCompContainer == null) {
        break missingId;
      }

      id = R.id.order_comp_fulfillment_logo;
      ImageView orderCompFulfillmentLogo = ViewBindings.findChildViewById(rootView, id);
      if (orderCompFulfillmentLogo == null) {
        break missingId;
      }

      id = R.id.order_comp_fulfillment_title;
      TextView orderCompFulfillmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderCompFulfillmentTitle == null) {
        break missingId;
      }

      id = R.id.order_comp_order_body;
      TextView orderCompOrderBody = ViewBindings.findChildViewById(rootView, id);
      if (orderCompOrderBody == null) {
        break missingId;
      }

      id = R.id.order_comp_order_number;
      TextView orderCompOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderCompOrderNumber == null) {
        break missingId;
      }

      // Example: if all views up to the order number are found but this label is not, the break
      // leaves this label's id in id, and the message names only this label even if later views
      // are missing too.
      id = R.id.order_comp_order_number_label;
      TextView orderCompOrderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderCompOrderNumberLabel == null) {
        break missingId;
      }

      id = R.id.order_comp_order_total;
      TextView orderCompOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (orderCompOrderTotal == null) {
        break missingId;
      }

      id = R.id.order_comp_order_total_label;
      TextView orderCompOrderTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderCompOrderTotalLabel == null) {
        break missingId;
      }

      id = R.id.order_comp_progress_bar;
      ProgressBar orderCompProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (orderCompProgressBar == null) {
        break missingId;
      }

      id = R.id.order_comp_progress_container;
      Group orderCompProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderCompProgressContainer == null) {
        break missingId;
      }

      id = R.id.order_comp_progress_text;
      TextView orderCompProgressText = ViewBindings.findChildViewById(rootView, id);
      if (orderCompProgressText == null) {
        break missingId;
      }

      id = R.id.order_comp_success_container;
      Group orderCompSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderCompSuccessContainer == null) {
        break missingId;
      }

      id = R.id.order_comp_warning_container;
      Group orderCompWarningContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderCompWarningContainer == null) {
        break missingId;
      }

      id = R.id.order_complete_warning_body;
      TextView orderCompleteWarningBody = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteWarningBody == null) {
        break missingId;
      }

      id = R.id.order_complete_warning_header;
      TextView orderCompleteWarningHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteWarningHeader == null) {
        break missingId;
      }

      id = R.id.order_complete_warning_icon;
      ImageView orderCompleteWarningIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderCompleteWarningIcon == null) {
        break missingId;
      }

      id = R.id.ready_ship_order;
      TextView readyShipOrder = ViewBindings.findChildViewById(rootView, id);
      if (readyShipOrder == null) {
        break missingId;
      }

      // The root cast to ScrollView happens only after every child lookup has passed, so a root of
      // another type fails here with a ClassCastException.
      return new FragmentNewOrderCompleteBinding((ScrollView) rootView, orderCompBackToCartButton,
          orderCompBackToHomeButton, orderCompContainer, orderCompFulfillmentLogo,
          orderCompFulfillmentTitle, orderCompOrderBody, orderCompOrderNumber,
          orderCompOrderNumberLabel, orderCompOrderTotal, orderCompOrderTotalLabel,
          orderCompProgressBar, orderCompProgressContainer, orderCompProgressText,
          orderCompSuccessContainer, orderCompWarningContainer, orderCompleteWarningBody,
          orderCompleteWarningHeader, orderCompleteWarningIcon, readyShipOrder);
    }
    // Resolves the numeric id into its package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means both inflate and bind either return a fully bound object
    // or fail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
