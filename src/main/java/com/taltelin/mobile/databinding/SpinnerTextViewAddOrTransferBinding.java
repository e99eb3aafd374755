/*
 * Binds spinner_text_view_add_or_transfer, a layout made of a single TextView root, so bind needs
 * no child lookup and exposes the root as its only public field.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

public final class SpinnerTextViewAddOrTransferBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same object as the root, because bind casts rootView instead of searching for this
   * id.
   */
  @NonNull
  public final TextView pharmacyCallMyDocOrTransfer;

  private SpinnerTextViewAddOrTransferBinding(@NonNull TextView rootView,
      @NonNull TextView pharmacyCallMyDocOrTransfer) {
    this.rootView = rootView;
    this.pharmacyCallMyDocOrTransfer = pharmacyCallMyDocOrTransfer;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextViewAddOrTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextViewAddOrTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_text_view_add_or_transfer, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextViewAddOrTransferBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull annotation at run time; without this check, a null would be cast and
    // stored, and would fail only when a field is used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView.
    TextView pharmacyCallMyDocOrTransfer = (TextView) rootView;

    return new SpinnerTextViewAddOrTransferBinding((TextView) rootView,
        pharmacyCallMyDocOrTransfer);
  }
}
