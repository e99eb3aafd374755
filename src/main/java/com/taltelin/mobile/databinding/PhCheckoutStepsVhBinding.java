/*
 * Binds the ph_checkout_steps_vh layout, a LinearLayout root with a count text and a title text.
 * inflate expands the layout, and bind resolves both texts by id. bind returns a holder only when
 * both exist; otherwise it throws a NullPointerException naming the missing id.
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

public final class PhCheckoutStepsVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stepCountText;

  @NonNull
  public final TextView stepTitleText;

  private PhCheckoutStepsVhBinding(@NonNull LinearLayout rootView,
      @NonNull TextView stepCountText, @NonNull TextView stepTitleText) {
    this.rootView = rootView;
    this.stepCountText = stepCountText;
    this.stepTitleText = stepTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhCheckoutStepsVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent without attaching gives the row the parent's layout params. Setting
   * attachToParent to true adds the row at once and needs a non-null parent.
   */
  @NonNull
  public static PhCheckoutStepsVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ph_checkout_steps_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhCheckoutStepsVhBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.step_count_text;
      TextView stepCountText = ViewBindings.findChildViewById(rootView, id);
      if (stepCountText == null) {
        break missingId;
      }

      id = R.id.step_title_text;
      TextView stepTitleText = ViewBindings.findChildViewById(rootView, id);
      if (stepTitleText == null) {
        break missingId;
      }

      // Once both lookups have passed, the cast to LinearLayout is the remaining requirement; a
      // root of another type throws ClassCastException here.
      return new PhCheckoutStepsVhBinding((LinearLayout) rootView, stepCountText, stepTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
