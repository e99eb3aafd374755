/*
 * Holds typed references to the views of one inflated item layout: fulfilled, quantity, requested
 * and name texts, an image, and a KdsTags indicator. inflate inflates the layout and hands its
 * root to bind. bind checks all six views in order and throws a NullPointerException naming the
 * first id it cannot find. Since none of the views is optional, every field of a built binding is
 * non-null, and the root must be a ConstraintLayout. SubsProductCardBinding builds this binding
 * for its nested content section.
 */
package com.taltelin.mobile.substitutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsTags;
import com.taltelin.mobile.substitutions.R;

public final class SubsActionItemNodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView fulfilled;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemMoniker;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView requested;

  @NonNull
  public final KdsTags substitutionsIndicatorTag;

  /**
   * Private, so instances exist only after bind has checked all six views.
   */
  private SubsActionItemNodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView fulfilled, @NonNull ImageView itemImage, @NonNull TextView itemMoniker,
      @NonNull TextView quantity, @NonNull TextView requested,
      @NonNull KdsTags substitutionsIndicatorTag) {
    this.rootView = rootView;
    this.fulfilled = fulfilled;
    this.itemImage = itemImage;
    this.itemMoniker = itemMoniker;
    this.quantity = quantity;
    this.requested = requested;
    this.substitutionsIndicatorTag = substitutionsIndicatorTag;
  }

  /**
   * root
   * @return the root ConstraintLayout
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * inflate
   * @return a new instance of SubsActionItemNodeBinding
   */
  @NonNull
  public static SubsActionItemNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * inflate
   * @return a new instance of SubsActionItemNodeBinding
   */
  @NonNull
  public static SubsActionItemNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is applied after inflation. If attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.subs_action_item_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * binds
   * @return a new instance of SubsActionItemNodeBinding
   */
  @NonNull
  public static SubsActionItemNodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing:
      // the earliest missing one wins.
      id = R.id.fulfilled;
      TextView fulfilled = ViewBindings.findChildViewById(rootView, id);
      if (fulfilled == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_moniker;
      TextView itemMoniker = ViewBindings.findChildViewById(rootView, id);
      if (itemMoniker == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.requested;
      TextView requested = ViewBindings.findChildViewById(rootView, id);
      if (requested == null) {
        break missingId;
      }

      id = R.id.substitutions_indicator_tag;
      // The lookup result is assigned as KdsTags, so a view of another type under this id would
      // throw ClassCastException at this assignment rather than return null.
      KdsTags substitutionsIndicatorTag = ViewBindings.findChildViewById(rootView, id);
      if (substitutionsIndicatorTag == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new SubsActionItemNodeBinding((ConstraintLayout) rootView, fulfilled, itemImage,
          itemMoniker, quantity, requested, substitutionsIndicatorTag);
    }
    // Suppose only quantity and requested are missing: the check stops at quantity, so the message
    // names quantity and requested is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
