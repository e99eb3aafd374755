/*
 * Wraps the fragment_profile_email layout and keeps its five required child views as typed final
 * fields, so callers need no lookups or casts. Both inflate overloads build the view tree and pass
 * its root to bind. bind is the only path to the private constructor: it checks each id in turn,
 * throws naming the first view that is absent, and otherwise builds the instance. getRoot hands
 * back the same LinearLayout that bind was given.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.input.KdsEmailInput;
import com.taltelin.mobile.myaccount.R;

public final class FragmentProfileEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView currentEmailAddress;

  @NonNull
  public final KdsEmailInput emailAddressField;

  @NonNull
  public final KdsMessage emailErrorMessage;

  @NonNull
  public final Button emailSaveButton;

  @NonNull
  public final AppCompatTextView headerEmail;

  /**
   * Private, so every instance comes from bind, and every field has already been checked to be
   * non-null.
   */
  private FragmentProfileEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView currentEmailAddress, @NonNull KdsEmailInput emailAddressField,
      @NonNull KdsMessage emailErrorMessage, @NonNull Button emailSaveButton,
      @NonNull AppCompatTextView headerEmail) {
    this.rootView = rootView;
    this.currentEmailAddress = currentEmailAddress;
    this.emailAddressField = emailAddressField;
    this.emailErrorMessage = emailErrorMessage;
    this.emailSaveButton = emailSaveButton;
    this.headerEmail = headerEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root, so any layout_*
    // attributes on the layout's root element are ignored. Use the three-argument overload to keep
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. Attaching here would make inflate return the
    // parent instead of the layout's own root, which bind needs. The parent, if given, still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_profile_email, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileEmailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id goes into the error message.
    int id;
    missingId: {
      id = R.id.current_email_address;
      AppCompatTextView currentEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (currentEmailAddress == null) {
        break missingId;
      }

      id = R.id.email_address_field;
      KdsEmailInput emailAddressField = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressField == null) {
        break missingId;
      }

      id = R.id.email_error_message;
      KdsMessage emailErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorMessage == null) {
        break missingId;
      }

      id = R.id.email_save_button;
      Button emailSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (emailSaveButton == null) {
        break missingId;
      }

      id = R.id.header_email;
      AppCompatTextView headerEmail = ViewBindings.findChildViewById(rootView, id);
      if (headerEmail == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout; binding any other view throws
      // ClassCastException here.
      return new FragmentProfileEmailBinding((LinearLayout) rootView, currentEmailAddress,
          emailAddressField, emailErrorMessage, emailSaveButton, headerEmail);
    }
    // Example: if email_error_message and header_email are both absent, the checks stop at
    // email_error_message, giving "Missing required view with ID: package:id/email_error_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
