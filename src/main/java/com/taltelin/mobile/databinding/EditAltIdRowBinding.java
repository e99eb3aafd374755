/*
 * Inflates a row for editing an alternate id and binds its delete button and KdsGenericInput field
 * to typed fields. inflate hands the tree to bind, which finds the button and then the input. It
 * either builds the binding or throws a NullPointerException with the resource name of the first
 * missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.mobile.R;

public final class EditAltIdRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton deleteExistingAltId;

  @NonNull
  public final KdsGenericInput kdsEditAltId;

  private EditAltIdRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton deleteExistingAltId, @NonNull KdsGenericInput kdsEditAltId) {
    this.rootView = rootView;
    this.deleteExistingAltId = deleteExistingAltId;
    this.kdsEditAltId = kdsEditAltId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAltIdRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAltIdRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the ConstraintLayout root is returned. parent must be
    // non-null whenever attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.edit_alt_id_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAltIdRowBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the error names the missing view.
    int id;
    missingId: {
      // Ids come from com.dratetia.mobile.R, while the layout is inflated from
      // com.taltelin.mobile.R.layout.
      id = com.dratetia.mobile.R.id.delete_existing_alt_id;
      // If no child has this id, control jumps to the error path and the input is never looked up.
      ImageButton deleteExistingAltId = ViewBindings.findChildViewById(rootView, id);
      if (deleteExistingAltId == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.kds_edit_alt_id;
      // The generic result is assigned to KdsGenericInput, so a view with this id of another type
      // throws ClassCastException rather than returning null.
      KdsGenericInput kdsEditAltId = ViewBindings.findChildViewById(rootView, id);
      if (kdsEditAltId == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new EditAltIdRowBinding((ConstraintLayout) rootView, deleteExistingAltId,
          kdsEditAltId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
