/*
 * Binds the views of the fragment_in_store_shopping_list_zero_state layout, which holds two
 * add-item containers, cart texts and an image, description texts, a scroll view and a tint
 * overlay. Either inflate overload builds the tree and hands the root to bind. bind looks up nine
 * children by ID in a fixed order, takes the root itself as rootLayout, and calls the private
 * constructor only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first missing ID.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentInStoreShoppingListZeroStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addItemsFromCartContainer;

  @NonNull
  public final LinearLayout addNewItemsContainer;

  @NonNull
  public final ScrollView blockContentPanScrollView;

  @NonNull
  public final ImageView cartImage;

  @NonNull
  public final TextView inStoreShoppingListZeroStateEmptyDesc;

  @NonNull
  public final TextView inStoreShoppingListZeroStateEmptyInstructions;

  /**
   * Same object as the private rootView: bind fills both from the root view rather than an ID
   * lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textAddCartItems;

  @NonNull
  public final TextView textNumCartItems;

  /**
   * Typed as plain View, so the lookup accepts any view class for tint_overlay_view.
   */
  @NonNull
  public final View tintOverlayView;

  private FragmentInStoreShoppingListZeroStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addItemsFromCartContainer, @NonNull LinearLayout addNewItemsContainer,
      @NonNull ScrollView blockContentPanScrollView, @NonNull ImageView cartImage,
      @NonNull TextView inStoreShoppingListZeroStateEmptyDesc,
      @NonNull TextView inStoreShoppingListZeroStateEmptyInstructions,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView textAddCartItems,
      @NonNull TextView textNumCartItems, @NonNull View tintOverlayView) {
    this.rootView = rootView;
    this.addItemsFromCartContainer = addItemsFromCartContainer;
    this.addNewItemsContainer = addNewItemsContainer;
    this.blockContentPanScrollView = blockContentPanScrollView;
    this.cartImage = cartImage;
    this.inStoreShoppingListZeroStateEmptyDesc = inStoreShoppingListZeroStateEmptyDesc;
    this.inStoreShoppingListZeroStateEmptyInstructions = inStoreShoppingListZeroStateEmptyInstructions;
    this.rootLayout = rootLayout;
    this.textAddCartItems = textAddCartItems;
    this.textNumCartItems = textNumCartItems;
    this.tintOverlayView = tintOverlayView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInStoreShoppingListZeroStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInStoreShoppingListZeroStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned. A non-null parent still supplies
    // its layout parameters, and addView below does the attach.
    View root = inflater.inflate(R.layout.fragment_in_store_shopping_list_zero_state, parent, false);
    // Requires parent to be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInStoreShoppingListZeroStateBinding bind(@NonNull View rootView) {
    // Assigned just before each break and read only after the labeled block, which is reachable
    // only by a break since the success path returns inside it.
    int id;
    missingId: {
      // Order matters for the error: if both add_items_from_cart_container and cart_image are
      // missing, only add_items_from_cart_container is reported.
      LinearLayout addItemsFromCartContainer = ViewBindings.findChildViewById(rootView, R.id.add_items_from_cart_container);
      if (addItemsFromCartContainer == null) {
        id = R.id.add_items_from_cart_container;
        break missingId;
      }
      LinearLayout addNewItemsContainer = ViewBindings.findChildViewById(rootView, R.id.add_new_items_container);
      if (addNewItemsContainer == null) {
        id = R.id.add_new_items_container;
        break missingId;
      }
      ScrollView blockContentPanScrollView = ViewBindings.findChildViewById(rootView, R.id.block_content_pan_scroll_view);
      if (blockContentPanScrollView == null) {
        id = R.id.block_content_pan_scroll_view;
        break missingId;
      }
      ImageView cartImage = ViewBindings.findChildViewById(rootView, R.id.cart_image);
      if (cartImage == null) {
        id = R.id.cart_image;
        break missingId;
      }
      TextView inStoreShoppingListZeroStateEmptyDesc = ViewBindings.findChildViewById(rootView, R.id.in_store_shopping_list_zero_state_empty_desc);
      if (inStoreShoppingListZeroStateEmptyDesc == null) {
        id = R.id.in_store_shopping_list_zero_state_empty_desc;
        break missingId;
      }
      TextView inStoreShoppingListZeroStateEmptyInstructions = ViewBindings.findChildViewById(rootView, R.id.in_store_shopping_list_zero_state_empty_instructions);
      if (inStoreShoppingListZeroStateEmptyInstructions == null) {
        id = R.id.in_store_shopping_list_zero_state_empty_instructions;
        break missingId;
      }
      // The root is cast rather than looked up, and the cast comes after six lookups. A
      // non-ConstraintLayout root that also lacks text_add_cart_items therefore throws
      // ClassCastException, not the missing-ID error.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      TextView textAddCartItems = ViewBindings.findChildViewById(rootView, R.id.text_add_cart_items);
      if (textAddCartItems == null) {
        id = R.id.text_add_cart_items;
        break missingId;
      }
      TextView textNumCartItems = ViewBindings.findChildViewById(rootView, R.id.text_num_cart_items);
      if (textNumCartItems == null) {
        id = R.id.text_num_cart_items;
        break missingId;
      }
      View tintOverlayView = ViewBindings.findChildViewById(rootView, R.id.tint_overlay_view);
      if (tintOverlayView == null) {
        id = R.id.tint_overlay_view;
        break missingId;
      }
      // rootView is cast again here, giving the same object as rootLayout.
      return new FragmentInStoreShoppingListZeroStateBinding((ConstraintLayout) rootView,
          addItemsFromCartContainer, addNewItemsContainer, blockContentPanScrollView, cartImage,
          inStoreShoppingListZeroStateEmptyDesc, inStoreShoppingListZeroStateEmptyInstructions,
          rootLayout, textAddCartItems, textNumCartItems, tintOverlayView);
    }
    // Converts the recorded numeric ID to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
