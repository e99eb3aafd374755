/*
 * Wraps an inflated ph_selection_view_holder layout, a CardView with a checkbox, a logo and four
 * text views, in typed fields. Both inflate overloads end in bind, which finds each child once in
 * a fixed order and either returns a fully populated instance or throws naming the first missing
 * id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PhSelectionViewHolderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView prescriptionCount;

  @NonNull
  public final TextView storeAddressLine;

  @NonNull
  public final TextView storeAddressLine2;

  @NonNull
  public final TextView storeName;

  /**
   * Private so every instance comes out of bind, where each argument has already been checked for
   * null.
   */
  private PhSelectionViewHolderBinding(@NonNull CardView rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView logo, @NonNull TextView prescriptionCount,
      @NonNull TextView storeAddressLine, @NonNull TextView storeAddressLine2,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.logo = logo;
    this.prescriptionCount = prescriptionCount;
    this.storeAddressLine = storeAddressLine;
    this.storeAddressLine2 = storeAddressLine2;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhSelectionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhSelectionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it; attachToRoot stays
    // false so the returned view is the layout root that bind expects, and addView below attaches
    // it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ph_selection_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhSelectionViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the child that was
    // missing; for instance, if store_address_line is absent, id still holds
    // R.id.store_address_line and the message reports a name such as
    // com.taltelin.mobile:id/store_address_line.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.prescription_count;
      TextView prescriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionCount == null) {
        break missingId;
      }

      id = R.id.store_address_line;
      TextView storeAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressLine == null) {
        break missingId;
      }

      id = R.id.store_address_line_2;
      TextView storeAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressLine2 == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root type throws
      // ClassCastException here.
      return new PhSelectionViewHolderBinding((CardView) rootView, checkbox, logo,
          prescriptionCount, storeAddressLine, storeAddressLine2, storeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
