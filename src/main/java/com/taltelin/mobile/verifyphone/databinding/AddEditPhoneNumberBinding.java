/*
 * Binds the views of the add_edit_phone_number layout to typed fields. inflate expands the layout
 * and hands its root to bind, which looks up each required child by id and throws if any is
 * missing. Otherwise bind returns a binding whose getRoot is the ScrollView root. Callers then
 * read the public fields, such as the phone input and the verify and delete buttons, instead of
 * searching by id.
 */
package com.taltelin.mobile.verifyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsPhoneInput;
import com.taltelin.mobile.verifyphone.R;

public final class AddEditPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout addEditPhoneCl;

  @NonNull
  public final TextView addPhoneNumberHeaderText;

  @NonNull
  public final Button deletePhoneNumberButton;

  @NonNull
  public final KdsPhoneInput mobilePhoneInput;

  @NonNull
  public final ImageView phoneNumberHasBeenVerifiedSubIcon;

  @NonNull
  public final TextView phoneNumberHasBeenVerifiedSubText;

  @NonNull
  public final Button verifyMobilePhoneButton;

  @NonNull
  public final TextView verifyPhoneAbout;

  private AddEditPhoneNumberBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout addEditPhoneCl, @NonNull TextView addPhoneNumberHeaderText,
      @NonNull Button deletePhoneNumberButton, @NonNull KdsPhoneInput mobilePhoneInput,
      @NonNull ImageView phoneNumberHasBeenVerifiedSubIcon,
      @NonNull TextView phoneNumberHasBeenVerifiedSubText,
      @NonNull Button verifyMobilePhoneButton, @NonNull TextView verifyPhoneAbout) {
    this.rootView = rootView;
    this.addEditPhoneCl = addEditPhoneCl;
    this.addPhoneNumberHeaderText = addPhoneNumberHeaderText;
    this.deletePhoneNumberButton = deletePhoneNumberButton;
    this.mobilePhoneInput = mobilePhoneInput;
    this.phoneNumberHasBeenVerifiedSubIcon = phoneNumberHasBeenVerifiedSubIcon;
    this.phoneNumberHasBeenVerifiedSubText = phoneNumberHasBeenVerifiedSubText;
    this.verifyMobilePhoneButton = verifyMobilePhoneButton;
    this.verifyPhoneAbout = verifyPhoneAbout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Parent only supplies layout params, and attaching is
    // done by hand below. With attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.add_edit_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEditPhoneNumberBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order, so only the first absent view is reported. If both
    // delete_phone_number_button and verify_mobile_phone_button are missing, the message names the
    // delete button. findChildViewById searches below rootView, not rootView itself.
    missingId: {
      id = R.id.add_edit_phone_cl;
      ConstraintLayout addEditPhoneCl = ViewBindings.findChildViewById(rootView, id);
      if (addEditPhoneCl == null) {
        break missingId;
      }

      id = R.id.add_phone_number_header_text;
      TextView addPhoneNumberHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneNumberHeaderText == null) {
        break missingId;
      }

      id = R.id.delete_phone_number_button;
      Button deletePhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (deletePhoneNumberButton == null) {
        break missingId;
      }

      id = R.id.mobile_phone_input;
      // The lookup result is assigned to the declared type by generic inference. A view with this
      // id but another class therefore fails with ClassCastException rather than the missing-view
      // error.
      KdsPhoneInput mobilePhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (mobilePhoneInput == null) {
        break missingId;
      }

      id = R.id.phone_number_has_been_verified_sub_icon;
      ImageView phoneNumberHasBeenVerifiedSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberHasBeenVerifiedSubIcon == null) {
        break missingId;
      }

      id = R.id.phone_number_has_been_verified_sub_text;
      TextView phoneNumberHasBeenVerifiedSubText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberHasBeenVerifiedSubText == null) {
        break missingId;
      }

      id = R.id.verify_mobile_phone_button;
      Button verifyMobilePhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyMobilePhoneButton == null) {
        break missingId;
      }

      id = R.id.verify_phone_about;
      TextView verifyPhoneAbout = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneAbout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView, and any other root type throws
      // ClassCastException here.
      return new AddEditPhoneNumberBinding((ScrollView) rootView, addEditPhoneCl,
          addPhoneNumberHeaderText, deletePhoneNumberButton, mobilePhoneInput,
          phoneNumberHasBeenVerifiedSubIcon, phoneNumberHasBeenVerifiedSubText,
          verifyMobilePhoneButton, verifyPhoneAbout);
    }
    // Reached only by a break. getResourceName turns the recorded id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
