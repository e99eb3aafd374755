/*
 * Wraps the inflated product_display_page_header layout and holds typed references to its views,
 * so callers read them as fields instead of searching by id. Both inflate overloads create the
 * view tree and pass it to bind. bind looks up every required child once, in a fixed order, and
 * stops at the first absent id. The root must be a LinearLayout, and the same object is exposed
 * both through getRoot and as enhancedProductDetailContainer.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.KdsRatingBar;
import com.taltelin.mobile.R;
import com.taltelin.mobile.components.product_price.ProductPriceView;
import com.taltelin.mobile.swatch.KdsThumbnailList;

public final class ProductDisplayPageHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enhancedPickUpDelivery;

  /**
   * Not looked up by id: bind assigns the root LinearLayout itself, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final LinearLayout enhancedProductDetailContainer;

  @NonNull
  public final ProductPriceView enhancedProductPrice;

  @NonNull
  public final KdsRatingBar enhancedProductRatings;

  @NonNull
  public final TextView enhancedProductTitle;

  @NonNull
  public final KdsMessage errorDisplayMessageVariants;

  @NonNull
  public final TextView minimumQuantity;

  @NonNull
  public final FrameLayout productVariantContainer;

  @NonNull
  public final KdsThumbnailList thumbnailView;

  @NonNull
  public final KdsMessage tvSubComMessage;

  @NonNull
  public final KdsMessage warningDisplayMessageVariants;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ProductDisplayPageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView enhancedPickUpDelivery, @NonNull LinearLayout enhancedProductDetailContainer,
      @NonNull ProductPriceView enhancedProductPrice, @NonNull KdsRatingBar enhancedProductRatings,
      @NonNull TextView enhancedProductTitle, @NonNull KdsMessage errorDisplayMessageVariants,
      @NonNull TextView minimumQuantity, @NonNull FrameLayout productVariantContainer,
      @NonNull KdsThumbnailList thumbnailView, @NonNull KdsMessage tvSubComMessage,
      @NonNull KdsMessage warningDisplayMessageVariants) {
    this.rootView = rootView;
    this.enhancedPickUpDelivery = enhancedPickUpDelivery;
    this.enhancedProductDetailContainer = enhancedProductDetailContainer;
    this.enhancedProductPrice = enhancedProductPrice;
    this.enhancedProductRatings = enhancedProductRatings;
    this.enhancedProductTitle = enhancedProductTitle;
    this.errorDisplayMessageVariants = errorDisplayMessageVariants;
    this.minimumQuantity = minimumQuantity;
    this.productVariantContainer = productVariantContainer;
    this.thumbnailView = thumbnailView;
    this.tvSubComMessage = tvSubComMessage;
    this.warningDisplayMessageVariants = warningDisplayMessageVariants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ProductDisplayPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root, while false keeps it
   * detached. Attaching happens afterwards through addView, only when attachToParent is true, so
   * that case needs a non-null parent.
   */
  @NonNull
  public static ProductDisplayPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_display_page_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing it throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ProductDisplayPageHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so at a break the variable names exactly the
      // view that was not found.
      id = R.id.enhanced_pick_up_delivery;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id; a null sends control to the throw after the block.
      TextView enhancedPickUpDelivery = ViewBindings.findChildViewById(rootView, id);
      if (enhancedPickUpDelivery == null) {
        break missingId;
      }

      // This cast runs only after the first lookup succeeded, so a root that is not a LinearLayout
      // surfaces as a ClassCastException rather than the missing-view error.
      LinearLayout enhancedProductDetailContainer = (LinearLayout) rootView;
      id = R.id.enhanced_product_price;
      ProductPriceView enhancedProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (enhancedProductPrice == null) {
        break missingId;
      }

      id = R.id.enhanced_product_ratings;
      KdsRatingBar enhancedProductRatings = ViewBindings.findChildViewById(rootView, id);
      if (enhancedProductRatings == null) {
        break missingId;
      }

      id = R.id.enhanced_product_title;
      TextView enhancedProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (enhancedProductTitle == null) {
        break missingId;
      }

      id = R.id.error_display_message_variants;
      KdsMessage errorDisplayMessageVariants = ViewBindings.findChildViewById(rootView, id);
      if (errorDisplayMessageVariants == null) {
        break missingId;
      }

      id = R.id.minimum_quantity;
      TextView minimumQuantity = ViewBindings.findChildViewById(rootView, id);
      if (minimumQuantity == null) {
        break missingId;
      }

      id = R.id.product_variant_container;
      FrameLayout productVariantContainer = ViewBindings.findChildViewById(rootView, id);
      if (productVariantContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail_view;
      KdsThumbnailList thumbnailView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailView == null) {
        break missingId;
      }

      id = R.id.tvSubComMessage;
      KdsMessage tvSubComMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSubComMessage == null) {
        break missingId;
      }

      id = R.id.warning_display_message_variants;
      KdsMessage warningDisplayMessageVariants = ViewBindings.findChildViewById(rootView, id);
      if (warningDisplayMessageVariants == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their views.
      return new ProductDisplayPageHeaderBinding((LinearLayout) rootView, enhancedPickUpDelivery,
          enhancedProductDetailContainer, enhancedProductPrice, enhancedProductRatings,
          enhancedProductTitle, errorDisplayMessageVariants, minimumQuantity,
          productVariantContainer, thumbnailView, tvSubComMessage, warningDisplayMessageVariants);
    }
    // Example: if thumbnail_view is absent, the break after its lookup leaves id equal to
    // R.id.thumbnail_view. getResourceName turns that into its package-qualified name ending in
    // id/thumbnail_view, and the name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
