/*
 * Binds the views of the registration_loyalty_error_dialog layout under a LinearLayout root: a
 * confirm button, a divider, help text and a message. inflate inflates the layout and hands its
 * root to bind. bind resolves the four children in a fixed order and either constructs the binding
 * or throws naming the first id it does not find.
 */
package com.taltelin.mobile.chooseDestiny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.chooseDestiny.R;

/**
 * Created only through bind, so every field is non-null and fixed once an instance exists.
 */
public final class RegistrationLoyaltyErrorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button registrationLoyaltyErrorConfirm;

  /**
   * Declared as plain View, so bind accepts any view class for the divider id, though a view with
   * that id must still exist.
   */
  @NonNull
  public final View registrationLoyaltyErrorDivider;

  @NonNull
  public final TextView registrationLoyaltyErrorHelp;

  @NonNull
  public final TextView registrationLoyaltyErrorMessage;

  private RegistrationLoyaltyErrorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button registrationLoyaltyErrorConfirm,
      @NonNull View registrationLoyaltyErrorDivider,
      @NonNull TextView registrationLoyaltyErrorHelp,
      @NonNull TextView registrationLoyaltyErrorMessage) {
    this.rootView = rootView;
    this.registrationLoyaltyErrorConfirm = registrationLoyaltyErrorConfirm;
    this.registrationLoyaltyErrorDivider = registrationLoyaltyErrorDivider;
    this.registrationLoyaltyErrorHelp = registrationLoyaltyErrorHelp;
    this.registrationLoyaltyErrorMessage = registrationLoyaltyErrorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationLoyaltyErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationLoyaltyErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the LinearLayout root, not parent, comes back; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.registration_loyalty_error_dialog, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationLoyaltyErrorDialogBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the view that was missing.
    int id;
    missingId: {
      id = R.id.registration_loyalty_error_confirm;
      Button registrationLoyaltyErrorConfirm = ViewBindings.findChildViewById(rootView, id);
      if (registrationLoyaltyErrorConfirm == null) {
        break missingId;
      }

      id = R.id.registration_loyalty_error_divider;
      View registrationLoyaltyErrorDivider = ViewBindings.findChildViewById(rootView, id);
      if (registrationLoyaltyErrorDivider == null) {
        break missingId;
      }

      id = R.id.registration_loyalty_error_help;
      TextView registrationLoyaltyErrorHelp = ViewBindings.findChildViewById(rootView, id);
      if (registrationLoyaltyErrorHelp == null) {
        break missingId;
      }

      id = R.id.registration_loyalty_error_message;
      TextView registrationLoyaltyErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (registrationLoyaltyErrorMessage == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeds, so a root of another
      // type with all ids present throws ClassCastException.
      return new RegistrationLoyaltyErrorDialogBinding((LinearLayout) rootView,
          registrationLoyaltyErrorConfirm, registrationLoyaltyErrorDivider,
          registrationLoyaltyErrorHelp, registrationLoyaltyErrorMessage);
    }
    // If the confirm button and divider resolve but registration_loyalty_error_help does not, id
    // keeps that value and the message names it; the message view is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
