/*
 * Binds the item-selection layout into an object holding typed references to its views. These are
 * the item image, descriptions, lead time and price; the modifier container; the cake-message and
 * special-instruction inputs; the add-to-order button with its container and divider; a scroll
 * view; a loading indicator; and a nested location section. Both inflate overloads end in bind,
 * which resolves every required id in a fixed order and either builds a complete instance or
 * throws naming the first id it could not find. The location section is handled differently: its
 * view is wrapped in its own StoreOrderingLocationBinding, and that object is stored instead of
 * the raw view.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.design.components.KdsPrice;
import com.taltelin.design.components.input.KdsTextAreaInput;
import com.taltelin.mobile.storeordering.view.R;

/**
 * The constructor is private, so instances come only from bind, and every public field is
 * therefore non-null.
 */
public final class FragmentStoreOrderingItemSelectionBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout returned as that type by getRoot; mainContentView is a separate
   * ConstraintLayout found beneath it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addToOrderButton;

  @NonNull
  public final LinearLayout buttonActionContainer;

  @NonNull
  public final KdsTextAreaInput cakeMessage;

  @NonNull
  public final TextView itemDescription;

  @NonNull
  public final TextView itemDetailedDescription;

  @NonNull
  public final NestedScrollView itemSelectionScrollView;

  @NonNull
  public final TextView itemSubDescription;

  @NonNull
  public final TextView leadTime;

  @NonNull
  public final KdsLoadingIndicatorCircular loadingIndicator;

  /**
   * Holds the nested binding rather than a View, so the location section's own children are
   * reached through this object's fields.
   */
  @NonNull
  public final StoreOrderingLocationBinding locationLayout;

  @NonNull
  public final ConstraintLayout mainContentView;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final LinearLayout modifiersContainer;

  @NonNull
  public final KdsDivider orderButtonDivider;

  @NonNull
  public final KdsPrice price;

  @NonNull
  public final KdsTextAreaInput specialInstructions;

  /**
   * Parameters follow the field order; bind passes the nested location binding in the
   * locationLayout position, not the raw view it found.
   */
  private FragmentStoreOrderingItemSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addToOrderButton, @NonNull LinearLayout buttonActionContainer,
      @NonNull KdsTextAreaInput cakeMessage, @NonNull TextView itemDescription,
      @NonNull TextView itemDetailedDescription,
      @NonNull NestedScrollView itemSelectionScrollView, @NonNull TextView itemSubDescription,
      @NonNull TextView leadTime, @NonNull KdsLoadingIndicatorCircular loadingIndicator,
      @NonNull StoreOrderingLocationBinding locationLayout,
      @NonNull ConstraintLayout mainContentView, @NonNull ImageView mainImage,
      @NonNull LinearLayout modifiersContainer, @NonNull KdsDivider orderButtonDivider,
      @NonNull KdsPrice price, @NonNull KdsTextAreaInput specialInstructions) {
    this.rootView = rootView;
    this.addToOrderButton = addToOrderButton;
    this.buttonActionContainer = buttonActionContainer;
    this.cakeMessage = cakeMessage;
    this.itemDescription = itemDescription;
    this.itemDetailedDescription = itemDetailedDescription;
    this.itemSelectionScrollView = itemSelectionScrollView;
    this.itemSubDescription = itemSubDescription;
    this.leadTime = leadTime;
    this.loadingIndicator = loadingIndicator;
    this.locationLayout = locationLayout;
    this.mainContentView = mainContentView;
    this.mainImage = mainImage;
    this.modifiersContainer = modifiersContainer;
    this.orderButtonDivider = orderButtonDivider;
    this.price = price;
    this.specialInstructions = specialInstructions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreOrderingItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreOrderingItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only shapes the root's layout parameters, and
    // the branch below does the attaching.
    View root = inflater.inflate(R.layout.fragment_store_ordering_item_selection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreOrderingItemSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    // Each lookup overwrites id before searching, so at the break id names exactly the view that
    // failed. For example, if button_action_container is absent, the first lookup succeeds, id is
    // then set to R.id.button_action_container, the search returns null, and that name is
    // reported.
    missingId: {
      id = R.id.add_to_order_button;
      Button addToOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (addToOrderButton == null) {
        break missingId;
      }

      id = R.id.button_action_container;
      LinearLayout buttonActionContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonActionContainer == null) {
        break missingId;
      }

      id = R.id.cake_message;
      KdsTextAreaInput cakeMessage = ViewBindings.findChildViewById(rootView, id);
      if (cakeMessage == null) {
        break missingId;
      }

      id = R.id.item_description;
      TextView itemDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDescription == null) {
        break missingId;
      }

      id = R.id.item_detailed_description;
      TextView itemDetailedDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailedDescription == null) {
        break missingId;
      }

      id = R.id.item_selection_scroll_view;
      NestedScrollView itemSelectionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (itemSelectionScrollView == null) {
        break missingId;
      }

      id = R.id.item_sub_description;
      TextView itemSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemSubDescription == null) {
        break missingId;
      }

      id = R.id.lead_time;
      TextView leadTime = ViewBindings.findChildViewById(rootView, id);
      if (leadTime == null) {
        break missingId;
      }

      // The loading_indicator id also appears in the contact and item-review layouts; the search
      // is limited to this root, so only this layout's indicator is found.
      id = R.id.loading_indicator;
      KdsLoadingIndicatorCircular loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.location_layout;
      // Typed as a plain View because only its presence is checked here; the next step wraps it in
      // the section's own binding.
      View locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }
      // Runs as soon as the location view is found, before main_content_view and the later ids are
      // checked, so it happens even if a later lookup then fails.
      StoreOrderingLocationBinding binding_locationLayout = StoreOrderingLocationBinding.bind(locationLayout);

      id = R.id.main_content_view;
      ConstraintLayout mainContentView = ViewBindings.findChildViewById(rootView, id);
      if (mainContentView == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.modifiers_container;
      LinearLayout modifiersContainer = ViewBindings.findChildViewById(rootView, id);
      if (modifiersContainer == null) {
        break missingId;
      }

      id = R.id.order_button_divider;
      KdsDivider orderButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (orderButtonDivider == null) {
        break missingId;
      }

      id = R.id.price;
      KdsPrice price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.special_instructions;
      KdsTextAreaInput specialInstructions = ViewBindings.findChildViewById(rootView, id);
      if (specialInstructions == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, rather
      // than producing the missing-view message.
      return new FragmentStoreOrderingItemSelectionBinding((ConstraintLayout) rootView,
          addToOrderButton, buttonActionContainer, cakeMessage, itemDescription,
          itemDetailedDescription, itemSelectionScrollView, itemSubDescription, leadTime,
          loadingIndicator, binding_locationLayout, mainContentView, mainImage, modifiersContainer,
          orderButtonDivider, price, specialInstructions);
    }
    // Turns the failing integer id into its package:id/entry name so the message identifies the
    // view, for example ending in "id/price" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
