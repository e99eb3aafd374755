/*
 * Binds a switch-fulfillment bottom sheet: a ConstraintLayout root holding an app bar with a
 * toolbar, a recycler list, a select-all checkbox, and a row of three move buttons with a text
 * label. inflate creates the tree and defers to bind, which resolves the nine children one by one
 * and builds the holder only once all of them are present. The holder keeps only these final
 * references, which do not change after construction; getRoot returns the ConstraintLayout root.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.taltelin.mobile.R;

public final class BottomsheetSwitchFulfillmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bottomBarBorder;

  @NonNull
  public final LinearLayout moveItemsContainer;

  @NonNull
  public final TextView moveItemsText;

  @NonNull
  public final Button moveToDeliveryButton;

  @NonNull
  public final Button moveToPickupButton;

  @NonNull
  public final Button moveToShipButton;

  @NonNull
  public final CheckBox selectAllItemsToMove;

  @NonNull
  public final RecyclerView switchFulfillmentRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private BottomsheetSwitchFulfillmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bottomBarBorder,
      @NonNull LinearLayout moveItemsContainer, @NonNull TextView moveItemsText,
      @NonNull Button moveToDeliveryButton, @NonNull Button moveToPickupButton,
      @NonNull Button moveToShipButton, @NonNull CheckBox selectAllItemsToMove,
      @NonNull RecyclerView switchFulfillmentRecyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomBarBorder = bottomBarBorder;
    this.moveItemsContainer = moveItemsContainer;
    this.moveItemsText = moveItemsText;
    this.moveToDeliveryButton = moveToDeliveryButton;
    this.moveToPickupButton = moveToPickupButton;
    this.moveToShipButton = moveToShipButton;
    this.selectAllItemsToMove = selectAllItemsToMove;
    this.switchFulfillmentRecyclerView = switchFulfillmentRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSwitchFulfillmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSwitchFulfillmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; attach is false so the returned view is
    // the layout root, which bind expects, and addView performs the optional attach.
    View root = inflater.inflate(R.layout.bottomsheet_switch_fulfillment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSwitchFulfillmentBinding bind(@NonNull View rootView) {
    // id tracks the required view being looked up, for the error when it is missing.
    int id;
    // Lookups run in field order and stop at the first null, so if both the pickup and ship
    // buttons were missing, only the pickup id would appear in the error.
    missingId: {
      // Each lookup first records its id, which lets the code after the block name the view that
      // was not found.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, R.id.appBarLayout);
      if (appBarLayout == null) {
        break missingId;
      }
      id = R.id.bottom_bar_border;
      View bottomBarBorder = ViewBindings.findChildViewById(rootView, R.id.bottom_bar_border);
      if (bottomBarBorder == null) {
        break missingId;
      }
      id = R.id.move_items_container;
      LinearLayout moveItemsContainer = ViewBindings.findChildViewById(rootView, R.id.move_items_container);
      if (moveItemsContainer == null) {
        break missingId;
      }
      id = R.id.move_items_text;
      TextView moveItemsText = ViewBindings.findChildViewById(rootView, R.id.move_items_text);
      if (moveItemsText == null) {
        break missingId;
      }
      id = R.id.move_to_delivery_button;
      Button moveToDeliveryButton = ViewBindings.findChildViewById(rootView, R.id.move_to_delivery_button);
      if (moveToDeliveryButton == null) {
        break missingId;
      }
      id = R.id.move_to_pickup_button;
      Button moveToPickupButton = ViewBindings.findChildViewById(rootView, R.id.move_to_pickup_button);
      if (moveToPickupButton == null) {
        break missingId;
      }
      id = R.id.move_to_ship_button;
      Button moveToShipButton = ViewBindings.findChildViewById(rootView, R.id.move_to_ship_button);
      if (moveToShipButton == null) {
        break missingId;
      }
      id = R.id.select_all_items_to_move;
      CheckBox selectAllItemsToMove = ViewBindings.findChildViewById(rootView, R.id.select_all_items_to_move);
      if (selectAllItemsToMove == null) {
        break missingId;
      }
      id = R.id.switch_fulfillment_recycler_view;
      RecyclerView switchFulfillmentRecyclerView = ViewBindings.findChildViewById(rootView, R.id.switch_fulfillment_recycler_view);
      if (switchFulfillmentRecyclerView == null) {
        break missingId;
      }
      // The toolbar id comes from a different R class than the other ids and the layout, yet it is
      // looked up in the same tree and is still required.
      id = com.dratetia.mobile.R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, com.dratetia.mobile.R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new BottomsheetSwitchFulfillmentBinding((ConstraintLayout) rootView, appBarLayout,
          bottomBarBorder, moveItemsContainer, moveItemsText, moveToDeliveryButton,
          moveToPickupButton, moveToShipButton, selectAllItemsToMove, switchFulfillmentRecyclerView,
          toolbar);
    }
    // Only reached through a break; the resource name of the missing id is joined to a fixed
    // prefix and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
