/*
 * Wraps the product_variant_tag_item_view layout: a ConstraintLayout root with two TextViews and a
 * KdsUnavailableTagGroup. bind finds the three children by id in a fixed order, tag_text,
 * tag_title, then variant_tag_group, and stops at the first missing one with a
 * NullPointerException naming it. On success it casts the root and returns a binding whose fields
 * point at those views.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.productcatalog.productdetails.ui.unavailabletags.KdsUnavailableTagGroup;

public final class ProductVariantTagItemViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView tagTitle;

  /**
   * Found by id below the root; it is the last of the three lookups.
   */
  @NonNull
  public final KdsUnavailableTagGroup variantTagGroup;

  private ProductVariantTagItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tagText, @NonNull TextView tagTitle,
      @NonNull KdsUnavailableTagGroup variantTagGroup) {
    this.rootView = rootView;
    this.tagText = tagText;
    this.tagTitle = tagTitle;
    this.variantTagGroup = variantTagGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVariantTagItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVariantTagItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below does it instead when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.product_variant_tag_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVariantTagItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Setting id first means a break leaves it holding the id of the view that was not found.
      id = R.id.tag_text;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.tag_title;
      TextView tagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagTitle == null) {
        break missingId;
      }

      id = R.id.variant_tag_group;
      KdsUnavailableTagGroup variantTagGroup = ViewBindings.findChildViewById(rootView, id);
      if (variantTagGroup == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ProductVariantTagItemViewBinding((ConstraintLayout) rootView, tagText, tagTitle,
          variantTagGroup);
    }
    // Example: with tag_title missing, tag_text is found, the break follows the tag_title lookup,
    // and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
