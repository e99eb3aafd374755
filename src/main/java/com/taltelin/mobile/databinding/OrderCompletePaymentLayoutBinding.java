/*
 * Binds the order_complete_payment_layout: a LinearLayout root with one required text view.
 * inflate builds the tree and passes the root to bind. bind uses the root itself as the
 * orderCompletePayment field and looks up only payment_text, throwing with that id's name if it is
 * absent.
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

import com.taltelin.mobile.R;

public final class OrderCompletePaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set in bind by casting the root.
   */
  @NonNull
  public final LinearLayout orderCompletePayment;

  @NonNull
  public final TextView paymentText;

  private OrderCompletePaymentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderCompletePayment, @NonNull TextView paymentText) {
    this.rootView = rootView;
    this.orderCompletePayment = orderCompletePayment;
    this.paymentText = paymentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCompletePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCompletePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. A true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.order_complete_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCompletePaymentLayoutBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken by cast before any lookup, and the root must be a LinearLayout. id is still
      // unassigned here. Java's definite-assignment rule is still met, because the only break
      // comes after id is set below.
      LinearLayout orderCompletePayment = (LinearLayout) rootView;

      id = R.id.payment_text;
      TextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      return new OrderCompletePaymentLayoutBinding((LinearLayout) rootView, orderCompletePayment,
          paymentText);
    }
    // id always equals R.id.payment_text here, since that lookup is the only way out of the block
    // other than the return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
