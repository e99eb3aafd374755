/*
 * Binds the cash_out_decimal layout, a FrameLayout root with one required TextView, digit_tv. Both
 * inflate overloads hand the tree to bind, which returns the binding or throws if digit_tv is
 * absent.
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

public final class CashOutDecimalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only looked-up child, found under the id digit_tv.
   */
  @NonNull
  public final TextView digitTv;

  private CashOutDecimalBinding(@NonNull FrameLayout rootView, @NonNull TextView digitTv) {
    this.rootView = rootView;
    this.digitTv = digitTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashOutDecimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashOutDecimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cash_out_decimal, parent, false);
    // parent must be non-null here whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashOutDecimalBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that the code after the block can name it in the exception.
    int id;
    missingId: {
      id = R.id.digit_tv;
      TextView digitTv = ViewBindings.findChildViewById(rootView, id);
      if (digitTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new CashOutDecimalBinding((FrameLayout) rootView, digitTv);
    }
    // The block breaks only when digit_tv is null, so this message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
