/*
 * Binds the account-recovery email layout: an email input, a header and a continue button, all
 * held as public final fields under a NonFocusingScrollView root. inflate passes the inflated root
 * to bind, which checks the three views in field order and throws a NullPointerException naming
 * the first absent one, so an instance exists only when all three were found.
 */
package com.taltelin.mobile.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsEmailInput;
import com.taltelin.mobile.components.NonFocusingScrollView;
import com.taltelin.mobile.wallet.R;

public final class FragmentEnterEmailAccountRecoveryBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final KdsEmailInput accountRecoveryEmailField;

  @NonNull
  public final TextView accountRecoveryHeader;

  @NonNull
  public final Button enterEmailAccountRecoveryContinue;

  private FragmentEnterEmailAccountRecoveryBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull KdsEmailInput accountRecoveryEmailField, @NonNull TextView accountRecoveryHeader,
      @NonNull Button enterEmailAccountRecoveryContinue) {
    this.rootView = rootView;
    this.accountRecoveryEmailField = accountRecoveryEmailField;
    this.accountRecoveryHeader = accountRecoveryHeader;
    this.enterEmailAccountRecoveryContinue = enterEmailAccountRecoveryContinue;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterEmailAccountRecoveryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params generated from its XML layout
    // attributes and is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterEmailAccountRecoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching yields the layout root itself instead of parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_enter_email_account_recovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterEmailAccountRecoveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_recovery_email_field;
      KdsEmailInput accountRecoveryEmailField = ViewBindings.findChildViewById(rootView, id);
      // A miss here ends the block at once with id still naming the email field; the header and
      // button are then not looked up.
      if (accountRecoveryEmailField == null) {
        break missingId;
      }

      id = R.id.account_recovery_header;
      TextView accountRecoveryHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountRecoveryHeader == null) {
        break missingId;
      }

      id = R.id.enter_email_account_recovery_continue;
      Button enterEmailAccountRecoveryContinue = ViewBindings.findChildViewById(rootView, id);
      if (enterEmailAccountRecoveryContinue == null) {
        break missingId;
      }

      // The cast needs the layout root to be a NonFocusingScrollView; getRoot later returns this
      // same object.
      return new FragmentEnterEmailAccountRecoveryBinding((NonFocusingScrollView) rootView,
          accountRecoveryEmailField, accountRecoveryHeader, enterEmailAccountRecoveryContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
