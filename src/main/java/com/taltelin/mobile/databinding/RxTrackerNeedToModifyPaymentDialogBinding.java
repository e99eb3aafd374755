/*
 * Binds the payment-modification dialog layout, a CardView root holding one OK button, and exposes
 * both. Either inflate overload inflates R.layout.rx_tracker_need_to_modify_payment_dialog and
 * passes the root to bind. bind finds the button by id and either constructs the binding or throws
 * naming the missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class RxTrackerNeedToModifyPaymentDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnOk;

  private RxTrackerNeedToModifyPaymentDialogBinding(@NonNull CardView rootView,
      @NonNull Button btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RxTrackerNeedToModifyPaymentDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not generated for any container and
    // the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxTrackerNeedToModifyPaymentDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rx_tracker_need_to_modify_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxTrackerNeedToModifyPaymentDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_ok is the only required child; if it is missing, id still holds its value and the
    // message below names it. The CardView cast in the return throws ClassCastException for any
    // other root type.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      return new RxTrackerNeedToModifyPaymentDialogBinding((CardView) rootView, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
