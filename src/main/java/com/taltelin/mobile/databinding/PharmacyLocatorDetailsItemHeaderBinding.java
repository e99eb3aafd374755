/*
 * Binds the pharmacy_locator_details_item_header layout, a FrameLayout root with one text view, to
 * a typed field. Both inflate overloads end in bind, which finds the text view by id and throws
 * with its resource name if it is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PharmacyLocatorDetailsItemHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView pharmacyLocatorDetailsItemHeader;

  private PharmacyLocatorDetailsItemHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView pharmacyLocatorDetailsItemHeader) {
    this.rootView = rootView;
    this.pharmacyLocatorDetailsItemHeader = pharmacyLocatorDetailsItemHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyLocatorDetailsItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyLocatorDetailsItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent only supplies layout params, and attaching is done
    // by the addView below.
    View root = inflater.inflate(R.layout.pharmacy_locator_details_item_header, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyLocatorDetailsItemHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With one lookup, a break can only leave id at R.id.pharmacy_locator_details_item_header.
    missingId: {
      id = R.id.pharmacy_locator_details_item_header;
      TextView pharmacyLocatorDetailsItemHeader = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocatorDetailsItemHeader == null) {
        break missingId;
      }

      // The cast expects a FrameLayout root; any other root type fails here with a
      // ClassCastException.
      return new PharmacyLocatorDetailsItemHeaderBinding((FrameLayout) rootView,
          pharmacyLocatorDetailsItemHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
