/*
 * Binds a confirmation dialog card made of a body text and a done button. inflate passes the new
 * tree to bind. bind finds both views by id, in that order, and throws a NullPointerException
 * naming the first missing one.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class RefillsOrderConfirmationDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bodyTv;

  @NonNull
  public final Button doneBtn;

  private RefillsOrderConfirmationDialogBinding(@NonNull CardView rootView,
      @NonNull TextView bodyTv, @NonNull Button doneBtn) {
    this.rootView = rootView;
    this.bodyTv = bodyTv;
    this.doneBtn = doneBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillsOrderConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillsOrderConfirmationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is done separately and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.refills_order_confirmation_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillsOrderConfirmationDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.body_tv;
      TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.done_btn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      // The root must be a CardView. If done_btn is missing, the message names done_btn even
      // though body_tv was found.
      return new RefillsOrderConfirmationDialogBinding((CardView) rootView, bodyTv, doneBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
