/*
 * Wraps a layout whose root is a LinearLayout with no child views referenced, so bind does only a
 * null check and a cast, and inflate does nothing beyond building and optionally attaching the
 * tree.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

public final class PaymentSummaryEmptyLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PaymentSummaryEmptyLineItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentSummaryEmptyLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentSummaryEmptyLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_summary_empty_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentSummaryEmptyLineItemBinding bind(@NonNull View rootView) {
    // The explicit check yields a NullPointerException with the message rootView even though the
    // parameter is annotated non-null, since the annotation does not stop Java callers from
    // passing null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a LinearLayout.
    return new PaymentSummaryEmptyLineItemBinding((LinearLayout) rootView);
  }
}
