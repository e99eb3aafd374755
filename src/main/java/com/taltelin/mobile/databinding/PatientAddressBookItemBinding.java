/*
 * Binds the patient_address_book_item layout, a CardView root with an inner ConstraintLayout, an
 * edit icon, a label and two address lines. bind looks these five children up in order and builds
 * the binding only if all of them exist; otherwise it throws, naming the first missing id. Both
 * inflate overloads end in bind, so every instance has passed the same checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding for com.taltelin.mobile:layout/patient_address_book_item.
 */
public final class PatientAddressBookItemBinding implements ViewBinding {
  /**
   * The outer card returned by getRoot; the inner ConstraintLayout is a separate view held in
   * patientAddressBookItemLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView editAddressIcon;

  @NonNull
  public final ConstraintLayout patientAddressBookItemLayout;

  @NonNull
  public final TextView patientAddressBookLabel;

  @NonNull
  public final TextView patientAddressBookLine1;

  @NonNull
  public final TextView patientAddressBookLine2;

  private PatientAddressBookItemBinding(@NonNull CardView rootView,
      @NonNull ImageView editAddressIcon,
      @NonNull ConstraintLayout patientAddressBookItemLayout,
      @NonNull TextView patientAddressBookLabel, @NonNull TextView patientAddressBookLine1,
      @NonNull TextView patientAddressBookLine2) {
    this.rootView = rootView;
    this.editAddressIcon = editAddressIcon;
    this.patientAddressBookItemLayout = patientAddressBookItemLayout;
    this.patientAddressBookLabel = patientAddressBookLabel;
    this.patientAddressBookLine1 = patientAddressBookLine1;
    this.patientAddressBookLine2 = patientAddressBookLine2;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientAddressBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when no parent is known, so the card gets no layout parameters derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientAddressBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the view manually keeps the return value the card itself; with
    // attachToParent true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.patient_address_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientAddressBookItemBinding bind(@NonNull View rootView) {
    // id of the first required child view that could not be found
    int id;
    // Each break sets id first, which is what lets the code after the block read it; the order of
    // the lookups sets which missing id is reported.
    missingId: {
      ImageView editAddressIcon = ViewBindings.findChildViewById(rootView, R.id.edit_address_icon);
      if (editAddressIcon == null) {
        id = R.id.edit_address_icon;
        break missingId;
      }

      // The inner layout is found by id like any other child, since findChildViewById searches
      // only the root's descendants and never matches the root itself.
      ConstraintLayout patientAddressBookItemLayout = ViewBindings.findChildViewById(rootView, R.id.patient_address_book_item_layout);
      if (patientAddressBookItemLayout == null) {
        id = R.id.patient_address_book_item_layout;
        break missingId;
      }

      TextView patientAddressBookLabel = ViewBindings.findChildViewById(rootView, R.id.patient_address_book_label);
      if (patientAddressBookLabel == null) {
        id = R.id.patient_address_book_label;
        break missingId;
      }

      TextView patientAddressBookLine1 = ViewBindings.findChildViewById(rootView, R.id.patient_address_book_line1);
      if (patientAddressBookLine1 == null) {
        id = R.id.patient_address_book_line1;
        break missingId;
      }

      TextView patientAddressBookLine2 = ViewBindings.findChildViewById(rootView, R.id.patient_address_book_line2);
      if (patientAddressBookLine2 == null) {
        id = R.id.patient_address_book_line2;
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException only here, after all five lookups
      // have succeeded.
      return new PatientAddressBookItemBinding((CardView) rootView, editAddressIcon,
          patientAddressBookItemLayout, patientAddressBookLabel, patientAddressBookLine1,
          patientAddressBookLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
