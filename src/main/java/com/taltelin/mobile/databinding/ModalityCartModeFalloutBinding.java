/*
 * Binds the modality_cart_mode_fallout layout, rooted in a ConstraintLayout, to five child-view
 * fields. inflate builds the tree and passes it to bind, which looks up each id in turn and throws
 * on the first absent one, so an instance exists only with every view found.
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

public final class ModalityCartModeFalloutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView falloutDescriptionText;

  @NonNull
  public final ConstraintLayout falloutHeaderAndDescripTextGroup;

  @NonNull
  public final ConstraintLayout modalityHeaderMoveAll;

  @NonNull
  public final TextView moveAllText;

  @NonNull
  public final TextView textView8;

  /**
   * Private, so bind is the only way to build an instance and every field is non-null.
   */
  private ModalityCartModeFalloutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView falloutDescriptionText,
      @NonNull ConstraintLayout falloutHeaderAndDescripTextGroup,
      @NonNull ConstraintLayout modalityHeaderMoveAll, @NonNull TextView moveAllText,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.falloutDescriptionText = falloutDescriptionText;
    this.falloutHeaderAndDescripTextGroup = falloutHeaderAndDescripTextGroup;
    this.modalityHeaderMoveAll = modalityHeaderMoveAll;
    this.moveAllText = moveAllText;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalityCartModeFalloutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalityCartModeFalloutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root, not the parent; a given parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.modality_cart_mode_fallout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalityCartModeFalloutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    // Ids are checked in this order, which decides which id is named when more than one is
    // missing.
    missingId: {
      id = R.id.falloutDescriptionText;
      TextView falloutDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (falloutDescriptionText == null) {
        break missingId;
      }

      id = R.id.fallout_header_and_descrip_text_group;
      ConstraintLayout falloutHeaderAndDescripTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (falloutHeaderAndDescripTextGroup == null) {
        break missingId;
      }

      id = R.id.modality_header_move_all;
      ConstraintLayout modalityHeaderMoveAll = ViewBindings.findChildViewById(rootView, id);
      if (modalityHeaderMoveAll == null) {
        break missingId;
      }

      id = R.id.move_all_text;
      TextView moveAllText = ViewBindings.findChildViewById(rootView, id);
      if (moveAllText == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed; a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new ModalityCartModeFalloutBinding((ConstraintLayout) rootView, falloutDescriptionText,
          falloutHeaderAndDescripTextGroup, modalityHeaderMoveAll, moveAllText, textView8);
    }
    // If textView8 is absent, id still holds R.id.textView8, and its full resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
