/*
 * Binds the checkout_section_header_view layout, a LinearLayout holding a single header TextView.
 * inflate builds the tree and hands its root to bind, which looks up the one child. It then either
 * wraps both in a new binding or throws a NullPointerException naming checkout_section_header.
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

public final class CheckoutSectionHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkoutSectionHeader;

  private CheckoutSectionHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkoutSectionHeader) {
    this.rootView = rootView;
    this.checkoutSectionHeader = checkoutSectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutSectionHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutSectionHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView performs the attach, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.checkout_section_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutSectionHeaderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup, the only id the throw below can report is checkout_section_header.
    missingId: {
      id = R.id.checkout_section_header;
      TextView checkoutSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkoutSectionHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new CheckoutSectionHeaderViewBinding((LinearLayout) rootView, checkoutSectionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
