/*
 * Wraps the CardView-rooted R.layout.shipping_quote_layout and exposes eighteen views: seventeen
 * descendants found by ID, plus the root itself under a second name. Callers either use an inflate
 * overload, which inflates the layout and passes its root to bind, or call bind directly on a tree
 * they already inflated. bind runs seventeen child lookups in a fixed order and casts the root. It
 * then returns a binding that holds every view, or throws a NullPointerException naming the first
 * ID it did not find. All fields are final and point into that single view tree.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class ShippingQuoteLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot. The same CardView is also stored in shippingQuoteView, so the two always refer
   * to one object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A Group is a ConstraintLayout helper that applies its visibility and elevation to every view
   * it references. Setting this one field can therefore show or hide several views at once, and
   * the same holds for the other two Group fields.
   */
  @NonNull
  public final Group currentlySelectedLabelGroup;

  @NonNull
  public final Group currentlySelectedOptionGroup;

  @NonNull
  public final KdsMessage partiallyUnavailableItemsWarning;

  @NonNull
  public final ImageView shippingQuoteCartIcon;

  @NonNull
  public final KdsDivider shippingQuoteCartItemDivider;

  @NonNull
  public final TextView shippingQuoteCartItemsText;

  @NonNull
  public final ImageView shippingQuoteCurrentSelectedIcon;

  @NonNull
  public final FrameLayout shippingQuoteCurrentSelectedOption;

  @NonNull
  public final TextView shippingQuoteCurrentSelectedText;

  @NonNull
  public final Group shippingQuoteOptionsGroup;

  @NonNull
  public final KdsDivider shippingQuoteOptionsItemDivider;

  @NonNull
  public final RecyclerView shippingQuoteOptionsRecyclerView;

  @NonNull
  public final ImageView shippingQuoteShippingOptionsExpandButton;

  @NonNull
  public final TextView shippingQuoteShippingOptionsHeader;

  @NonNull
  public final TextView shippingQuoteVendorHeaderText;

  /**
   * This field is not found by a child lookup: bind assigns the root itself here, so it and
   * getRoot() return the same CardView.
   */
  @NonNull
  public final CardView shippingQuoteView;

  @NonNull
  public final Button shippingQuoteViewItemsButton;

  @NonNull
  public final TextView singleShippingOptionDisclaimer;

  /**
   * Private; only bind calls it, after every argument has been checked for null. The argument
   * order must match the order in which bind passes the views.
   */
  private ShippingQuoteLayoutBinding(@NonNull CardView rootView,
      @NonNull Group currentlySelectedLabelGroup, @NonNull Group currentlySelectedOptionGroup,
      @NonNull KdsMessage partiallyUnavailableItemsWarning,
      @NonNull ImageView shippingQuoteCartIcon,
      @NonNull KdsDivider shippingQuoteCartItemDivider,
      @NonNull TextView shippingQuoteCartItemsText,
      @NonNull ImageView shippingQuoteCurrentSelectedIcon,
      @NonNull FrameLayout shippingQuoteCurrentSelectedOption,
      @NonNull TextView shippingQuoteCurrentSelectedText, @NonNull Group shippingQuoteOptionsGroup,
      @NonNull KdsDivider shippingQuoteOptionsItemDivider,
      @NonNull RecyclerView shippingQuoteOptionsRecyclerView,
      @NonNull ImageView shippingQuoteShippingOptionsExpandButton,
      @NonNull TextView shippingQuoteShippingOptionsHeader,
      @NonNull TextView shippingQuoteVendorHeaderText, @NonNull CardView shippingQuoteView,
      @NonNull Button shippingQuoteViewItemsButton, @NonNull TextView singleShippingOptionDisclaimer) {
    this.rootView = rootView;
    this.currentlySelectedLabelGroup = currentlySelectedLabelGroup;
    this.currentlySelectedOptionGroup = currentlySelectedOptionGroup;
    this.partiallyUnavailableItemsWarning = partiallyUnavailableItemsWarning;
    this.shippingQuoteCartIcon = shippingQuoteCartIcon;
    this.shippingQuoteCartItemDivider = shippingQuoteCartItemDivider;
    this.shippingQuoteCartItemsText = shippingQuoteCartItemsText;
    this.shippingQuoteCurrentSelectedIcon = shippingQuoteCurrentSelectedIcon;
    this.shippingQuoteCurrentSelectedOption = shippingQuoteCurrentSelectedOption;
    this.shippingQuoteCurrentSelectedText = shippingQuoteCurrentSelectedText;
    this.shippingQuoteOptionsGroup = shippingQuoteOptionsGroup;
    this.shippingQuoteOptionsItemDivider = shippingQuoteOptionsItemDivider;
    this.shippingQuoteOptionsRecyclerView = shippingQuoteOptionsRecyclerView;
    this.shippingQuoteShippingOptionsExpandButton = shippingQuoteShippingOptionsExpandButton;
    this.shippingQuoteShippingOptionsHeader = shippingQuoteShippingOptionsHeader;
    this.shippingQuoteVendorHeaderText = shippingQuoteVendorHeaderText;
    this.shippingQuoteView = shippingQuoteView;
    this.shippingQuoteViewItemsButton = shippingQuoteViewItemsButton;
    this.singleShippingOptionDisclaimer = singleShippingOptionDisclaimer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippingQuoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container provides layout params for the root, and the false flag
    // keeps the addView call from being reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippingQuoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's own root and not the parent.
    // A non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.shipping_quote_layout, parent, false);
    if (attachToParent) {
      // If the flag is true and the parent is null, this throws a NullPointerException before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippingQuoteLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming exactly the view that was
    // missing, and the later lookups never run. For example, if both the cart icon and the
    // disclaimer were absent, the block stops at shipping_quote_cart_icon, and that is the only ID
    // reported.
    missingId: {
      id = R.id.currently_selected_label_group;
      Group currentlySelectedLabelGroup = ViewBindings.findChildViewById(rootView, id);
      if (currentlySelectedLabelGroup == null) {
        break missingId;
      }

      id = R.id.currently_selected_option_group;
      Group currentlySelectedOptionGroup = ViewBindings.findChildViewById(rootView, id);
      if (currentlySelectedOptionGroup == null) {
        break missingId;
      }

      id = R.id.partially_unavailable_items_warning;
      KdsMessage partiallyUnavailableItemsWarning = ViewBindings.findChildViewById(rootView, id);
      if (partiallyUnavailableItemsWarning == null) {
        break missingId;
      }

      id = R.id.shipping_quote_cart_icon;
      ImageView shippingQuoteCartIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteCartIcon == null) {
        break missingId;
      }

      id = R.id.shipping_quote_cart_item_divider;
      KdsDivider shippingQuoteCartItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteCartItemDivider == null) {
        break missingId;
      }

      id = R.id.shipping_quote_cart_items_text;
      TextView shippingQuoteCartItemsText = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteCartItemsText == null) {
        break missingId;
      }

      id = R.id.shipping_quote_current_selected_icon;
      ImageView shippingQuoteCurrentSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteCurrentSelectedIcon == null) {
        break missingId;
      }

      id = R.id.shipping_quote_current_selected_option;
      FrameLayout shippingQuoteCurrentSelectedOption = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteCurrentSelectedOption == null) {
        break missingId;
      }

      id = R.id.shipping_quote_current_selected_text;
      TextView shippingQuoteCurrentSelectedText = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteCurrentSelectedText == null) {
        break missingId;
      }

      id = R.id.shipping_quote_options_group;
      Group shippingQuoteOptionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteOptionsGroup == null) {
        break missingId;
      }

      id = R.id.shipping_quote_options_item_divider;
      KdsDivider shippingQuoteOptionsItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteOptionsItemDivider == null) {
        break missingId;
      }

      id = R.id.shipping_quote_options_recycler_view;
      RecyclerView shippingQuoteOptionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shipping_quote_shipping_options_expand_button;
      ImageView shippingQuoteShippingOptionsExpandButton = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteShippingOptionsExpandButton == null) {
        break missingId;
      }

      id = R.id.shipping_quote_shipping_options_header;
      TextView shippingQuoteShippingOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteShippingOptionsHeader == null) {
        break missingId;
      }

      id = R.id.shipping_quote_vendor_header_text;
      TextView shippingQuoteVendorHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteVendorHeaderText == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById searches only descendants and skips
      // the view it is given. This cast has no null check and throws ClassCastException if the
      // root is not a CardView, which can only happen after the fifteen earlier lookups have
      // passed.
      CardView shippingQuoteView = (CardView) rootView;

      id = R.id.shipping_quote_view_items_button;
      Button shippingQuoteViewItemsButton = ViewBindings.findChildViewById(rootView, id);
      if (shippingQuoteViewItemsButton == null) {
        break missingId;
      }

      id = R.id.single_shipping_option_disclaimer;
      TextView singleShippingOptionDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (singleShippingOptionDisclaimer == null) {
        break missingId;
      }

      // rootView is cast a second time here. Both casts yield the same object, which is stored
      // once as the private root and once as shippingQuoteView.
      return new ShippingQuoteLayoutBinding((CardView) rootView, currentlySelectedLabelGroup,
          currentlySelectedOptionGroup, partiallyUnavailableItemsWarning, shippingQuoteCartIcon,
          shippingQuoteCartItemDivider, shippingQuoteCartItemsText,
          shippingQuoteCurrentSelectedIcon, shippingQuoteCurrentSelectedOption,
          shippingQuoteCurrentSelectedText, shippingQuoteOptionsGroup,
          shippingQuoteOptionsItemDivider, shippingQuoteOptionsRecyclerView,
          shippingQuoteShippingOptionsExpandButton, shippingQuoteShippingOptionsHeader,
          shippingQuoteVendorHeaderText, shippingQuoteView, shippingQuoteViewItemsButton,
          singleShippingOptionDisclaimer);
    }
    // Reached only by a break. getResourceName expands id into its package:type/name form, and
    // that form becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
