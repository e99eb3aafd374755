/*
 * Binds the fragment_sign_out layout to typed fields for its cancel and sign-out buttons, title,
 * message, progress bar and progress text. inflate produces the view tree, and bind resolves the
 * six required children one by one in the fixed order of its lookups. The binding is built only if
 * all six exist; otherwise a NullPointerException names the first id that was not found. Callers
 * reach the views through the public final fields and use getRoot as the layout's root.
 */
package com.taltelin.mobile.authentication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.authentication.R;

public final class FragmentSignOutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSignOut;

  @NonNull
  public final TextView signOutMessage;

  @NonNull
  public final ProgressBar signOutProgressBar;

  @NonNull
  public final TextView signOutProgressText;

  @NonNull
  public final TextView signOutTitle;

  private FragmentSignOutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSignOut, @NonNull TextView signOutMessage,
      @NonNull ProgressBar signOutProgressBar, @NonNull TextView signOutProgressText,
      @NonNull TextView signOutTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSignOut = btnSignOut;
    this.signOutMessage = signOutMessage;
    this.signOutProgressBar = signOutProgressBar;
    this.signOutProgressText = signOutProgressText;
    this.signOutTitle = signOutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the root view that bind expects. When attachToParent
    // is true, the root is then added by hand, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_sign_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order matters for the message: if both sign_out_message and sign_out_title were absent,
      // bind would stop at sign_out_message, the third lookup, and report only that one.
      id = R.id.btn_cancel;
      // The lookup covers all descendants of rootView but not rootView itself.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sign_out;
      Button btnSignOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSignOut == null) {
        break missingId;
      }

      id = R.id.sign_out_message;
      TextView signOutMessage = ViewBindings.findChildViewById(rootView, id);
      if (signOutMessage == null) {
        break missingId;
      }

      id = R.id.sign_out_progress_bar;
      ProgressBar signOutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (signOutProgressBar == null) {
        break missingId;
      }

      id = R.id.sign_out_progress_text;
      TextView signOutProgressText = ViewBindings.findChildViewById(rootView, id);
      if (signOutProgressText == null) {
        break missingId;
      }

      id = R.id.sign_out_title;
      TextView signOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (signOutTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSignOutBinding((ConstraintLayout) rootView, btnCancel, btnSignOut,
          signOutMessage, signOutProgressBar, signOutProgressText, signOutTitle);
    }
    // id is left at the lookup that broke out of the block, so the message names exactly one
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
