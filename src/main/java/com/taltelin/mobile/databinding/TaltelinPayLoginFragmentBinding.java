/*
 * Binds the taltelin_pay_login_fragment layout to typed fields for its login button, email and
 * password inputs, forgot-password button, three message texts and an icon. Both inflate overloads
 * end in bind, which resolves the eight children one by one and throws on the first absent id, so
 * a returned binding holds no null view. Ids are read from two different R classes, but every
 * lookup searches the same inflated tree, so all eight views must be present in it under those
 * ids.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.design.components.input.KdsPasswordInput;
import com.taltelin.mobile.R;

/**
 * Typed handles to the taltelin_pay_login_fragment layout, rooted in a NestedScrollView.
 */
public final class TaltelinPayLoginFragmentBinding implements ViewBinding {
  /**
   * The NestedScrollView root returned by getRoot; bind casts the passed view to this type only
   * after every lookup succeeds.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button checkoutLoginButton;

  @NonNull
  public final KdsGenericInput checkoutLoginEmailField;

  @NonNull
  public final Button checkoutLoginForgotPassword;

  @NonNull
  public final KdsPasswordInput checkoutLoginPasswordField;

  @NonNull
  public final TextView checkoutLoginSessionTimeoutMessage;

  /**
   * This field is bound through the other R class's id while taltelinPayLoginVerifyAccountMessage
   * below uses the imported one; they are distinct fields filled by separate lookups.
   */
  @NonNull
  public final TextView checkoutLoginVerifyAccountMessage;

  @NonNull
  public final TextView taltelinPayLoginVerifyAccountMessage;

  @NonNull
  public final ImageView verifyAccountIcon;

  /**
   * Private; only bind constructs instances, passing views in the same order as the fields.
   */
  private TaltelinPayLoginFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button checkoutLoginButton, @NonNull KdsGenericInput checkoutLoginEmailField,
      @NonNull Button checkoutLoginForgotPassword,
      @NonNull KdsPasswordInput checkoutLoginPasswordField,
      @NonNull TextView checkoutLoginSessionTimeoutMessage,
      @NonNull TextView checkoutLoginVerifyAccountMessage,
      @NonNull TextView taltelinPayLoginVerifyAccountMessage, @NonNull ImageView verifyAccountIcon) {
    this.rootView = rootView;
    this.checkoutLoginButton = checkoutLoginButton;
    this.checkoutLoginEmailField = checkoutLoginEmailField;
    this.checkoutLoginForgotPassword = checkoutLoginForgotPassword;
    this.checkoutLoginPasswordField = checkoutLoginPasswordField;
    this.checkoutLoginSessionTimeoutMessage = checkoutLoginSessionTimeoutMessage;
    this.checkoutLoginVerifyAccountMessage = checkoutLoginVerifyAccountMessage;
    this.taltelinPayLoginVerifyAccountMessage = taltelinPayLoginVerifyAccountMessage;
    this.verifyAccountIcon = verifyAccountIcon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaltelinPayLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to decide where the returned
    // root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaltelinPayLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is the scroll view itself; with
    // attachToParent true, parent must not be null because addView is then called on it.
    View root = inflater.inflate(R.layout.taltelin_pay_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaltelinPayLoginFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each search, so a break carries out the id of the first missing
    // view; if the password field and the icon are both absent, the password field is checked
    // fourth and is the one reported.
    missingId: {
      id = R.id.checkout_login_button;
      Button checkoutLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginButton == null) {
        break missingId;
      }

      id = R.id.checkout_login_email_field;
      KdsGenericInput checkoutLoginEmailField = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginEmailField == null) {
        break missingId;
      }

      id = R.id.checkout_login_forgot_password;
      Button checkoutLoginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginForgotPassword == null) {
        break missingId;
      }

      id = R.id.checkout_login_password_field;
      KdsPasswordInput checkoutLoginPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginPasswordField == null) {
        break missingId;
      }

      // These two ids come from com.dratetia.mobile.R rather than the imported R, so the binding
      // depends on that class being on the classpath and its ids matching the inflated views.
      id = com.dratetia.mobile.R.id.checkout_login_session_timeout_message;
      TextView checkoutLoginSessionTimeoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginSessionTimeoutMessage == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.checkout_login_verify_account_message;
      TextView checkoutLoginVerifyAccountMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginVerifyAccountMessage == null) {
        break missingId;
      }

      id = R.id.taltelin_pay_login_verify_account_message;
      TextView taltelinPayLoginVerifyAccountMessage = ViewBindings.findChildViewById(rootView, id);
      if (taltelinPayLoginVerifyAccountMessage == null) {
        break missingId;
      }

      id = R.id.verify_account_icon;
      ImageView verifyAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (verifyAccountIcon == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails this cast with ClassCastException.
      return new TaltelinPayLoginFragmentBinding((NestedScrollView) rootView, checkoutLoginButton,
          checkoutLoginEmailField, checkoutLoginForgotPassword, checkoutLoginPasswordField,
          checkoutLoginSessionTimeoutMessage, checkoutLoginVerifyAccountMessage,
          taltelinPayLoginVerifyAccountMessage, verifyAccountIcon);
    }
    // The id is resolved against the root's own Resources, so an id from either R class is named
    // in the message in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
