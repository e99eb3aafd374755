/*
 * Binds the substitution item layout's root and three named children to typed fields. inflate
 * builds the tree and passes its root to bind. bind looks up the change-selection TextView, the
 * image and the name by id, and throws with the resource name of the first one missing. The root
 * also serves as the item container, so it is cast rather than looked up.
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

public final class SubstitutionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeSelectionButton;

  @NonNull
  public final ConstraintLayout substitutionItemContainer;

  @NonNull
  public final ImageView substitutionItemImage;

  @NonNull
  public final TextView substitutionItemName;

  private SubstitutionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeSelectionButton,
      @NonNull ConstraintLayout substitutionItemContainer,
      @NonNull ImageView substitutionItemImage, @NonNull TextView substitutionItemName) {
    this.rootView = rootView;
    this.changeSelectionButton = changeSelectionButton;
    this.substitutionItemContainer = substitutionItemContainer;
    this.substitutionItemImage = substitutionItemImage;
    this.substitutionItemName = substitutionItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubstitutionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubstitutionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters here; attaching happens below when requested, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.substitution_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubstitutionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.change_selection_button;
      TextView changeSelectionButton = ViewBindings.findChildViewById(rootView, id);
      if (changeSelectionButton == null) {
        break missingId;
      }

      // The container is the root itself, so no id is searched and id is left unchanged, and a
      // later missing view is still reported by its own id. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout substitutionItemContainer = (ConstraintLayout) rootView;

      id = R.id.substitution_item_image;
      ImageView substitutionItemImage = ViewBindings.findChildViewById(rootView, id);
      if (substitutionItemImage == null) {
        break missingId;
      }

      id = R.id.substitution_item_name;
      TextView substitutionItemName = ViewBindings.findChildViewById(rootView, id);
      if (substitutionItemName == null) {
        break missingId;
      }

      // The root goes in twice, so getRoot() and substitutionItemContainer return the same object.
      return new SubstitutionItemBinding((ConstraintLayout) rootView, changeSelectionButton,
          substitutionItemContainer, substitutionItemImage, substitutionItemName);
    }
    // If the image is missing, id holds substitution_item_image's id, because the container step
    // between them did not reassign it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
