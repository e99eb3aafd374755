/*
 * Wraps the inflated account reset layout and exposes its title, its info text and its OK button
 * as typed fields. Both inflate overloads build the view tree and end in bind, and a caller can
 * also pass a root it inflated earlier straight to bind. bind looks up each required child in a
 * fixed order and throws with that child's resource name instead of returning a partial binding.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.components.NonFocusingScrollView;

public final class AccountResetFragmentBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final TextView accountResetInfo;

  @NonNull
  public final Button accountResetOk;

  @NonNull
  public final TextView accountResetTitle;

  private AccountResetFragmentBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull TextView accountResetInfo, @NonNull Button accountResetOk,
      @NonNull TextView accountResetTitle) {
    this.rootView = rootView;
    this.accountResetInfo = accountResetInfo;
    this.accountResetOk = accountResetOk;
    this.accountResetTitle = accountResetTitle;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountResetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountResetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the inflater can build the root's layout
    // params from the parent without attaching the root yet. When attachToParent is true the
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.account_reset_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountResetFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, so a missing one can be named in the exception.
    int id;
    // Any break leaves this block with id still set to the view that was not found, and control
    // falls through to the throw below. Only a complete set of views reaches the return.
    missingId: {
      id = R.id.account_reset_info;
      TextView accountResetInfo = ViewBindings.findChildViewById(rootView, id);
      if (accountResetInfo == null) {
        break missingId;
      }

      id = R.id.account_reset_ok;
      Button accountResetOk = ViewBindings.findChildViewById(rootView, id);
      if (accountResetOk == null) {
        break missingId;
      }

      id = R.id.account_reset_title;
      TextView accountResetTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountResetTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a NonFocusingScrollView.
      return new AccountResetFragmentBinding((NonFocusingScrollView) rootView, accountResetInfo,
          accountResetOk, accountResetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
