/*
 * Binds the pharmacy_login_security_question_fragment layout, with a NonFocusingScrollView root, a
 * question TextView, an answer KdsGenericInput, a device-trust CheckBox and a KdsStatefulButton.
 * The inflate overloads inflate the layout and pass its root to bind. bind looks up the four
 * required children in order and returns an immutable binding only when all four are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.mobile.R;
import com.taltelin.mobile.components.NonFocusingScrollView;

public final class PharmacyLoginSecurityQuestionFragmentBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final KdsGenericInput pharmacyLoginSecurityAnswerText;

  @NonNull
  public final CheckBox pharmacyLoginSecurityQuestionDeviceTrustId;

  @NonNull
  public final KdsStatefulButton pharmacyLoginSecurityQuestionSubmitButtonId;

  @NonNull
  public final TextView pharmacyLoginSecurityQuestionText;

  private PharmacyLoginSecurityQuestionFragmentBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull KdsGenericInput pharmacyLoginSecurityAnswerText,
      @NonNull CheckBox pharmacyLoginSecurityQuestionDeviceTrustId,
      @NonNull KdsStatefulButton pharmacyLoginSecurityQuestionSubmitButtonId,
      @NonNull TextView pharmacyLoginSecurityQuestionText) {
    this.rootView = rootView;
    this.pharmacyLoginSecurityAnswerText = pharmacyLoginSecurityAnswerText;
    this.pharmacyLoginSecurityQuestionDeviceTrustId = pharmacyLoginSecurityQuestionDeviceTrustId;
    this.pharmacyLoginSecurityQuestionSubmitButtonId = pharmacyLoginSecurityQuestionSubmitButtonId;
    this.pharmacyLoginSecurityQuestionText = pharmacyLoginSecurityQuestionText;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyLoginSecurityQuestionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyLoginSecurityQuestionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching yields params of the parent's type. The later
    // addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pharmacy_login_security_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The four lookups share one id variable, which the labelled block's break leaves holding the
   * first id that returned null.
   */
  @NonNull
  public static PharmacyLoginSecurityQuestionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pharmacy_login_security_answer_text;
      KdsGenericInput pharmacyLoginSecurityAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLoginSecurityAnswerText == null) {
        break missingId;
      }

      id = R.id.pharmacy_login_security_question_device_trust_id;
      // A view with this id that is not a CheckBox raises ClassCastException here instead of the
      // missing-view exception.
      CheckBox pharmacyLoginSecurityQuestionDeviceTrustId = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLoginSecurityQuestionDeviceTrustId == null) {
        break missingId;
      }

      id = R.id.pharmacy_login_security_question_submit_button_id;
      KdsStatefulButton pharmacyLoginSecurityQuestionSubmitButtonId = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLoginSecurityQuestionSubmitButtonId == null) {
        break missingId;
      }

      // Example: when answer, checkbox and button are present but the question text is missing, id
      // is R.id.pharmacy_login_security_question_text at the break, and the message ends with that
      // entry name.
      id = R.id.pharmacy_login_security_question_text;
      TextView pharmacyLoginSecurityQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLoginSecurityQuestionText == null) {
        break missingId;
      }

      // The root is cast only after every child lookup passed, so a wrong root type surfaces as
      // ClassCastException at this point.
      return new PharmacyLoginSecurityQuestionFragmentBinding((NonFocusingScrollView) rootView,
          pharmacyLoginSecurityAnswerText, pharmacyLoginSecurityQuestionDeviceTrustId,
          pharmacyLoginSecurityQuestionSubmitButtonId, pharmacyLoginSecurityQuestionText);
    }
    // Only a break reaches this line. The resource name is resolved from the root's resources so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
