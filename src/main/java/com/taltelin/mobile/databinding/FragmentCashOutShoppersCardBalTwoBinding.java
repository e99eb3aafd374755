/*
 * Binds fragment_cash_out_shoppers_card_bal_two, a LinearLayout root whose one required child is
 * the got-it Button; bind returns the binding when the button is found and throws with its
 * resource name when not.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Binding for fragment_cash_out_shoppers_card_bal_two: the views the screen looks up by id.
 */
public final class FragmentCashOutShoppersCardBalTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cashOutBalanceOnboardingGotItButton;

  private FragmentCashOutShoppersCardBalTwoBinding(@NonNull LinearLayout rootView,
      @NonNull Button cashOutBalanceOnboardingGotItButton) {
    this.rootView = rootView;
    this.cashOutBalanceOnboardingGotItButton = cashOutBalanceOnboardingGotItButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutShoppersCardBalTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutShoppersCardBalTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind gets the LinearLayout root; the manual addView below
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_cash_out_shoppers_card_bal_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutShoppersCardBalTwoBinding bind(@NonNull View rootView) {
    // The missing view's id is named in the exception.
    int id;
    missingId: {
      id = R.id.cash_out_balance_onboarding_got_it_button;
      Button cashOutBalanceOnboardingGotItButton = ViewBindings.findChildViewById(rootView, id);
      if (cashOutBalanceOnboardingGotItButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException.
      return new FragmentCashOutShoppersCardBalTwoBinding((LinearLayout) rootView, cashOutBalanceOnboardingGotItButton);
    }
    // Only one lookup exists, so reaching here always means the got-it button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
