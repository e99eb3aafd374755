/*
 * Gives typed access to the header text and the sub-label of the cart section header layout, whose
 * root is a ConstraintLayout. Inflation always goes through bind, which either finds both
 * TextViews or throws, so a returned binding never holds a null field.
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

import com.taltelin.mobile.R;

public final class CartSectionHeaderRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sectionHeader;

  @NonNull
  public final TextView sectionHeaderSubLabel;

  private CartSectionHeaderRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView sectionHeader, @NonNull TextView sectionHeaderSubLabel) {
    this.rootView = rootView;
    this.sectionHeader = sectionHeader;
    this.sectionHeaderSubLabel = sectionHeaderSubLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: nothing is attached and no parent layout params are applied.
   */
  @NonNull
  public static CartSectionHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSectionHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cart_section_header_row, parent, false);
    // A null parent with attachToParent set to true fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSectionHeaderRowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, so if both views are absent only section_header is reported.
    missingId: {
      id = R.id.section_header;
      TextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.section_header_sub_label;
      TextView sectionHeaderSubLabel = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeaderSubLabel == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a ConstraintLayout throws ClassCastException
      // even when both children exist.
      return new CartSectionHeaderRowBinding((ConstraintLayout) rootView, sectionHeader,
          sectionHeaderSubLabel);
    }
    // Reached only after a break, with id set to whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
