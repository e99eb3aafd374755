/*
 * Binds fragment_cash_out_shoppers_card_bal_one, a LinearLayout root with a skip-all TextView and
 * a next Button. inflate turns the layout into a view tree and passes its root to bind. bind
 * checks that both views exist, skip view first, and otherwise throws with the resource name of
 * the one not found.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Binding for fragment_cash_out_shoppers_card_bal_one: the views the screen looks up by id.
 */
public final class FragmentCashOutShoppersCardBalOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView skipAllCashOutShoppersCardBalance;

  @NonNull
  public final Button cashOutShoppersCardBalanceOnboardingNextButton;

  private FragmentCashOutShoppersCardBalOneBinding(@NonNull LinearLayout rootView,
      @NonNull TextView skipAllCashOutShoppersCardBalance,
      @NonNull Button cashOutShoppersCardBalanceOnboardingNextButton) {
    this.rootView = rootView;
    this.skipAllCashOutShoppersCardBalance = skipAllCashOutShoppersCardBalance;
    this.cashOutShoppersCardBalanceOnboardingNextButton = cashOutShoppersCardBalanceOnboardingNextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutShoppersCardBalOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutShoppersCardBalOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout params come from it while false keeps the view detached, so bind
    // gets the LinearLayout root; attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_out_shoppers_card_bal_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutShoppersCardBalOneBinding bind(@NonNull View rootView) {
    // The missing view's id is named in the exception.
    int id;
    // A failed lookup breaks out of this block; the return inside it is reached only when both
    // views are found.
    missingId: {
      id = R.id.skip_all_cash_out_shoppers_card_balance;
      TextView skipAllCashOutShoppersCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (skipAllCashOutShoppersCardBalance == null) {
        break missingId;
      }

      id = R.id.cash_out_shoppers_card_balance_onboarding_next_button;
      Button cashOutShoppersCardBalanceOnboardingNextButton = ViewBindings.findChildViewById(rootView, id);
      if (cashOutShoppersCardBalanceOnboardingNextButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentCashOutShoppersCardBalOneBinding((LinearLayout) rootView, skipAllCashOutShoppersCardBalance, cashOutShoppersCardBalanceOnboardingNextButton);
    }
    // If both views are absent, id still names the skip view, since the next button is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
