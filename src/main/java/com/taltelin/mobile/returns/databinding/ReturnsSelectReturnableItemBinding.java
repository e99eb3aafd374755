/*
 * Binds one row of the returnable-items list. inflate produces the row view, and bind pulls out
 * its icon, ineligible tag, description and image by ID, returning them as final fields alongside
 * the root. Lookups run in a fixed order, and the first absent view stops binding with a
 * NullPointerException that names its resource. A layout missing several views therefore reports
 * only the earliest one in that order.
 */
package com.taltelin.mobile.returns.databinding;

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
import com.taltelin.mobile.returns.R;

public final class ReturnsSelectReturnableItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView clickableIcon;

  @NonNull
  public final KdsTags ineligibleTag;

  @NonNull
  public final ConstraintLayout listItemContainer;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImage;

  private ReturnsSelectReturnableItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView clickableIcon, @NonNull KdsTags ineligibleTag,
      @NonNull ConstraintLayout listItemContainer, @NonNull TextView productDescription,
      @NonNull ImageView productImage) {
    this.rootView = rootView;
    this.clickableIcon = clickableIcon;
    this.ineligibleTag = ineligibleTag;
    this.listItemContainer = listItemContainer;
    this.productDescription = productDescription;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReturnsSelectReturnableItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReturnsSelectReturnableItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the row layout params that match the
    // parent. Attaching happens afterwards only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.returns_select_returnable_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReturnsSelectReturnableItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup. For example, if clickable_icon is found but
    // ineligible_tag is not, id still equals R.id.ineligible_tag when control leaves the block,
    // and that name goes into the exception message.
    missingId: {
      id = R.id.clickable_icon;
      ImageView clickableIcon = ViewBindings.findChildViewById(rootView, id);
      if (clickableIcon == null) {
        break missingId;
      }

      id = R.id.ineligible_tag;
      KdsTags ineligibleTag = ViewBindings.findChildViewById(rootView, id);
      if (ineligibleTag == null) {
        break missingId;
      }

      // The root layout itself serves as the list item container.
      ConstraintLayout listItemContainer = (ConstraintLayout) rootView;

      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds, control returns below and never reaches the
      // throw.
      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // rootView and listItemContainer are the same object, so changes made through either field
      // act on one ConstraintLayout. A root of any other type fails the casts with
      // ClassCastException.
      return new ReturnsSelectReturnableItemBinding((ConstraintLayout) rootView, clickableIcon,
          ineligibleTag, listItemContainer, productDescription, productImage);
    }
    // getResourceName turns the numeric ID into its package:type/entry form so the message names
    // the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
