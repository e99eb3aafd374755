/*
 * Wraps the purchase_rewards layout, whose root is itself a PurchaseRewardsView, so the binding
 * exposes only that root and looks up no child views; inflate builds the view and bind casts it.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;
import com.taltelin.mobile.purchasehistory.purchasedetails.view.rewards.PurchaseRewardsView;

public final class PurchaseRewardsBinding implements ViewBinding {
  @NonNull
  private final PurchaseRewardsView rootView;

  private PurchaseRewardsBinding(@NonNull PurchaseRewardsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PurchaseRewardsView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; it is added to parent
    // below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.purchase_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseRewardsBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime and casting null does not throw, so without this
    // check a null root would be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PurchaseRewardsBinding((PurchaseRewardsView) rootView);
  }
}
