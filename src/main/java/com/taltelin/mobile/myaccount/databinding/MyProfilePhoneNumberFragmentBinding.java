/*
 * Binds the phone number layout, whose root is a LinearLayout, to four children: a text view for
 * the current number, one for an error message, an input field and a verify button. The inflate
 * overloads end in bind, which finds the four in a fixed order and throws a NullPointerException
 * naming the first missing id, so the fields are never null once an instance exists.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.taltelin.mobile.myaccount.R;

public final class MyProfilePhoneNumberFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentPhoneNumber;

  @NonNull
  public final TextView phoneNumberErrorMessage;

  @NonNull
  public final EditText phoneNumberInput;

  @NonNull
  public final Button verifyPhoneNumberButton;

  private MyProfilePhoneNumberFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView currentPhoneNumber, @NonNull TextView phoneNumberErrorMessage, @NonNull EditText phoneNumberInput, @NonNull Button verifyPhoneNumberButton) {
    this.rootView = rootView;
    this.currentPhoneNumber = currentPhoneNumber;
    this.phoneNumberErrorMessage = phoneNumberErrorMessage;
    this.phoneNumberInput = phoneNumberInput;
    this.verifyPhoneNumberButton = verifyPhoneNumberButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProfilePhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProfilePhoneNumberFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is kept unattached so bind sees the LinearLayout root; attaching happens
    // afterwards through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.my_profile_phone_number_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProfilePhoneNumberFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every step stores its id before looking it up, so after a break id still names the view that
    // was missing.
    missingId: {
      id = R.id.current_phone_number;
      TextView currentPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (currentPhoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_number_error_message;
      TextView phoneNumberErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberErrorMessage == null) {
        break missingId;
      }

      id = R.id.phone_number_input;
      // The declared type must match the view in the layout: a different widget class under this
      // id fails with ClassCastException at this assignment, not with the missing-view message.
      EditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      id = R.id.verify_phone_number_button;
      Button verifyPhoneNumberButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneNumberButton == null) {
        break missingId;
      }

      return new MyProfilePhoneNumberFragmentBinding((LinearLayout) rootView, currentPhoneNumber, phoneNumberErrorMessage, phoneNumberInput, verifyPhoneNumberButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
