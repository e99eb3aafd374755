/*
 * Binds the view_rewards_list_item layout, a FrameLayout root with three required TextViews: a
 * points balance, a transaction amount and a transaction date. Both inflate overloads lead to
 * bind, which resolves the three views in that order. bind either returns a fully filled binding
 * or throws with the resource name of the first missing ID.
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

public final class ViewRewardsListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView pointsBalance;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionDate;

  /**
   * Called only from bind. The three TextView parameters share a type, so their order must match
   * the call in bind; otherwise the fields would silently point at the wrong views.
   */
  private ViewRewardsListItemBinding(@NonNull FrameLayout rootView, @NonNull TextView pointsBalance,
      @NonNull TextView transactionAmount, @NonNull TextView transactionDate) {
    this.rootView = rootView;
    this.pointsBalance = pointsBalance;
    this.transactionAmount = transactionAmount;
    this.transactionDate = transactionDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRewardsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRewardsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the FrameLayout itself is returned. addView runs only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_rewards_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRewardsListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id holding its ID. For example, if only transaction_date
    // is missing, the first two lookups succeed and the message names transaction_date.
    missingId: {
      id = R.id.points_balance;
      TextView pointsBalance = ViewBindings.findChildViewById(rootView, id);
      if (pointsBalance == null) {
        break missingId;
      }

      id = R.id.transaction_amount;
      TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a missing TextView is reported
      // before a wrong root type would throw ClassCastException.
      return new ViewRewardsListItemBinding((FrameLayout) rootView, pointsBalance,
          transactionAmount, transactionDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
