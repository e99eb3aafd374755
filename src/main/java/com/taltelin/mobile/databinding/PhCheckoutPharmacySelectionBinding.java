/*
 * Binds the pharmacy-selection checkout layout to typed view references. inflate expands
 * R.layout.ph_checkout_pharmacy_selection and hands the root to bind. bind looks up four required
 * children by id and either builds the holder or throws naming the first absent id. Callers read
 * the public final fields after construction, and none of them is null, because bind never
 * constructs the holder with a view missing.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PhCheckoutPharmacySelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView payOnlineBody;

  @NonNull
  public final RecyclerView recyclerView;

  private PhCheckoutPharmacySelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull Button continueButton,
      @NonNull TextView payOnlineBody, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.continueButton = continueButton;
    this.payOnlineBody = payOnlineBody;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhCheckoutPharmacySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root gets that parent's layout params, but always with attach
   * set to false. The root is added afterwards only when attachToParent is true, which therefore
   * needs a non-null parent.
   */
  @NonNull
  public static PhCheckoutPharmacySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ph_checkout_pharmacy_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhCheckoutPharmacySelectionBinding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several views are absent the exception names the
    // earliest. For example, with both continue_button and recycler_view missing, id still holds
    // R.id.continue_button at the break.
    missingId: {
      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.pay_online_body;
      TextView payOnlineBody = ViewBindings.findChildViewById(rootView, id);
      if (payOnlineBody == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type fails here
      // with ClassCastException rather than the missing-view message.
      return new PhCheckoutPharmacySelectionBinding((ConstraintLayout) rootView, buttonContainer,
          continueButton, payOnlineBody, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
