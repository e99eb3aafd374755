/*
 * Binds the pharmacy_error_layout_with_error_sign layout, a LinearLayout with a help TextView, an
 * ImageView and a nested LinearLayout, to typed fields. inflate builds the views and hands the
 * root to bind, which finds the three children in order and throws, naming the first missing id,
 * if any is absent. The nested LinearLayout is a descendant found by id, separate from the root
 * returned by getRoot.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyErrorLayoutWithErrorSignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView pharmacyErrorHelpTextId;

  @NonNull
  public final ImageView pharmacyErrorImageId;

  /**
   * A child view found by id, not the root; getRoot returns the outer LinearLayout.
   */
  @NonNull
  public final LinearLayout pharmacySimpleErrorLayout;

  private PharmacyErrorLayoutWithErrorSignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView pharmacyErrorHelpTextId, @NonNull ImageView pharmacyErrorImageId,
      @NonNull LinearLayout pharmacySimpleErrorLayout) {
    this.rootView = rootView;
    this.pharmacyErrorHelpTextId = pharmacyErrorHelpTextId;
    this.pharmacyErrorImageId = pharmacyErrorImageId;
    this.pharmacySimpleErrorLayout = pharmacySimpleErrorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyErrorLayoutWithErrorSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyErrorLayoutWithErrorSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root, not parent, because attachToRoot is false; addView
    // attaches it afterwards only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pharmacy_error_layout_with_error_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyErrorLayoutWithErrorSignBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup so that, after a break, id names the missing child; for
    // example, a layout lacking pharmacy_error_image_id ends with id equal to
    // R.id.pharmacy_error_image_id.
    missingId: {
      id = R.id.pharmacy_error_help_text_id;
      TextView pharmacyErrorHelpTextId = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyErrorHelpTextId == null) {
        break missingId;
      }

      id = R.id.pharmacy_error_image_id;
      ImageView pharmacyErrorImageId = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyErrorImageId == null) {
        break missingId;
      }

      id = R.id.pharmacy_simple_error_layout;
      LinearLayout pharmacySimpleErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pharmacySimpleErrorLayout == null) {
        break missingId;
      }

      return new PharmacyErrorLayoutWithErrorSignBinding((LinearLayout) rootView,
          pharmacyErrorHelpTextId, pharmacyErrorImageId, pharmacySimpleErrorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
