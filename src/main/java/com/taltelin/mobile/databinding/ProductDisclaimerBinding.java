/*
 * Binds the product_disclaimer layout: a LinearLayout root exposed both by getRoot and as
 * disclaimerLayout, plus one required FrameLayout container. bind checks the container first and
 * throws with its resource name when it is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ProductDisclaimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout disclaimerContainer;

  /**
   * Same object as rootView, taken by cast in bind.
   */
  @NonNull
  public final LinearLayout disclaimerLayout;

  private ProductDisclaimerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout disclaimerContainer, @NonNull LinearLayout disclaimerLayout) {
    this.rootView = rootView;
    this.disclaimerContainer = disclaimerContainer;
    this.disclaimerLayout = disclaimerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDisclaimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout parameters; attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.product_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDisclaimerBinding bind(@NonNull View rootView) {
    // With one required child, the id constant is used directly and no labeled block is needed to
    // track which lookup failed.
    FrameLayout disclaimerContainer = ViewBindings.findChildViewById(rootView, R.id.disclaimer_container);
    if (disclaimerContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.disclaimer_container);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout disclaimerLayout = (LinearLayout) rootView;

    return new ProductDisclaimerBinding((LinearLayout) rootView, disclaimerContainer,
        disclaimerLayout);
  }
}
