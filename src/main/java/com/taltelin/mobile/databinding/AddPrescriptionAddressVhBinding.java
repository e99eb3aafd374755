/*
 * Holds typed references to the views of the add_prescription_address_vh layout: two address
 * lines, a city-and-state line, a divider and a radio button, all under a ConstraintLayout root.
 * Callers either inflate the layout, which hands the new root to bind, or pass an already inflated
 * root straight to bind. bind looks each view up once and throws at the first one missing, so a
 * built binding never holds a null field.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class AddPrescriptionAddressVhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView cityAndState;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioButton radioButton;

  private AddPrescriptionAddressVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView address1, @NonNull TextView address2, @NonNull TextView cityAndState,
      @NonNull View divider, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.cityAndState = cityAndState;
    this.divider = divider;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPrescriptionAddressVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPrescriptionAddressVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout's own root rather than the
    // parent. The root still takes layout params from parent when one is given, and is added by
    // hand afterwards, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.add_prescription_address_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPrescriptionAddressVhBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in a fixed order and id holds the ID being tried, so a break leaves the first
    // missing one in id. If address1 and address2 are found but city_and_state is not, the
    // exception names city_and_state, and divider and radio_button are never searched.
    missingId: {
      id = R.id.address1;
      TextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      TextView address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.city_and_state;
      TextView cityAndState = ViewBindings.findChildViewById(rootView, id);
      if (cityAndState == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new AddPrescriptionAddressVhBinding((ConstraintLayout) rootView, address1, address2,
          cityAndState, divider, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
