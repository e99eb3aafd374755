/*
 * Binds the product_view_cell layout to typed fields so callers reach each child view without
 * their own findViewById calls. Callers either inflate the layout through one of the inflate
 * overloads, which then delegate to bind, or hand an already inflated root to bind directly. bind
 * looks up every child by id in a fixed order and fails on the first one that is absent. The price
 * change alert child is wrapped in its own CartPriceChangeAlertIconBinding rather than stored as a
 * plain view. All fields are final and set once in the private constructor, so a binding never
 * changes which views it points at.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsBadgeButton;
import com.taltelin.design.components.KdsRatingBar;
import com.taltelin.design.components.KdsTags;
import com.taltelin.mobile.components.availability.ProductAvailabilityView;
import com.taltelin.mobile.components.product_inventory.ProductInventoryView;
import com.taltelin.mobile.components.product_price.ProductPriceView;
import com.taltelin.mobile.enrichedproductcatalog.R;
import com.taltelin.mobile.swatch.KdsThumbnailList;

/**
 * Instances exist only through bind, and only once every required child was found. Each field
 * therefore refers to a live view of one inflated tree.
 */
public final class ProductViewCellBinding implements ViewBinding {
  /**
   * Holds the same object as productViewCell, since bind passes the cast root for both; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aisleCategory;

  @NonNull
  public final Barrier bottomGuideLine;

  @NonNull
  public final TextView couponTag;

  @NonNull
  public final ImageView deleteImage;

  /**
   * A nested binding over the included alert layout, built by CartPriceChangeAlertIconBinding.bind
   * on the child found under img_product_price_change_alert. Its own inner views are reached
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
  public final ProductAvailabilityView productAvailability;

  @NonNull
  public final ProductInventoryView productInventoryView;

  @NonNull
  public final KdsBadgeButton productListIconView;

  @NonNull
  public final LinearLayout productTagsContainer;

  @NonNull
  public final HorizontalScrollView productTagsScrollContainer;

  @NonNull
  public final TextView productUnavailableReasonMsg;

  /**
   * Not a looked-up child but the root itself, cast to ConstraintLayout, so it is identical to
   * getRoot().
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
   * Like bottomGuideLine, a ConstraintLayout Barrier helper; bind finds it by id the same way as
   * any visible child.
   */
  @NonNull
  public final Barrier tagBarrier;

  @NonNull
  public final KdsThumbnailList thumbnailList;

  @NonNull
  public final TextView thumbnailRemainingSize;

  @NonNull
  public final TextView variantAttributes;

  /**
   * Private so that only bind can build a binding, after all lookups have succeeded and every
   * argument is non-null.
   */
  private ProductViewCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aisleCategory,
      @NonNull Barrier bottomGuideLine, @NonNull TextView couponTag, @NonNull ImageView deleteImage,
      @NonNull CartPriceChangeAlertIconBinding imgProductPriceChangeAlert,
      @NonNull ImageView isFeaturedImage, @NonNull TextView isFeaturedText,
      @NonNull ImageView itemImage, @NonNull TextView itemName, @NonNull TextView itemQuantityText,
      @NonNull KdsRatingBar pcRatingsAndReviews, @NonNull ProductPriceView priceView,
      @NonNull ProductAvailabilityView productAvailability,
      @NonNull ProductInventoryView productInventoryView,
      @NonNull KdsBadgeButton productListIconView, @NonNull LinearLayout productTagsContainer,
      @NonNull HorizontalScrollView productTagsScrollContainer,
      @NonNull TextView productUnavailableReasonMsg, @NonNull ConstraintLayout productViewCell,
      @NonNull KdsTags quantityTag, @NonNull TextView saveTag,
      @NonNull TextView soldAndShippedText, @NonNull ImageView storeProductLocationIcon,
      @NonNull Barrier tagBarrier, @NonNull KdsThumbnailList thumbnailList,
      @NonNull TextView thumbnailRemainingSize, @NonNull TextView variantAttributes) {
    this.rootView = rootView;
    this.aisleCategory = aisleCategory;
    this.bottomGuideLine = bottomGuideLine;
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
    this.productAvailability = productAvailability;
    this.productInventoryView = productInventoryView;
    this.productListIconView = productListIconView;
    this.productTagsContainer = productTagsContainer;
    this.productTagsScrollContainer = productTagsScrollContainer;
    this.productUnavailableReasonMsg = productUnavailableReasonMsg;
    this.productViewCell = productViewCell;
    this.quantityTag = quantityTag;
    this.saveTag = saveTag;
    this.soldAndShippedText = soldAndShippedText;
    this.storeProductLocationIcon = storeProductLocationIcon;
    this.tagBarrier = tagBarrier;
    this.thumbnailList = thumbnailList;
    this.thumbnailRemainingSize = thumbnailRemainingSize;
    this.variantAttributes = variantAttributes;
  }

  /**
   * Returns the top of the inflated tree, which is what callers add to a parent or hand to a list
   * cell.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
   * until some container adds it later.
   */
  @NonNull
  public static ProductViewCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it and a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static ProductViewCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself and makes it return the
    // inflated root rather than parent, while a non-null parent still supplies matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.product_view_cell, parent, false);
    // Attaching here by hand, after inflation, gives the same end result as inflating with attach
    // set to true but keeps root pointing at this layout's own view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a root that is a ConstraintLayout containing every id below; the first missing id
   * stops the lookups and makes the method throw. Each lookup uses ViewBindings.findChildViewById,
   * which searches the descendants of rootView.
   */
  @NonNull
  public static ProductViewCellBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The labeled block is left either by returning a binding or by a break; the id variable then
    // holds the id of the lookup that failed.
    missingId: {
      id = R.id.aisle_category;
      TextView aisleCategory = ViewBindings.findChildViewById(rootView, id);
      if (aisleCategory == null) {
        break missingId;
      }

      id = R.id.bottom_guide_line;
      Barrier bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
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

      // Found as a plain View because this id marks an included layout whose content belongs to a
      // separate binding class.
      id = R.id.img_product_price_change_alert;
      View imgProductPriceChangeAlert = ViewBindings.findChildViewById(rootView, id);
      if (imgProductPriceChangeAlert == null) {
        break missingId;
      }
      // Binding the included layout can itself throw if that layout lacks one of its own required
      // children, before the remaining lookups here run.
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

      id = R.id.product_availability;
      ProductAvailabilityView productAvailability = ViewBindings.findChildViewById(rootView, id);
      if (productAvailability == null) {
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

      id = R.id.product_unavailable_reason_msg;
      TextView productUnavailableReasonMsg = ViewBindings.findChildViewById(rootView, id);
      if (productUnavailableReasonMsg == null) {
        break missingId;
      }

      // No lookup is needed because the cell is the root; if rootView is not a ConstraintLayout,
      // this cast throws ClassCastException and the later ids are never checked.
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

      id = R.id.tag_barrier;
      Barrier tagBarrier = ViewBindings.findChildViewById(rootView, id);
      if (tagBarrier == null) {
        break missingId;
      }

      id = R.id.thumbnail_list;
      KdsThumbnailList thumbnailList = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailList == null) {
        break missingId;
      }

      id = R.id.thumbnail_remaining_size;
      TextView thumbnailRemainingSize = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailRemainingSize == null) {
        break missingId;
      }

      id = R.id.variant_attributes;
      TextView variantAttributes = ViewBindings.findChildViewById(rootView, id);
      if (variantAttributes == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument passed here is non-null.
      return new ProductViewCellBinding((ConstraintLayout) rootView, aisleCategory, bottomGuideLine,
          couponTag, deleteImage, binding_imgProductPriceChangeAlert, isFeaturedImage,
          isFeaturedText, itemImage, itemName, itemQuantityText, pcRatingsAndReviews, priceView,
          productAvailability, productInventoryView, productListIconView, productTagsContainer,
          productTagsScrollContainer, productUnavailableReasonMsg, productViewCell, quantityTag,
          saveTag, soldAndShippedText, storeProductLocationIcon, tagBarrier, thumbnailList,
          thumbnailRemainingSize, variantAttributes);
    }
    // Turns the numeric id into its full resource name, for example a missing quantity_tag gives a
    // name ending in id/quantity_tag, which is clearer in a crash log than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null because the method is declared @NonNull and callers use the
    // fields without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
