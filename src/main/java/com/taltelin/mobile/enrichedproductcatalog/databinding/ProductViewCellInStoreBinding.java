/*
 * Binds the product_view_cell_in_store layout to typed fields in the same way as the general cell
 * binding, but with a smaller set of children. It has no availability view, no tag scroll
 * container, no thumbnail list and no tag barrier, and a single aisleCategoryListIconBarrier
 * stands in for the bottom guide line. Callers inflate through one of the inflate overloads or
 * call bind on an existing root. bind resolves every child in a fixed order and throws on the
 * first missing id. The price change alert child is again wrapped in a nested
 * CartPriceChangeAlertIconBinding.
 */
package com.taltelin.mobile.enrichedproductcatalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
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
 * Created only by bind, after every child lookup succeeded, so all public fields point into one
 * inflated tree.
 */
public final class ProductViewCellInStoreBinding implements ViewBinding {
  /**
   * The same object as productViewCell, because bind passes the cast root for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aisleCategory;

  /**
   * A ConstraintLayout Barrier helper that bind resolves by id like the visible children; the
   * layout requires it to be present.
   */
  @NonNull
  public final Barrier aisleCategoryListIconBarrier;

  @NonNull
  public final TextView couponTag;

  @NonNull
  public final ImageView deleteImage;

  /**
   * A nested binding for the included alert layout rather than a view; its inner views are reached
   * through this object.
   */
  @NonNull
  public final CartPriceChangeAlertIconBinding imgProductPriceChangeAlert;

  @NonNull
  public final ImageView isFeaturedImage;

  @NonNull
  public final TextView isFeaturedText;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemQuantityText;

  @NonNull
  public final KdsRatingBar pcRatingsAndReviews;

  @NonNull
  public final ProductPriceView priceView;

  @NonNull
  public final ProductInventoryView productInventoryView;

  @NonNull
  public final KdsBadgeButton productListIconView;

  @NonNull
  public final TextView productUnavailableReasonMsg;

  /**
   * This is the root view itself, cast to ConstraintLayout, not a child found by id.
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

  @NonNull
  public final TextView variantAttributes;

  /**
   * Private so that only bind can create an instance, and only with arguments that all passed the
   * null checks.
   */
  private ProductViewCellInStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aisleCategory, @NonNull Barrier aisleCategoryListIconBarrier,
      @NonNull TextView couponTag, @NonNull ImageView deleteImage,
      @NonNull CartPriceChangeAlertIconBinding imgProductPriceChangeAlert,
      @NonNull ImageView isFeaturedImage, @NonNull TextView isFeaturedText,
      @NonNull ImageView itemImage, @NonNull TextView itemName, @NonNull TextView itemQuantityText,
      @NonNull KdsRatingBar pcRatingsAndReviews, @NonNull ProductPriceView priceView,
      @NonNull ProductInventoryView productInventoryView,
      @NonNull KdsBadgeButton productListIconView,
      @NonNull TextView productUnavailableReasonMsg, @NonNull ConstraintLayout productViewCell,
      @NonNull KdsTags quantityTag, @NonNull TextView saveTag,
      @NonNull TextView soldAndShippedText, @NonNull ImageView storeProductLocationIcon,
      @NonNull TextView variantAttributes) {
    this.rootView = rootView;
    this.aisleCategory = aisleCategory;
    this.aisleCategoryListIconBarrier = aisleCategoryListIconBarrier;
    this.couponTag = couponTag;
    this.deleteImage = deleteImage;
    this.imgProductPriceChangeAlert = imgProductPriceChangeAlert;
    this.isFeaturedImage = isFeaturedImage;
    this.isFeaturedText = isFeaturedText;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemQuantityText = itemQuantityText;
    this.pcRatingsAndReviews = pcRatingsAndReviews;
    this.priceView = priceView;
    this.productInventoryView = productInventoryView;
    this.productListIconView = productListIconView;
    this.productUnavailableReasonMsg = productUnavailableReasonMsg;
    this.productViewCell = productViewCell;
    this.quantityTag = quantityTag;
    this.saveTag = saveTag;
    this.soldAndShippedText = soldAndShippedText;
    this.storeProductLocationIcon = storeProductLocationIcon;
    this.variantAttributes = variantAttributes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes yield no LayoutParams until a
   * container adds the view.
   */
  @NonNull
  public static ProductViewCellInStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent set to true makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static ProductViewCellInStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root, not parent, while a non-null parent
    // still supplies LayoutParams. Attaching is then done by hand just below.
    View root = inflater.inflate(R.layout.product_view_cell_in_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout that holds every id looked up below. Each lookup searches
   * the root's descendants, and the first absent one ends the search.
   */
  @NonNull
  public static ProductViewCellInStoreBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Left either by the return at the end or by a break, after which id names the lookup that
    // failed.
    missingId: {
      id = R.id.aisle_category;
      TextView aisleCategory = ViewBindings.findChildViewById(rootView, id);
      if (aisleCategory == null) {
        break missingId;
      }

      id = R.id.aisle_category_list_icon_barrier;
      Barrier aisleCategoryListIconBarrier = ViewBindings.findChildViewById(rootView, id);
      if (aisleCategoryListIconBarrier == null) {
        break missingId;
      }

      id = R.id.coupon_tag;
      TextView couponTag = ViewBindings.findChildViewById(rootView, id);
      if (couponTag == null) {
        break missingId;
      }

      id = R.id.delete_image;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      // The included alert layout is found as a plain View, and only afterwards is it bound to its
      // own binding class.
      id = R.id.img_product_price_change_alert;
      View imgProductPriceChangeAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgProductPriceChangeAlert == null) {
        break missingId;
      }
      // May itself throw if the included layout lacks one of its required children, before the
      // lookups that follow here.
      CartPriceChangeAlertIconBinding binding_imgProductPriceChangeAlert = CartPriceChangeAlertIconBinding.bind(imgProductPriceChangeAlert);

      id = R.id.is_featured_image;
      ImageView isFeaturedImage = ViewBindings.findChildViewById(rootView, id);
      if (isFeaturedImage == null) {
        break missingId;
      }

      id = R.id.is_featured_text;
      TextView isFeaturedText = ViewBindings.findChildViewById(rootView, id);
      if (isFeaturedText == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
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

      id = R.id.product_unavailable_reason_msg;
      TextView productUnavailableReasonMsg = ViewBindings.findChildViewById(rootView, id);
      if (productUnavailableReasonMsg == null) {
        break missingId;
      }

      // Uses the root directly; a root of another type throws ClassCastException here, before the
      // quantity tag and later ids are checked.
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

      id = R.id.variant_attributes;
      TextView variantAttributes = ViewBindings.findChildViewById(rootView, id);
      if (variantAttributes == null) {
        break missingId;
      }

      // Runs only when every lookup found its view, so none of these arguments is null.
      return new ProductViewCellInStoreBinding((ConstraintLayout) rootView, aisleCategory,
          aisleCategoryListIconBarrier, couponTag, deleteImage, binding_imgProductPriceChangeAlert,
          isFeaturedImage, isFeaturedText, itemImage, itemName, itemQuantityText,
          pcRatingsAndReviews, priceView, productInventoryView, productListIconView,
          productUnavailableReasonMsg, productViewCell, quantityTag, saveTag, soldAndShippedText,
          storeProductLocationIcon, variantAttributes);
    }
    // Resolves the failing numeric id to its resource name, for example one ending in id/save_tag
    // when save_tag is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly rather than returning null, because the method is @NonNull and callers read the
    // fields without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
