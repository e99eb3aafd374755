/*
 * Wraps the pharmacy_locator_details_item_service layout in an object that holds its FrameLayout
 * root and its one required TextView. The one-argument inflate delegates to the three-argument
 * one, which inflates the layout and passes the root to bind. bind can also be called on a view
 * that is already inflated, and it throws a NullPointerException naming the id when the TextView
 * is absent.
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

public final class PharmacyLocatorDetailsItemServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView pharmacyLocatorDetailsItemServiceName;

  private PharmacyLocatorDetailsItemServiceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView pharmacyLocatorDetailsItemServiceName) {
    this.rootView = rootView;
    this.pharmacyLocatorDetailsItemServiceName = pharmacyLocatorDetailsItemServiceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PharmacyLocatorDetailsItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PharmacyLocatorDetailsItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attach set to false lets it build layout params suited
    // to that parent without adding the view, and the view is then added explicitly below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.pharmacy_locator_details_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PharmacyLocatorDetailsItemServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.pharmacy_locator_details_item_service_name;
      TextView pharmacyLocatorDetailsItemServiceName = ViewBindings.findChildViewById(rootView, id);
      if (pharmacyLocatorDetailsItemServiceName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view's root is not a FrameLayout.
      return new PharmacyLocatorDetailsItemServiceBinding((FrameLayout) rootView,
          pharmacyLocatorDetailsItemServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
