/*
 * Wraps the product_variant_dropdown_item_view layout: a ConstraintLayout root containing two
 * TextViews and a KdsSpinner. inflate creates the tree, and bind looks up the three children by id
 * in order, returning a binding that holds them as public fields. If any is absent, bind throws a
 * NullPointerException naming the first missing id and skips the later lookups.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsSpinner;
import com.taltelin.mobile.R;

public final class ProductVariantDropdownItemViewBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; it is not duplicated as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dropDownText;

  @NonNull
  public final TextView dropdownTitle;

  @NonNull
  public final KdsSpinner productVariantDropdownSpinner;

  private ProductVariantDropdownItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dropDownText, @NonNull TextView dropdownTitle,
      @NonNull KdsSpinner productVariantDropdownSpinner) {
    this.rootView = rootView;
    this.dropDownText = dropDownText;
    this.dropdownTitle = dropdownTitle;
    this.productVariantDropdownSpinner = productVariantDropdownSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductVariantDropdownItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductVariantDropdownItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build layout params for the root; attaching is deferred to addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.product_variant_dropdown_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductVariantDropdownItemViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is stored before each lookup, so a break carries the id that failed.
      id = R.id.drop_down_text;
      TextView dropDownText = ViewBindings.findChildViewById(rootView, id);
      if (dropDownText == null) {
        break missingId;
      }

      id = R.id.dropdown_title;
      TextView dropdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (dropdownTitle == null) {
        break missingId;
      }

      id = R.id.product_variant_dropdown_spinner;
      KdsSpinner productVariantDropdownSpinner = ViewBindings.findChildViewById(rootView, id);
      if (productVariantDropdownSpinner == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all three lookups, so a root of another
      // type throws ClassCastException here.
      return new ProductVariantDropdownItemViewBinding((ConstraintLayout) rootView, dropDownText,
          dropdownTitle, productVariantDropdownSpinner);
    }
    // Example: if product_variant_dropdown_spinner is absent, both text lookups succeed and id
    // ends as R.id.product_variant_dropdown_spinner. Its resource name is then appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
