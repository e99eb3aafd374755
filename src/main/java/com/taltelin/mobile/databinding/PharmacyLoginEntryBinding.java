/*
 * Binds the pharmacy_login_entry layout, whose FrameLayout root is the only view it exposes,
 * through inflate overloads that end in bind.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

public final class PharmacyLoginEntryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PharmacyLoginEntryBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyLoginEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyLoginEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pharmacy_login_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyLoginEntryBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the cast below are the only ways binding
    // can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PharmacyLoginEntryBinding((FrameLayout) rootView);
  }
}
