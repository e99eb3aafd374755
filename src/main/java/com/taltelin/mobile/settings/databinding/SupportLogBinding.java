/*
 * Binds the support log layout, whose LinearLayout root holds a send button and a text input
 * field. inflate creates the tree and hands it to bind. bind finds both children by id, the button
 * first and then the input, and returns a binding only if both exist; otherwise it throws an
 * exception naming the first missing id.
 */
package com.taltelin.mobile.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.taltelin.mobile.settings.R;

public final class SupportLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendEmail;

  /**
   * A Material text input; the binding holds only the view, so its current text must be read from
   * the view each time.
   */
  @NonNull
  public final TextInputEditText supportTicketNumber;

  private SupportLogBinding(@NonNull LinearLayout rootView, @NonNull Button btnSendEmail,
      @NonNull TextInputEditText supportTicketNumber) {
    this.rootView = rootView;
    this.btnSendEmail = btnSendEmail;
    this.supportTicketNumber = supportTicketNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.support_log, parent, false);
    // Requires a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so the exception below can report which view was absent; if
      // both are missing, only btnSendEmail is named.
      id = R.id.btnSendEmail;
      Button btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.support_ticket_number;
      TextInputEditText supportTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (supportTicketNumber == null) {
        break missingId;
      }

      // The unchecked cast throws a ClassCastException if the root is not a LinearLayout.
      return new SupportLogBinding((LinearLayout) rootView, btnSendEmail, supportTicketNumber);
    }
    // Converts the stored id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
