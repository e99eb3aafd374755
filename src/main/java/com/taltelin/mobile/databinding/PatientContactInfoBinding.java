/*
 * Binds the contact-info card layout. inflate builds R.layout.patient_contact_info and passes the
 * root to bind, which finds the email input and the home and mobile phone inputs by id and keeps
 * them with the CardView root. PatientContactAndNotificationsFragmentBinding.bind also calls bind
 * here to wrap its included card.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsEmailInput;
import com.taltelin.design.components.input.KdsPhoneInput;
import com.taltelin.mobile.R;

public final class PatientContactInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final KdsEmailInput etEmail;

  @NonNull
  public final KdsPhoneInput etHomePhone;

  @NonNull
  public final KdsPhoneInput etMobilePhone;

  private PatientContactInfoBinding(@NonNull CardView rootView, @NonNull KdsEmailInput etEmail,
      @NonNull KdsPhoneInput etHomePhone, @NonNull KdsPhoneInput etMobilePhone) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etHomePhone = etHomePhone;
    this.etMobilePhone = etMobilePhone;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so the returned view is the
    // card root itself.
    View root = inflater.inflate(R.layout.patient_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientContactInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Checks run email, then home phone, then mobile phone. If both phone inputs are missing, only
    // et_home_phone is named in the exception.
    missingId: {
      id = R.id.et_email;
      KdsEmailInput etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_home_phone;
      KdsPhoneInput etHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (etHomePhone == null) {
        break missingId;
      }

      id = R.id.et_mobile_phone;
      KdsPhoneInput etMobilePhone = ViewBindings.findChildViewById(rootView, id);
      if (etMobilePhone == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, after all three lookups
      // have succeeded.
      return new PatientContactInfoBinding((CardView) rootView, etEmail, etHomePhone, etMobilePhone
          );
    }
    // Only a break reaches this line, with id holding the first failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
