/*
 * Binds the cash_out_digit_edit_text layout, a FrameLayout root with one required TextView. It
 * uses the same field name and id, digit_tv, as CashOutDecimalBinding but inflates a different
 * layout resource, so the two bindings are not interchangeable.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CashOutDigitEditTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as TextView, so a view with id digit_tv of another class throws ClassCastException on
   * assignment in bind.
   */
  @NonNull
  public final TextView digitTv;

  private CashOutDigitEditTextBinding(@NonNull FrameLayout rootView, @NonNull TextView digitTv) {
    this.rootView = rootView;
    this.digitTv = digitTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashOutDigitEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashOutDigitEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so its layout params come from it; attaching is left to the next
    // step.
    View root = inflater.inflate(R.layout.cash_out_digit_edit_text, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashOutDigitEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.digit_tv;
      TextView digitTv = ViewBindings.findChildViewById(rootView, id);
      if (digitTv == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new CashOutDigitEditTextBinding((FrameLayout) rootView, digitTv);
    }
    // Only a missing digit_tv reaches this point, so the exception always names digit_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
