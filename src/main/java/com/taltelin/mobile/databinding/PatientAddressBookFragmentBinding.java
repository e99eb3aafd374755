/*
 * Binds the patient_address_book_fragment layout, giving typed access to its FrameLayout root and
 * the address book RecyclerView inside it. The inflate overloads build the tree and pass it to
 * bind, which throws right away if the list view is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding for com.taltelin.mobile:layout/patient_address_book_fragment.
 */
public final class PatientAddressBookFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView addressBookRecyclerView;

  private PatientAddressBookFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView addressBookRecyclerView) {
    this.rootView = rootView;
    this.addressBookRecyclerView = addressBookRecyclerView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientAddressBookFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientAddressBookFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; with false, attaching is left to the
    // caller, so the returned root has no parent.
    View root = inflater.inflate(R.layout.patient_address_book_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientAddressBookFragmentBinding bind(@NonNull View rootView) {
    // id of the first required child view that could not be found
    int id;
    // The single lookup searches below the root; if address_book_recycler_view is absent, the
    // message reads Missing required view with ID:
    // com.taltelin.mobile:id/address_book_recycler_view.
    missingId: {
      RecyclerView addressBookRecyclerView = ViewBindings.findChildViewById(rootView, R.id.address_book_recycler_view);
      if (addressBookRecyclerView == null) {
        id = R.id.address_book_recycler_view;
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException, and that check
      // happens only after the list view has been found.
      return new PatientAddressBookFragmentBinding((FrameLayout) rootView, addressBookRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
