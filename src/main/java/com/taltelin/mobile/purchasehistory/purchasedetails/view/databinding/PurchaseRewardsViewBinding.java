/*
 * Binds the purchase_rewards_view layout: a CardView root holding an ImageView, a title TextView,
 * a KdsPrice for the savings amount and its label TextView. The inflate overloads end in bind,
 * which finds the four children by id and reports the first one that is absent. Otherwise it
 * builds the binding through the private constructor with every field non-null.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsPrice;
import com.taltelin.mobile.purchasehistory.purchasedetails.view.R;

public final class PurchaseRewardsViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView piggy;

  @NonNull
  public final TextView rewardsTitle;

  @NonNull
  public final KdsPrice savings;

  @NonNull
  public final TextView savingsLabel;

  private PurchaseRewardsViewBinding(@NonNull CardView rootView, @NonNull ImageView piggy,
      @NonNull TextView rewardsTitle, @NonNull KdsPrice savings, @NonNull TextView savingsLabel) {
    this.rootView = rootView;
    this.piggy = piggy;
    this.rewardsTitle = rewardsTitle;
    this.savings = savings;
    this.savingsLabel = savingsLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseRewardsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseRewardsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching stays manual so bind receives the
    // inflated root, not the container.
    View root = inflater.inflate(R.layout.purchase_rewards_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseRewardsViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and each sets id first, so if both savings and savings_label
      // are absent the exception names savings.
      id = R.id.piggy;
      ImageView piggy = ViewBindings.findChildViewById(rootView, id);
      if (piggy == null) {
        break missingId;
      }

      id = R.id.rewards_title;
      TextView rewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTitle == null) {
        break missingId;
      }

      id = R.id.savings;
      // The found view is taken as a KdsPrice; a view of another type under this id fails the
      // cast.
      KdsPrice savings = ViewBindings.findChildViewById(rootView, id);
      if (savings == null) {
        break missingId;
      }

      id = R.id.savings_label;
      TextView savingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (savingsLabel == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a CardView.
      return new PurchaseRewardsViewBinding((CardView) rootView, piggy, rewardsTitle, savings,
          savingsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
