/*
 * Wraps the fragment_signin_password_change layout: three KdsPasswordInput fields, two KdsMessage
 * views, three text views and a save Button, all under a LinearLayout root and held as final
 * fields. inflate builds the tree and passes its root to bind. bind resolves all nine ids in a
 * fixed order, stops at the first absent one and throws naming it; only when all nine are present
 * does it call the private constructor. getRoot returns the root bind received.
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
import com.taltelin.design.components.input.KdsPasswordInput;
import com.taltelin.mobile.myaccount.R;

public final class FragmentSigninPasswordChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView changePasswordHeader;

  @NonNull
  public final KdsPasswordInput confirmPasswordInput;

  @NonNull
  public final KdsPasswordInput currentPasswordInput;

  @NonNull
  public final KdsMessage errorMessage;

  @NonNull
  public final AppCompatTextView headerPassword;

  @NonNull
  public final KdsMessage kdsMessagePasswordsMustMatch;

  @NonNull
  public final KdsPasswordInput newPasswordInput;

  @NonNull
  public final AppCompatTextView passwordRuleDesc;

  @NonNull
  public final Button savePasswordChanges;

  /**
   * Several parameters share a type: three KdsPasswordInput, three AppCompatTextView and two
   * KdsMessage. Swapping two of the same type still compiles but binds a field to the wrong view,
   * so the argument order in bind must match this list.
   */
  private FragmentSigninPasswordChangeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView changePasswordHeader, @NonNull KdsPasswordInput confirmPasswordInput,
      @NonNull KdsPasswordInput currentPasswordInput, @NonNull KdsMessage errorMessage,
      @NonNull AppCompatTextView headerPassword, @NonNull KdsMessage kdsMessagePasswordsMustMatch,
      @NonNull KdsPasswordInput newPasswordInput, @NonNull AppCompatTextView passwordRuleDesc,
      @NonNull Button savePasswordChanges) {
    this.rootView = rootView;
    this.changePasswordHeader = changePasswordHeader;
    this.confirmPasswordInput = confirmPasswordInput;
    this.currentPasswordInput = currentPasswordInput;
    this.errorMessage = errorMessage;
    this.headerPassword = headerPassword;
    this.kdsMessagePasswordsMustMatch = kdsMessagePasswordsMustMatch;
    this.newPasswordInput = newPasswordInput;
    this.passwordRuleDesc = passwordRuleDesc;
    this.savePasswordChanges = savePasswordChanges;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigninPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root's layout_* attributes get no
    // layout params until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigninPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent. bind needs
    // that root, and the parent still supplies layout params when given.
    View root = inflater.inflate(R.layout.fragment_signin_password_change, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigninPasswordChangeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id goes into the error message.
    int id;
    missingId: {
      // Order checked: change_password_header, confirm_password_input, current_password_input,
      // error_message, header_password, kds_message_passwords_must_match, new_password_input,
      // password_rule_desc, save_password_changes. Only the first absent one is reported, so
      // fixing it can expose the next on the following run.
      id = R.id.change_password_header;
      AppCompatTextView changePasswordHeader = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordHeader == null) {
        break missingId;
      }

      id = R.id.confirm_password_input;
      KdsPasswordInput confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.current_password_input;
      KdsPasswordInput currentPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordInput == null) {
        break missingId;
      }

      id = R.id.error_message;
      KdsMessage errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.header_password;
      AppCompatTextView headerPassword = ViewBindings.findChildViewById(rootView, id);
      if (headerPassword == null) {
        break missingId;
      }

      id = R.id.kds_message_passwords_must_match;
      KdsMessage kdsMessagePasswordsMustMatch = ViewBindings.findChildViewById(rootView, id);
      if (kdsMessagePasswordsMustMatch == null) {
        break missingId;
      }

      id = R.id.new_password_input;
      KdsPasswordInput newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.password_rule_desc;
      AppCompatTextView passwordRuleDesc = ViewBindings.findChildViewById(rootView, id);
      if (passwordRuleDesc == null) {
        break missingId;
      }

      id = R.id.save_password_changes;
      Button savePasswordChanges = ViewBindings.findChildViewById(rootView, id);
      if (savePasswordChanges == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast throws ClassCastException if
      // the root element is not a LinearLayout.
      return new FragmentSigninPasswordChangeBinding((LinearLayout) rootView, changePasswordHeader,
          confirmPasswordInput, currentPasswordInput, errorMessage, headerPassword,
          kdsMessagePasswordsMustMatch, newPasswordInput, passwordRuleDesc, savePasswordChanges);
    }
    // Example: with error_message and new_password_input both absent, the first three lookups
    // succeed, the fourth breaks out, and the message ends "id/error_message". new_password_input
    // is never checked on that run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
