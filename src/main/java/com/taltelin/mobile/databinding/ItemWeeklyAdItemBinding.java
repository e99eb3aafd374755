/*
 * Gives typed access to the item_weekly_ad_item layout: a FrameLayout root holding a card, a
 * qualifying-products section with a RecyclerView and a view-all text, and a child with ID
 * weekly_ad_item. bind resolves each child by ID in order. The weekly_ad_item child is found as a
 * plain View and handed to WeeklyAdItemBinding.bind, so this binding exposes a nested binding
 * there rather than a single view. An absent child ends binding with a NullPointerException naming
 * its ID.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ItemWeeklyAdItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView viewAllQualifyingProducts;

  /**
   * Nested binding built from the child with ID weekly_ad_item.
   */
  @NonNull
  public final WeeklyAdItemBinding weeklyAdItem;

  @NonNull
  public final CardView weeklyAdItemContainer;

  @NonNull
  public final ConstraintLayout weeklyAdQualifyingProductsContainer;

  @NonNull
  public final RecyclerView weeklyAdQualifyingProductsRecycler;

  private ItemWeeklyAdItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView viewAllQualifyingProducts, @NonNull WeeklyAdItemBinding weeklyAdItem,
      @NonNull CardView weeklyAdItemContainer,
      @NonNull ConstraintLayout weeklyAdQualifyingProductsContainer,
      @NonNull RecyclerView weeklyAdQualifyingProductsRecycler) {
    this.rootView = rootView;
    this.viewAllQualifyingProducts = viewAllQualifyingProducts;
    this.weeklyAdItem = weeklyAdItem;
    this.weeklyAdItemContainer = weeklyAdItemContainer;
    this.weeklyAdQualifyingProductsContainer = weeklyAdQualifyingProductsContainer;
    this.weeklyAdQualifyingProductsRecycler = weeklyAdQualifyingProductsRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflated FrameLayout, not the parent, is bound; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_weekly_ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyAdItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID for the error message.
    int id;
    missingId: {
      id = com.dratetia.mobile.R.id.view_all_qualifying_products;
      TextView viewAllQualifyingProducts = ViewBindings.findChildViewById(rootView, id);
      if (viewAllQualifyingProducts == null) {
        break missingId;
      }

      id = R.id.weekly_ad_item;
      // Kept as a plain View because it is passed on to WeeklyAdItemBinding.bind rather than
      // stored; only a null result is checked here.
      View weeklyAdItem = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItem == null) {
        break missingId;
      }
      // Whatever the nested bind throws propagates from here, before the later lookups run.
      WeeklyAdItemBinding binding_weeklyAdItem = WeeklyAdItemBinding.bind(weeklyAdItem);

      id = R.id.weekly_ad_item_container;
      CardView weeklyAdItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdItemContainer == null) {
        break missingId;
      }

      id = R.id.weekly_ad_qualifying_products_container;
      ConstraintLayout weeklyAdQualifyingProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdQualifyingProductsContainer == null) {
        break missingId;
      }

      // With this recycler absent but every earlier child present, id holds
      // weekly_ad_qualifying_products_recycler when the block is left, and the message names it.
      id = R.id.weekly_ad_qualifying_products_recycler;
      RecyclerView weeklyAdQualifyingProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdQualifyingProductsRecycler == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException for a root of any other type.
      return new ItemWeeklyAdItemBinding((FrameLayout) rootView, viewAllQualifyingProducts,
          binding_weeklyAdItem, weeklyAdItemContainer, weeklyAdQualifyingProductsContainer,
          weeklyAdQualifyingProductsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
