/*
 * Gives typed access to a header layout made of a text view and a KdsMessage, rooted in a
 * LinearLayout. Both inflate overloads feed bind, which checks header_text first and
 * header_warning_message second. Bind builds the binding only when both views are present.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class PrescriptionHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final KdsMessage headerWarningMessage;

  private PrescriptionHistoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText, @NonNull KdsMessage headerWarningMessage) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.headerWarningMessage = headerWarningMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if any, is used only for layout params during inflation. The view joins parent
    // through addView when attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.prescription_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionHistoryHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.header_warning_message;
      // findChildViewById is generic, so the assignment fixes the result type as KdsMessage; a
      // view with this ID but of another class fails that implicit cast with ClassCastException.
      KdsMessage headerWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (headerWarningMessage == null) {
        break missingId;
      }

      return new PrescriptionHistoryHeaderBinding((LinearLayout) rootView, headerText,
          headerWarningMessage);
    }
    // If header_text is missing, header_warning_message is never searched, so the message names
    // only header_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
