/*
 * Holds typed references to the views of the fragment_cash_out_shoppers_card layout: a title, a
 * disclaimer text and two stateful buttons, under a ConstraintLayout root. Both inflate overloads
 * end in bind. bind looks up each child by id in a fixed order, then either builds the object with
 * all four views or throws, naming the first id it could not find. Once built, the references
 * never change.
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

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.R;

public final class FragmentCashOutShoppersCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsStatefulButton backToCashOutBtn;

  @NonNull
  public final TextView confirmCashOutShoppersCardDisclaimerTv;

  @NonNull
  public final TextView confirmCashOutTitleTv;

  @NonNull
  public final KdsStatefulButton confirmSendToShoppersCardBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentCashOutShoppersCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsStatefulButton backToCashOutBtn,
      @NonNull TextView confirmCashOutShoppersCardDisclaimerTv,
      @NonNull TextView confirmCashOutTitleTv,
      @NonNull KdsStatefulButton confirmSendToShoppersCardBtn) {
    this.rootView = rootView;
    this.backToCashOutBtn = backToCashOutBtn;
    this.confirmCashOutShoppersCardDisclaimerTv = confirmCashOutShoppersCardDisclaimerTv;
    this.confirmCashOutTitleTv = confirmCashOutTitleTv;
    this.confirmSendToShoppersCardBtn = confirmSendToShoppersCardBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentCashOutShoppersCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutShoppersCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done below with addView, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_out_shoppers_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutShoppersCardBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so a break out of the block leaves it holding the id that
    // failed. When all four views are present, the return exits first and the throw after the
    // block is never reached.
    int id;
    missingId: {
      id = R.id.back_to_cash_out_btn;
      KdsStatefulButton backToCashOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToCashOutBtn == null) {
        break missingId;
      }

      id = R.id.confirm_cash_out_shoppers_card_disclaimer_tv;
      TextView confirmCashOutShoppersCardDisclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmCashOutShoppersCardDisclaimerTv == null) {
        break missingId;
      }

      id = R.id.confirm_cash_out_title_tv;
      TextView confirmCashOutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmCashOutTitleTv == null) {
        break missingId;
      }

      id = R.id.confirm_send_to_shoppers_card_btn;
      KdsStatefulButton confirmSendToShoppersCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmSendToShoppersCardBtn == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentCashOutShoppersCardBinding((ConstraintLayout) rootView,
          backToCashOutBtn, confirmCashOutShoppersCardDisclaimerTv, confirmCashOutTitleTv,
          confirmSendToShoppersCardBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view, for example back_to_cash_out_btn when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
