/*
 * Gives typed access to the card, container, image and three text views of a modality row layout.
 * The two inflate overloads build the layout and pass its root to bind. bind can also be called
 * directly on a root that already exists, such as a reused row view. bind fetches the six children
 * by id in a fixed order and throws NullPointerException naming the first one missing. Otherwise
 * it returns a binding whose final fields stay tied to that root.
 */
package com.taltelin.mobile.home.modality.selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.home.modality.selector.R;

public final class ModalityItemRowBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. modalityCardContainer is found by a lookup below the root, so it
   * is a different view from this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView modalityCardCell;

  @NonNull
  public final ConstraintLayout modalityCardContainer;

  @NonNull
  public final TextView modalityDetailsFee;

  @NonNull
  public final TextView modalityDetailsTimeFrame;

  @NonNull
  public final ImageView modalityImage;

  @NonNull
  public final TextView modalityTitle;

  private ModalityItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView modalityCardCell, @NonNull ConstraintLayout modalityCardContainer,
      @NonNull TextView modalityDetailsFee, @NonNull TextView modalityDetailsTimeFrame,
      @NonNull ImageView modalityImage, @NonNull TextView modalityTitle) {
    this.rootView = rootView;
    this.modalityCardCell = modalityCardCell;
    this.modalityCardContainer = modalityCardContainer;
    this.modalityDetailsFee = modalityDetailsFee;
    this.modalityDetailsTimeFrame = modalityDetailsTimeFrame;
    this.modalityImage = modalityImage;
    this.modalityTitle = modalityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalityItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalityItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it set the root's layout params, while false keeps inflate returning
    // the row root itself.
    View root = inflater.inflate(R.layout.modality_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalityItemRowBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that after a break it still holds the id of the view that was
    // not found.
    int id;
    missingId: {
      // Lookups search below the root in the order card cell, container, fee, time frame, image,
      // title. A missing card cell is reported even if later views are absent too.
      id = R.id.modality_card_cell;
      CardView modalityCardCell = ViewBindings.findChildViewById(rootView, id);
      if (modalityCardCell == null) {
        break missingId;
      }

      id = R.id.modality_card_container;
      ConstraintLayout modalityCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalityCardContainer == null) {
        break missingId;
      }

      id = R.id.modality_details_fee;
      TextView modalityDetailsFee = ViewBindings.findChildViewById(rootView, id);
      if (modalityDetailsFee == null) {
        break missingId;
      }

      id = R.id.modality_details_time_frame;
      TextView modalityDetailsTimeFrame = ViewBindings.findChildViewById(rootView, id);
      if (modalityDetailsTimeFrame == null) {
        break missingId;
      }

      id = R.id.modality_image;
      ImageView modalityImage = ViewBindings.findChildViewById(rootView, id);
      if (modalityImage == null) {
        break missingId;
      }

      id = R.id.modality_title;
      TextView modalityTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalityTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ModalityItemRowBinding((ConstraintLayout) rootView, modalityCardCell,
          modalityCardContainer, modalityDetailsFee, modalityDetailsTimeFrame, modalityImage,
          modalityTitle);
    }
    // For example, if modality_image is missing, the four earlier lookups succeed, id holds
    // R.id.modality_image, and the message ends with id/modality_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
