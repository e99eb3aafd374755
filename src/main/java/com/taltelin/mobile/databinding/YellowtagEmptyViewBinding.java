/*
 * Binds a layout whose root LinearLayout is also exposed as saleItemsEmptyContainer, so there are
 * no child lookups and bind cannot report a missing id. inflate and bind both end by wrapping the
 * same root twice.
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

import java.util.Objects;

public final class YellowtagEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout saleItemsEmptyContainer;

  private YellowtagEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout saleItemsEmptyContainer) {
    this.rootView = rootView;
    this.saleItemsEmptyContainer = saleItemsEmptyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YellowtagEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YellowtagEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and attachment happens only through
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.yellowtag_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YellowtagEmptyViewBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException carrying the message rootView before the cast; a root
    // that is not a LinearLayout throws ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");

    LinearLayout saleItemsEmptyContainer = (LinearLayout) rootView;

    return new YellowtagEmptyViewBinding((LinearLayout) rootView, saleItemsEmptyContainer);
  }
}
