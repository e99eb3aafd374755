/*
 * Gives typed access to the add_prescription_confirmation layout, a CardView holding a logo, a
 * header, a sub-header, body text and a done button. Both inflate variants end in bind, which
 * finds the five views in a fixed order. bind stops with a NullPointerException naming the first
 * ID it cannot find, so a built binding has every field set.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class AddPrescriptionConfirmationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView subHeader;

  private AddPrescriptionConfirmationBinding(@NonNull CardView rootView, @NonNull TextView body,
      @NonNull Button doneBtn, @NonNull TextView header, @NonNull ImageView logo,
      @NonNull TextView subHeader) {
    this.rootView = rootView;
    this.body = body;
    this.doneBtn = doneBtn;
    this.header = header;
    this.logo = logo;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPrescriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPrescriptionConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, because inflating with attach set returns the
    // parent instead of the layout root that bind expects. The parent argument still supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.add_prescription_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPrescriptionConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before each lookup, so breaking out leaves the failed ID behind. With body
    // and done_btn present but header absent, the message names header, and logo and sub_header
    // are never searched.
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.done_btn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.sub_header;
      TextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws.
      return new AddPrescriptionConfirmationBinding((CardView) rootView, body, doneBtn, header,
          logo, subHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
