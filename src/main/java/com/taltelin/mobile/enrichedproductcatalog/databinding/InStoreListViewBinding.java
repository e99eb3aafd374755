/*
 * Gives typed access to the views of the in_store_list_view layout, so callers need no id lookups
 * of their own. Both inflate overloads end in bind. bind searches the inflated tree for each
 * required id in a fixed order and calls the private constructor only once all 21 lookups succeed.
 * The first absent id stops the search and is reported by its resource name in a
 * NullPointerException, so any instance that is returned has every field set. The root must be a
 * ConstraintLayout, and it is exposed twice, through getRoot and through productViewCell.
 */
package com.taltelin.mobile.enrichedproductcatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsBadgeButton;
import com.taltelin.design.components.KdsRatingBar;
import com.taltelin.design.components.KdsTags;
import com.taltelin.mobile.components.product_inventory.ProductInventoryView;
import com.taltelin.mobile.components.product_price.ProductPriceView;
import com.taltelin.mobile.enrichedproductcatalog.R;

/**
 * Instances come only from bind, because the constructor is private and every field is final and
 * assigned once.
 */
public final class InStoreListViewBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object that bind also stores in productViewCell.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aisleCategory;

  @NonNull
  public final TextView couponTag;

  @NonNull
  public final LinearLayout imageQuantityLayout;

  /**
   * Holds a nested binding rather than a view: bind wraps the view found under this id with
   * CartPriceChangeAlertIconBinding.bind.
   */
  @NonNull
  public final CartPriceChangeAlertIconBinding imgProductPriceChangeAlert;

  @NonNull
  public final ImageView isFeaturedImage;

  @NonNull
  public final TextView itemAvailableFulfillmentText;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ConstraintLayout itemInformationLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemQuantityText;

  @NonNull
  public final TextView itemUnavailableFulfillmentText;

  @NonNull
  public final KdsRatingBar pcRatingsAndReviews;

  @NonNull
  public final ProductPriceView priceView;

  @NonNull
  public final ProductInventoryView productInventoryView;

  @NonNull
  public final KdsBadgeButton productListIconView;

  @NonNull
  public final LinearLayout productTagsContainer;

  @NonNull
  public final HorizontalScrollView productTagsScrollContainer;

  /**
   * Never searched for by id; bind casts the root view itself into this field.
   */
  @NonNull
  public final ConstraintLayout productViewCell;

  @NonNull
  public final KdsTags quantityTag;

  @NonNull
  public final TextView saveTag;

  @NonNull
  public final TextView soldAndShippedText;

  @NonNull
  public final ImageView storeProductLocationIcon;

  /**
   * Takes references that are already resolved and checks none of them, relying on bind to have
   * stopped at any missing view.
   */
  private InStoreListViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aisleCategory,
      @NonNull TextView couponTag, @NonNull LinearLayout imageQuantityLayout,
      @NonNull CartPriceChangeAlertIconBinding imgProductPriceChangeAlert,
      @NonNull ImageView isFeaturedImage, @NonNull TextView itemAvailableFulfillmentText,
      @NonNull ImageView itemImage, @NonNull ConstraintLayout itemInformationLayout,
      @NonNull TextView itemName, @NonNull TextView itemQuantityText,
      @NonNull TextView itemUnavailableFulfillmentText,
      @NonNull KdsRatingBar pcRatingsAndReviews, @NonNull ProductPriceView priceView,
      @NonNull ProductInventoryView productInventoryView,
      @NonNull KdsBadgeButton productListIconView,
      @NonNull LinearLayout productTagsContainer,
      @NonNull HorizontalScrollView productTagsScrollContainer,
      @NonNull ConstraintLayout productViewCell, @NonNull KdsTags quantityTag,
      @NonNull TextView saveTag, @NonNull TextView soldAndShippedText,
      @NonNull ImageView storeProductLocationIcon) {
    this.rootView = rootView;
    this.aisleCategory = aisleCategory;
    this.couponTag = couponTag;
    this.imageQuantityLayout = imageQuantityLayout;
    this.imgProductPriceChangeAlert = imgProductPriceChangeAlert;
    this.isFeaturedImage = isFeaturedImage;
    this.itemAvailableFulfillmentText = itemAvailableFulfillmentText;
    this.itemImage = itemImage;
    this.itemInformationLayout = itemInformationLayout;
    this.itemName = itemName;
    this.itemQuantityText = itemQuantityText;
    this.itemUnavailableFulfillmentText = itemUnavailableFulfillmentText;
    this.pcRatingsAndReviews = pcRatingsAndReviews;
    this.priceView = priceView;
    this.productInventoryView = productInventoryView;
    this.productListIconView = productListIconView;
    this.productTagsContainer = productTagsContainer;
    this.productTagsScrollContainer = productTagsScrollContainer;
    this.productViewCell = productViewCell;
    this.quantityTag = quantityTag;
    this.saveTag = saveTag;
    this.soldAndShippedText = soldAndShippedText;
    this.storeProductLocationIcon = storeProductLocationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_ attributes of the root cannot become LayoutParams, so whatever
   * container later adds the row must supply them.
   */
  @NonNull
  public static InStoreListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InStoreListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the inflater build LayoutParams of the parent's
    // type without adding the view; attaching happens separately below.
    View root = inflater.inflate(R.layout.in_store_list_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs the same way whether or not the view was attached.
    return bind(root);
  }

  /**
   * Accepts any view inflated from in_store_list_view; a root that is not a ConstraintLayout makes
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static InStoreListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Because the return sits inside the block, the lines after it run only after a break.
    missingId: {
      id = R.id.aisle_category;
      // findChildViewById searches only the descendants of rootView and never rootView itself; for
      // a rootView that is not a ViewGroup it returns null, so this first lookup fails and
      // aisle_category is reported.
      TextView aisleCategory = ViewBindings.findChildViewById(rootView, id);
      if (aisleCategory == null) {
        break missingId;
      }

      id = R.id.coupon_tag;
      TextView couponTag = ViewBindings.findChildViewById(rootView, id);
      if (couponTag == null) {
        break missingId;
      }

      id = R.id.image_quantity_layout;
      LinearLayout imageQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageQuantityLayout == null) {
        break missingId;
      }

      id = R.id.img_product_price_change_alert;
      // Looked up as a plain View because the field keeps the binding built from it, not the view.
      View imgProductPriceChangeAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgProductPriceChangeAlert == null) {
        break missingId;
      }
      CartPriceChangeAlertIconBinding binding_imgProductPriceChangeAlert = CartPriceChangeAlertIconBinding.bind(imgProductPriceChangeAlert);

      id = R.id.is_featured_image;
      ImageView isFeaturedImage = ViewBindings.findChildViewById(rootView, id);
      if (isFeaturedImage == null) {
        break missingId;
      }

      id = R.id.item_available_fulfillment_text;
      TextView itemAvailableFulfillmentText = ViewBindings.findChildViewById(rootView, id);
      if (itemAvailableFulfillmentText == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_information_layout;
      ConstraintLayout itemInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemInformationLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_quantity_text;
      TextView itemQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (itemQuantityText == null) {
        break missingId;
      }

      id = R.id.item_unavailable_fulfillment_text;
      TextView itemUnavailableFulfillmentText = ViewBindings.findChildViewById(rootView, id);
      if (itemUnavailableFulfillmentText == null) {
        break missingId;
      }

      id = R.id.pc_ratings_and_reviews;
      KdsRatingBar pcRatingsAndReviews = ViewBindings.findChildViewById(rootView, id);
      if (pcRatingsAndReviews == null) {
        break missingId;
      }

      id = R.id.price_view;
      ProductPriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.product_inventory_view;
      ProductInventoryView productInventoryView = ViewBindings.findChildViewById(rootView, id);
      if (productInventoryView == null) {
        break missingId;
      }

      id = R.id.product_list_icon_view;
      KdsBadgeButton productListIconView = ViewBindings.findChildViewById(rootView, id);
      if (productListIconView == null) {
        break missingId;
      }

      id = R.id.product_tags_container;
      LinearLayout productTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productTagsContainer == null) {
        break missingId;
      }

      id = R.id.product_tags_scroll_container;
      HorizontalScrollView productTagsScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (productTagsScrollContainer == null) {
        break missingId;
      }

      // findChildViewById would skip the root, so it is cast here instead. This step sets no id,
      // and a root of the wrong type throws ClassCastException only after the lookups above have
      // succeeded.
      ConstraintLayout productViewCell = (ConstraintLayout) rootView;

      id = R.id.quantity_tag;
      KdsTags quantityTag = ViewBindings.findChildViewById(rootView, id);
      if (quantityTag == null) {
        break missingId;
      }

      id = R.id.save_tag;
      TextView saveTag = ViewBindings.findChildViewById(rootView, id);
      if (saveTag == null) {
        break missingId;
      }

      id = R.id.sold_and_shipped_text;
      TextView soldAndShippedText = ViewBindings.findChildViewById(rootView, id);
      if (soldAndShippedText == null) {
        break missingId;
      }

      id = R.id.store_product_location_icon;
      ImageView storeProductLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeProductLocationIcon == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the first argument and productViewCell are
      // the same object.
      return new InStoreListViewBinding((ConstraintLayout) rootView, aisleCategory, couponTag,
          imageQuantityLayout, binding_imgProductPriceChangeAlert, isFeaturedImage,
          itemAvailableFulfillmentText, itemImage, itemInformationLayout, itemName,
          itemQuantityText, itemUnavailableFulfillmentText, pcRatingsAndReviews, priceView,
          productInventoryView, productListIconView, productTagsContainer,
          productTagsScrollContainer, productViewCell, quantityTag, saveTag, soldAndShippedText,
          storeProductLocationIcon);
    }
    // For example, if aisle_category and coupon_tag are found but image_quantity_layout is not, id
    // still holds R.id.image_quantity_layout here, and the message ends with a name of the form
    // package:id/image_quantity_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives an instance with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
