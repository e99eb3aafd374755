/*
 * Binds a LinearLayout holding three TextViews: a fill title, a fill body and a phone number.
 * Either inflate overload ends in bind, which resolves the three IDs in the order body, title,
 * phone number and throws on the first absent one. Only then does it construct the instance, whose
 * final fields keep those views for its lifetime.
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

/**
 * A view binding class that implements {@link ViewBinding} for holding the text views
 * of a fill details holder.
 *
 * This class contains the root view that contains it's children and the class can be used to interact
 * with the views.
 */
public final class PrescHistoryFillDetailsHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView phFillBody;

  @NonNull
  public final TextView phFillTitle;

  @NonNull
  public final TextView phPhoneNumber;

  private PrescHistoryFillDetailsHolderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView phFillBody, @NonNull TextView phFillTitle,
      @NonNull TextView phPhoneNumber) {
    this.rootView = rootView;
    this.phFillBody = phFillBody;
    this.phFillTitle = phFillTitle;
    this.phPhoneNumber = phPhoneNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescHistoryFillDetailsHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and attached by addView afterwards, so the
   * LinearLayout, not the parent, reaches bind. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static PrescHistoryFillDetailsHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.presc_history_fill_details_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescHistoryFillDetailsHolderBinding bind(@NonNull View rootView) {
    // Body is looked up before title, so if both are missing the exception names ph_fill_body.
    TextView phFillBody = ViewBindings.findChildViewById(rootView, R.id.ph_fill_body);
    if (phFillBody == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ph_fill_body);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView phFillTitle = ViewBindings.findChildViewById(rootView, R.id.ph_fill_title);
    if (phFillTitle == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ph_fill_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A missing ph_phone_number also fails the whole bind; no child in this binding is optional.
    TextView phPhoneNumber = ViewBindings.findChildViewById(rootView, R.id.ph_phone_number);
    if (phPhoneNumber == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.ph_phone_number);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to LinearLayout assumes the layout's root type; any other root throws
    // ClassCastException here.
    return new PrescHistoryFillDetailsHolderBinding((LinearLayout) rootView, phFillBody,
        phFillTitle, phPhoneNumber);
  }
}
