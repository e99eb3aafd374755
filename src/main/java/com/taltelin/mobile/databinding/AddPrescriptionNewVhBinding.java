/*
 * Binds the views of the add_prescription_new_vh layout, whose root is a CardView, to typed final
 * fields. inflate builds the view tree from a LayoutInflater and passes the root to bind. bind
 * finds each required child by id and either builds the holder or throws, naming the first absent
 * id. Each field is set once in the private constructor, so one binding always refers to the views
 * of one inflated tree.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class AddPrescriptionNewVhBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot. bind casts the view it receives to CardView, so a
   * root of any other type throws ClassCastException before the constructor runs.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actionType;

  @NonNull
  public final Guideline deleteGuide;

  @NonNull
  public final ImageView deleteLogo;

  @NonNull
  public final TextView prescriberName;

  @NonNull
  public final TextView prescriberPhone;

  @NonNull
  public final TextView prescriptionName;

  private AddPrescriptionNewVhBinding(@NonNull CardView rootView, @NonNull TextView actionType,
      @NonNull Guideline deleteGuide, @NonNull ImageView deleteLogo,
      @NonNull TextView prescriberName, @NonNull TextView prescriberPhone,
      @NonNull TextView prescriptionName) {
    this.rootView = rootView;
    this.actionType = actionType;
    this.deleteGuide = deleteGuide;
    this.deleteLogo = deleteLogo;
    this.prescriberName = prescriberName;
    this.prescriberPhone = prescriberPhone;
    this.prescriptionName = prescriptionName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPrescriptionNewVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPrescriptionNewVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params, then adds the
    // view by hand. When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.add_prescription_new_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPrescriptionNewVhBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findChildViewById searches the descendants of rootView, not rootView itself. Lookups run in
    // field order, so if delete_logo and prescriber_phone are both absent, the message names only
    // delete_logo.
    missingId: {
      id = R.id.action_type;
      TextView actionType = ViewBindings.findChildViewById(rootView, id);
      if (actionType == null) {
        break missingId;
      }

      id = R.id.delete_guide;
      Guideline deleteGuide = ViewBindings.findChildViewById(rootView, id);
      if (deleteGuide == null) {
        break missingId;
      }

      id = R.id.delete_logo;
      ImageView deleteLogo = ViewBindings.findChildViewById(rootView, id);
      if (deleteLogo == null) {
        break missingId;
      }

      id = R.id.prescriber_name;
      TextView prescriberName = ViewBindings.findChildViewById(rootView, id);
      if (prescriberName == null) {
        break missingId;
      }

      id = R.id.prescriber_phone;
      TextView prescriberPhone = ViewBindings.findChildViewById(rootView, id);
      if (prescriberPhone == null) {
        break missingId;
      }

      id = R.id.prescription_name;
      TextView prescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionName == null) {
        break missingId;
      }

      return new AddPrescriptionNewVhBinding((CardView) rootView, actionType, deleteGuide,
          deleteLogo, prescriberName, prescriberPhone, prescriptionName);
    }
    // getResourceName turns the stored int id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
