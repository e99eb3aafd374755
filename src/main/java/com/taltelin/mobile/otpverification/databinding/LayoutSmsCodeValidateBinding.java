/*
 * Holds typed references to the views of the SMS code validation layout: two message views, a
 * request-new-code button and six code input fields. inflate builds the layout, optionally adds it
 * to a parent, and hands the root to bind. bind looks up each required child by ID and constructs
 * the binding only when all of them are found. The first child that is missing stops the lookup
 * and raises a NullPointerException naming that ID.
 */
package com.taltelin.mobile.otpverification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.mobile.otpverification.R;

/**
 * A view binding for the {@link com.taltelin.mobile.otpverification.R.layout#layout_sms_code_validate layout_sms_code_validate} layout XML.
 */
public final class LayoutSmsCodeValidateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KdsMessage errorMessage;

  @NonNull
  public final KdsMessage inlineErrorMessage;

  @NonNull
  public final Button requestNewCodeButton;

  @NonNull
  public final KdsGenericInput smsField1;

  @NonNull
  public final KdsGenericInput smsField2;

  @NonNull
  public final KdsGenericInput smsField3;

  @NonNull
  public final KdsGenericInput smsField4;

  @NonNull
  public final KdsGenericInput smsField5;

  @NonNull
  public final KdsGenericInput smsField6;

  /**
   * Private, so instances come only from bind, which passes a non-null view for every field.
   */
  private LayoutSmsCodeValidateBinding(@NonNull LinearLayout rootView,
      @NonNull KdsMessage errorMessage, @NonNull KdsMessage inlineErrorMessage,
      @NonNull Button requestNewCodeButton, @NonNull KdsGenericInput smsField1,
      @NonNull KdsGenericInput smsField2, @NonNull KdsGenericInput smsField3,
      @NonNull KdsGenericInput smsField4, @NonNull KdsGenericInput smsField5,
      @NonNull KdsGenericInput smsField6) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.inlineErrorMessage = inlineErrorMessage;
    this.requestNewCodeButton = requestNewCodeButton;
    this.smsField1 = smsField1;
    this.smsField2 = smsField2;
    this.smsField3 = smsField3;
    this.smsField4 = smsField4;
    this.smsField5 = smsField5;
    this.smsField6 = smsField6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so layout parameters from a parent are not
   * applied.
   */
  @NonNull
  public static LayoutSmsCodeValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSmsCodeValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand, so the returned root is the
    // inflated view and not the parent. A true attachToParent requires a non-null parent,
    // otherwise addView throws.
    View root = inflater.inflate(R.layout.layout_sms_code_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSmsCodeValidateBinding bind(@NonNull View rootView) {
    // Holds the ID tried last, so the code after the block can name the child that was not found.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the throw below.
    missingId: {
      id = R.id.error_message;
      KdsMessage errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.inline_error_message;
      KdsMessage inlineErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (inlineErrorMessage == null) {
        break missingId;
      }

      id = R.id.request_new_code_button;
      Button requestNewCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (requestNewCodeButton == null) {
        break missingId;
      }

      id = R.id.sms_field1;
      KdsGenericInput smsField1 = ViewBindings.findChildViewById(rootView, id);
      if (smsField1 == null) {
        break missingId;
      }

      id = R.id.sms_field2;
      KdsGenericInput smsField2 = ViewBindings.findChildViewById(rootView, id);
      if (smsField2 == null) {
        break missingId;
      }

      id = R.id.sms_field3;
      KdsGenericInput smsField3 = ViewBindings.findChildViewById(rootView, id);
      if (smsField3 == null) {
        break missingId;
      }

      id = R.id.sms_field4;
      KdsGenericInput smsField4 = ViewBindings.findChildViewById(rootView, id);
      if (smsField4 == null) {
        break missingId;
      }

      id = R.id.sms_field5;
      KdsGenericInput smsField5 = ViewBindings.findChildViewById(rootView, id);
      if (smsField5 == null) {
        break missingId;
      }

      id = R.id.sms_field6;
      KdsGenericInput smsField6 = ViewBindings.findChildViewById(rootView, id);
      if (smsField6 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new LayoutSmsCodeValidateBinding((LinearLayout) rootView, errorMessage,
          inlineErrorMessage, requestNewCodeButton, smsField1, smsField2, smsField3, smsField4,
          smsField5, smsField6);
    }
    // getResourceName gives the full package, type and entry name of the missing ID for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
