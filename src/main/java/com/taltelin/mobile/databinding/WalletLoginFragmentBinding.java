/*
 * Builds a typed holder for the wallet login layout. inflate() creates the view tree from the
 * layout resource and passes it to bind(). bind() looks up six required children by ID and hands
 * them, with the root cast to NestedScrollView, to the private constructor. Callers can also call
 * bind() directly on a tree they inflated elsewhere. Every field is final and non-null once built,
 * because bind() throws rather than return a partial binding.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsEmailInput;
import com.taltelin.design.components.input.KdsPasswordInput;
import com.taltelin.mobile.R;

public final class WalletLoginFragmentBinding implements ViewBinding {
  /**
   * Holds the same object bind() received; getRoot() returns it so a fragment can host or attach
   * the whole tree.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView checkoutLoginSessionTimeoutMessage;

  @NonNull
  public final TextView checkoutLoginVerifyAccountMessage;

  @NonNull
  public final Button loginForgotPassword;

  @NonNull
  public final KdsEmailInput walletLoginEmailField;

  @NonNull
  public final KdsPasswordInput walletLoginPasswordField;

  @NonNull
  public final Button walletLoginSignInButton;

  private WalletLoginFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView checkoutLoginSessionTimeoutMessage,
      @NonNull TextView checkoutLoginVerifyAccountMessage, @NonNull Button loginForgotPassword,
      @NonNull KdsEmailInput walletLoginEmailField,
      @NonNull KdsPasswordInput walletLoginPasswordField, @NonNull Button walletLoginSignInButton) {
    this.rootView = rootView;
    this.checkoutLoginSessionTimeoutMessage = checkoutLoginSessionTimeoutMessage;
    this.checkoutLoginVerifyAccountMessage = checkoutLoginVerifyAccountMessage;
    this.loginForgotPassword = loginForgotPassword;
    this.walletLoginEmailField = walletLoginEmailField;
    this.walletLoginPasswordField = walletLoginPasswordField;
    this.walletLoginSignInButton = walletLoginSignInButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no LayoutParams are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it, and
    // attachToRoot stays false. Attaching is done below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.wallet_login_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletLoginFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with `id` set to its resource ID.
    int id;
    // Lookups run in the listed order and stop at the first absent view, so only one ID is
    // reported even if several are missing.
    missingId: {
      // These IDs come from com.dratetia.mobile.R while inflate() uses com.taltelin.mobile.R.layout,
      // so the layout must contain views carrying these exact IDs or binding throws.
      id = com.dratetia.mobile.R.id.checkout_login_session_timeout_message;
      // findChildViewById is generic and its result is cast on assignment. A view with this ID but
      // of another class throws ClassCastException instead of taking the missing-view path.
      TextView checkoutLoginSessionTimeoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginSessionTimeoutMessage == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.checkout_login_verify_account_message;
      TextView checkoutLoginVerifyAccountMessage = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLoginVerifyAccountMessage == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.login_forgot_password;
      Button loginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPassword == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.wallet_login_email_field;
      KdsEmailInput walletLoginEmailField = ViewBindings.findChildViewById(rootView, id);
      if (walletLoginEmailField == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.wallet_login_password_field;
      KdsPasswordInput walletLoginPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (walletLoginPasswordField == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.wallet_login_sign_in_button;
      Button walletLoginSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (walletLoginSignInButton == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a NestedScrollView, even when
      // all six children were found.
      return new WalletLoginFragmentBinding((NestedScrollView) rootView,
          checkoutLoginSessionTimeoutMessage, checkoutLoginVerifyAccountMessage,
          loginForgotPassword, walletLoginEmailField, walletLoginPasswordField,
          walletLoginSignInButton);
    }
    // Example: if the email field is the first missing view, id still holds
    // wallet_login_email_field here. The message then ends with that resource's full name in
    // package:type/entry form. An ID with no resource name throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
