/*
 * Gives typed access to the fragment_rewards_transaction_details layout: a ConstraintLayout root,
 * one border view and six text views. The inflate overloads create the tree and pass it to bind.
 * bind looks up the seven ids one after another and builds the object only when all of them are
 * found. If any id is missing, bind throws an exception naming the first one that failed.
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

public final class FragmentRewardsTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored as a plain View because only its id, not a specific widget type, is needed for the
   * lookup.
   */
  @NonNull
  public final View transDetailsBorder;

  @NonNull
  public final TextView transDetailsDate;

  @NonNull
  public final TextView transDetailsPoints;

  @NonNull
  public final TextView transDetailsPointsDesc;

  @NonNull
  public final TextView transDetailsRunningBalance;

  @NonNull
  public final TextView transDetailsRunningBalanceLabel;

  @NonNull
  public final TextView transDetailsStoreTitle;

  /**
   * Private, so every instance comes from bind with all seven views already found and non-null.
   */
  private FragmentRewardsTransactionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View transDetailsBorder, @NonNull TextView transDetailsDate,
      @NonNull TextView transDetailsPoints, @NonNull TextView transDetailsPointsDesc,
      @NonNull TextView transDetailsRunningBalance,
      @NonNull TextView transDetailsRunningBalanceLabel,
      @NonNull TextView transDetailsStoreTitle) {
    this.rootView = rootView;
    this.transDetailsBorder = transDetailsBorder;
    this.transDetailsDate = transDetailsDate;
    this.transDetailsPoints = transDetailsPoints;
    this.transDetailsPointsDesc = transDetailsPointsDesc;
    this.transDetailsRunningBalance = transDetailsRunningBalance;
    this.transDetailsRunningBalanceLabel = transDetailsRunningBalanceLabel;
    this.transDetailsStoreTitle = transDetailsStoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the only attachment is the explicit addView below. A null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_rewards_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsTransactionDetailsBinding bind(@NonNull View rootView) {
    // Always holds the id of the most recent lookup, so after a break it names the view that was
    // not found.
    int id;
    // A failed lookup breaks to the throw after this block; success returns from inside it.
    missingId: {
      id = R.id.trans_details_border;
      View transDetailsBorder = ViewBindings.findChildViewById(rootView, id);
      if (transDetailsBorder == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of id names. For example, a layout lacking both
      // trans_details_date and trans_details_store_title reports only trans_details_date.
      id = R.id.trans_details_date;
      TextView transDetailsDate = ViewBindings.findChildViewById(rootView, id);
      if (transDetailsDate == null) {
        break missingId;
      }

      id = R.id.trans_details_points;
      TextView transDetailsPoints = ViewBindings.findChildViewById(rootView, id);
      if (transDetailsPoints == null) {
        break missingId;
      }

      id = R.id.trans_details_points_desc;
      TextView transDetailsPointsDesc = ViewBindings.findChildViewById(rootView, id);
      if (transDetailsPointsDesc == null) {
        break missingId;
      }

      id = R.id.trans_details_running_balance;
      TextView transDetailsRunningBalance = ViewBindings.findChildViewById(rootView, id);
      if (transDetailsRunningBalance == null) {
        break missingId;
      }

      id = R.id.trans_details_running_balance_label;
      TextView transDetailsRunningBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (transDetailsRunningBalanceLabel == null) {
        break missingId;
      }

      id = R.id.trans_details_store_title;
      TextView transDetailsStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (transDetailsStoreTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast even when every
      // id is present.
      return new FragmentRewardsTransactionDetailsBinding((ConstraintLayout) rootView,
          transDetailsBorder, transDetailsDate, transDetailsPoints, transDetailsPointsDesc,
          transDetailsRunningBalance, transDetailsRunningBalanceLabel, transDetailsStoreTitle);
    }
    // The numeric id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
