/*
 * Wraps the completed-purchase header layout, whose root is itself a CompletedPurchaseHeaderView,
 * so callers reach the header through getRoot. Both inflate overloads end in bind, which only
 * null-checks and casts the root and looks up no child views.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;
import com.taltelin.mobile.purchasehistory.purchasedetails.view.headers.completed.CompletedPurchaseHeaderView;

import java.util.Objects;

public final class CompletedPurchaseHeaderBinding implements ViewBinding {
  @NonNull
  private final CompletedPurchaseHeaderView rootView;

  private CompletedPurchaseHeaderBinding(@NonNull CompletedPurchaseHeaderView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CompletedPurchaseHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedPurchaseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedPurchaseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params. Attaching
    // happens separately below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.completed_purchase_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedPurchaseHeaderBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other view type fails here with a ClassCastException.
    return new CompletedPurchaseHeaderBinding((CompletedPurchaseHeaderView) rootView);
  }
}
