/*
 * Binds the views of the modality_cart_mode_header layout to typed fields, so callers reach them
 * without looking each one up. Both inflate methods build the hierarchy and end in bind; a caller
 * can also pass an already inflated root straight to bind. bind finds all nine child views by id,
 * and an instance is created only when every one of them is present. Otherwise it throws a
 * NullPointerException that names the missing id. Every field is final and set once in the private
 * constructor, so an instance keeps the views of the one hierarchy it was bound to.
 */
package com.taltelin.mobile.databinding;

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

import com.taltelin.mobile.R;

public final class ModalityCartModeHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout modalityHeaderBase;

  @NonNull
  public final ConstraintLayout modalityHeaderDescrip;

  @NonNull
  public final TextView modalityHeaderDescripTextview;

  @NonNull
  public final TextView modalityHeaderItemCount;

  @NonNull
  public final ConstraintLayout modalityHeaderMoveAll;

  @NonNull
  public final TextView modalityHeaderTitle;

  @NonNull
  public final TextView modalityHeaderTotal;

  @NonNull
  public final TextView moveAllText;

  private ModalityCartModeHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout modalityHeaderBase,
      @NonNull ConstraintLayout modalityHeaderDescrip,
      @NonNull TextView modalityHeaderDescripTextview,
      @NonNull TextView modalityHeaderItemCount,
      @NonNull ConstraintLayout modalityHeaderMoveAll, @NonNull TextView modalityHeaderTitle,
      @NonNull TextView modalityHeaderTotal, @NonNull TextView moveAllText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.modalityHeaderBase = modalityHeaderBase;
    this.modalityHeaderDescrip = modalityHeaderDescrip;
    this.modalityHeaderDescripTextview = modalityHeaderDescripTextview;
    this.modalityHeaderItemCount = modalityHeaderItemCount;
    this.modalityHeaderMoveAll = modalityHeaderMoveAll;
    this.modalityHeaderTitle = modalityHeaderTitle;
    this.modalityHeaderTotal = modalityHeaderTotal;
    this.moveAllText = moveAllText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalityCartModeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalityCartModeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is what bind needs; attaching is done separately below. When attachToParent is true,
    // parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.modality_cart_mode_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalityCartModeHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup. When a lookup returns null and breaks out of this
    // labelled block, id still holds the id of the view that was not found. Lookups run in a fixed
    // order, so if several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.modality_header_base;
      ConstraintLayout modalityHeaderBase = ViewBindings.findChildViewById(rootView, id);
      if (modalityHeaderBase == null) {
        break missingId;
      }

      id = R.id.modality_header_descrip;
      ConstraintLayout modalityHeaderDescrip = ViewBindings.findChildViewById(rootView, id);
      if (modalityHeaderDescrip == null) {
        break missingId;
      }

      id = R.id.modality_header_descrip_textview;
      TextView modalityHeaderDescripTextview = ViewBindings.findChildViewById(rootView, id);
      if (modalityHeaderDescripTextview == null) {
        break missingId;
      }

      id = R.id.modality_header_item_count;
      TextView modalityHeaderItemCount = ViewBindings.findChildViewById(rootView, id);
      if (modalityHeaderItemCount == null) {
        break missingId;
      }

      id = R.id.modality_header_move_all;
      ConstraintLayout modalityHeaderMoveAll = ViewBindings.findChildViewById(rootView, id);
      if (modalityHeaderMoveAll == null) {
        break missingId;
      }

      id = R.id.modality_header_title;
      TextView modalityHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalityHeaderTitle == null) {
        break missingId;
      }

      id = R.id.modality_header_total;
      TextView modalityHeaderTotal = ViewBindings.findChildViewById(rootView, id);
      if (modalityHeaderTotal == null) {
        break missingId;
      }

      id = R.id.move_all_text;
      TextView moveAllText = ViewBindings.findChildViewById(rootView, id);
      if (moveAllText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ModalityCartModeHeaderBinding((ConstraintLayout) rootView, imageView,
          modalityHeaderBase, modalityHeaderDescrip, modalityHeaderDescripTextview,
          modalityHeaderItemCount, modalityHeaderMoveAll, modalityHeaderTitle, modalityHeaderTotal,
          moveAllText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable view name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
