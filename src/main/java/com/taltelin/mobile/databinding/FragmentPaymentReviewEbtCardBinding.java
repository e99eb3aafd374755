/*
 * Binds the EBT card review layout, a LinearLayout root with one change button, to typed fields.
 * inflate inflates the layout and calls bind, which needs only the
 * payment_review_ebt_change_button child. The card list and card view bindings wrap their
 * payment_review_ebt_card child through this class.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentPaymentReviewEbtCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button paymentReviewEbtChangeButton;

  /**
   * bind calls this only after the button lookup has succeeded, so the button field is never null.
   */
  private FragmentPaymentReviewEbtCardBinding(@NonNull LinearLayout rootView,
      @NonNull Button paymentReviewEbtChangeButton) {
    this.rootView = rootView;
    this.paymentReviewEbtChangeButton = paymentReviewEbtChangeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentReviewEbtCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentReviewEbtCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same pattern as the other bindings: inflate without attaching, then add the root to the
    // parent by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_review_ebt_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentReviewEbtCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so it is the only id the error message can name.
      id = R.id.payment_review_ebt_change_button;
      Button paymentReviewEbtChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentReviewEbtChangeButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException after the button
      // has been found.
      return new FragmentPaymentReviewEbtCardBinding((LinearLayout) rootView,
          paymentReviewEbtChangeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
