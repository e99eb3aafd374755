/*
 * Maps the fragment_modality_bottomsheet_base layout onto typed fields: a card cell with its
 * container, an image and a title, plus a bottom title and a bottom rectangle. inflate() inflates
 * the layout detached, adds it to the parent only when attachToParent is true, and then calls
 * bind(). bind() checks six required children in a fixed order and stops at the first absent one,
 * reporting its resource name in a NullPointerException. This class is also used by
 * FragmentModalityBottomsheetBinding to bind a nested view found there by id.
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

public final class FragmentModalityBottomsheetBaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomRectangle;

  @NonNull
  public final TextView bottomTitle;

  /**
   * The same object as the root view, kept under the name of the layout's root element.
   */
  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final CardView modalityCardCell;

  @NonNull
  public final ConstraintLayout modalityCardContainer;

  @NonNull
  public final ImageView modalityImage;

  @NonNull
  public final TextView modalityTitle;

  private FragmentModalityBottomsheetBaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomRectangle, @NonNull TextView bottomTitle,
      @NonNull ConstraintLayout constraintContainer, @NonNull CardView modalityCardCell,
      @NonNull ConstraintLayout modalityCardContainer, @NonNull ImageView modalityImage,
      @NonNull TextView modalityTitle) {
    this.rootView = rootView;
    this.bottomRectangle = bottomRectangle;
    this.bottomTitle = bottomTitle;
    this.constraintContainer = constraintContainer;
    this.modalityCardCell = modalityCardCell;
    this.modalityCardContainer = modalityCardContainer;
    this.modalityImage = modalityImage;
    this.modalityTitle = modalityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModalityBottomsheetBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModalityBottomsheetBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so bind() always receives the layout's own
    // root and never the parent.
    View root = inflater.inflate(R.layout.fragment_modality_bottomsheet_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModalityBottomsheetBaseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.bottom_rectangle;
      // Looked up as a plain View, so any widget type with this id is accepted.
      View bottomRectangle = ViewBindings.findChildViewById(rootView, id);
      if (bottomRectangle == null) {
        break missingId;
      }

      id = R.id.bottom_title;
      TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitle == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the remaining children are checked.
      ConstraintLayout constraintContainer = (ConstraintLayout) rootView;

      id = R.id.modality_card_cell;
      CardView modalityCardCell = ViewBindings.findChildViewById(rootView, id);
      if (modalityCardCell == null) {
        break missingId;
      }

      id = R.id.modality_card_container;
      // A nested ConstraintLayout found by id. It is a different view from constraintContainer,
      // which is the root.
      ConstraintLayout modalityCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (modalityCardContainer == null) {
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

      return new FragmentModalityBottomsheetBaseBinding((ConstraintLayout) rootView,
          bottomRectangle, bottomTitle, constraintContainer, modalityCardCell,
          modalityCardContainer, modalityImage, modalityTitle);
    }
    // Reached only by a break, so id names the first missing child in lookup order. For example,
    // if only modality_image is absent, the four earlier checks pass and the message reports
    // modality_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
