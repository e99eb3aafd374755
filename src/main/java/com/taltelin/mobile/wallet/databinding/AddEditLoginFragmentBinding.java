/*
 * Holds typed references to the five required views of the add-or-edit login fragment layout,
 * rooted in a NestedScrollView. inflate builds the tree from R.layout.add_edit_login_fragment and
 * delegates to bind. bind finds each child by ID in a fixed order and passes them to the private
 * constructor, where the final fields are assigned once. The email and password inputs are looked
 * up with their own KdsEmailInput and KdsPasswordInput types.
 */
package com.taltelin.mobile.wallet.databinding;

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
import com.taltelin.mobile.wallet.R;

public final class AddEditLoginFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the NestedScrollView type without a
   * cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final KdsEmailInput addEditLoginEmailField;

  @NonNull
  public final Button addEditLoginForgotPassword;

  @NonNull
  public final KdsPasswordInput addEditLoginPasswordField;

  @NonNull
  public final Button addEditLoginSignInButton;

  @NonNull
  public final TextView addEditLoginVerifyAccountMessage;

  private AddEditLoginFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull KdsEmailInput addEditLoginEmailField, @NonNull Button addEditLoginForgotPassword,
      @NonNull KdsPasswordInput addEditLoginPasswordField,
      @NonNull Button addEditLoginSignInButton,
      @NonNull TextView addEditLoginVerifyAccountMessage) {
    this.rootView = rootView;
    this.addEditLoginEmailField = addEditLoginEmailField;
    this.addEditLoginForgotPassword = addEditLoginForgotPassword;
    this.addEditLoginPasswordField = addEditLoginPasswordField;
    this.addEditLoginSignInButton = addEditLoginSignInButton;
    this.addEditLoginVerifyAccountMessage = addEditLoginVerifyAccountMessage;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEditLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEditLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only feeds layout params to the inflater. attachToRoot stays false, so attaching
    // happens below under this method's own flag.
    View root = inflater.inflate(R.layout.add_edit_login_fragment, parent, false);
    // Calling with attachToParent true and a null parent ends in a NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEditLoginFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the view that was not
    // found. When every lookup succeeds, the method returns from inside the block.
    missingId: {
      id = R.id.add_edit_login_email_field;
      KdsEmailInput addEditLoginEmailField = ViewBindings.findChildViewById(rootView, id);
      if (addEditLoginEmailField == null) {
        break missingId;
      }

      id = R.id.add_edit_login_forgot_password;
      Button addEditLoginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (addEditLoginForgotPassword == null) {
        break missingId;
      }

      id = R.id.add_edit_login_password_field;
      KdsPasswordInput addEditLoginPasswordField = ViewBindings.findChildViewById(rootView, id);
      if (addEditLoginPasswordField == null) {
        break missingId;
      }

      id = R.id.add_edit_login_sign_in_button;
      Button addEditLoginSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (addEditLoginSignInButton == null) {
        break missingId;
      }

      id = R.id.add_edit_login_verify_account_message;
      TextView addEditLoginVerifyAccountMessage = ViewBindings.findChildViewById(rootView, id);
      if (addEditLoginVerifyAccountMessage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView. Any other root type throws
      // ClassCastException here, after all five lookups pass.
      return new AddEditLoginFragmentBinding((NestedScrollView) rootView, addEditLoginEmailField,
          addEditLoginForgotPassword, addEditLoginPasswordField, addEditLoginSignInButton,
          addEditLoginVerifyAccountMessage);
    }
    // Turns the numeric id into its resource name. For example, if the first three views exist and
    // the fourth does not, the message names the sign-in button's entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
