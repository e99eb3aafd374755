/*
 * Binds the fragment_cash_out_shoppers_card_new layout, whose root is a NestedScrollView, to six
 * typed child fields. These are two stateful buttons, a KdsMessage, a divider held as a plain
 * View, and two text views. inflate creates the view tree and hands it to bind. bind finds each
 * child by id, stops at the first one absent, and reports that id in a NullPointerException.
 * Otherwise it returns an object whose fields are all non-null and fixed for its lifetime.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.R;

public final class FragmentCashOutShoppersCardNewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final KdsStatefulButton backToCashOutBtn;

  @NonNull
  public final KdsMessage cashOutShoppersCardInfoMessageDisclaimer;

  /**
   * Typed as plain View, so any view class placed under this id satisfies the lookup.
   */
  @NonNull
  public final View cashOutTitleDivider;

  @NonNull
  public final TextView confirmCashOutShoppersCardDisclaimerTv;

  @NonNull
  public final KdsStatefulButton confirmSendToShoppersCardBtn;

  @NonNull
  public final TextView savingsCashOutTitleTv;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private FragmentCashOutShoppersCardNewBinding(@NonNull NestedScrollView rootView,
      @NonNull KdsStatefulButton backToCashOutBtn,
      @NonNull KdsMessage cashOutShoppersCardInfoMessageDisclaimer,
      @NonNull View cashOutTitleDivider,
      @NonNull TextView confirmCashOutShoppersCardDisclaimerTv,
      @NonNull KdsStatefulButton confirmSendToShoppersCardBtn,
      @NonNull TextView savingsCashOutTitleTv) {
    this.rootView = rootView;
    this.backToCashOutBtn = backToCashOutBtn;
    this.cashOutShoppersCardInfoMessageDisclaimer = cashOutShoppersCardInfoMessageDisclaimer;
    this.cashOutTitleDivider = cashOutTitleDivider;
    this.confirmCashOutShoppersCardDisclaimerTv = confirmCashOutShoppersCardDisclaimerTv;
    this.confirmSendToShoppersCardBtn = confirmSendToShoppersCardBtn;
    this.savingsCashOutTitleTv = savingsCashOutTitleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentCashOutShoppersCardNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutShoppersCardNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the layout params come from parent
    // while bind always receives the inflated root itself. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_cash_out_shoppers_card_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutShoppersCardNewBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for. Each lookup overwrites it, so after a break it
    // names the missing view, which the code after the labeled block reads.
    int id;
    missingId: {
      // Lookups run in this order, so if two views are missing, the earlier one, here
      // back_to_cash_out_btn, is the one reported.
      id = R.id.back_to_cash_out_btn;
      KdsStatefulButton backToCashOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToCashOutBtn == null) {
        break missingId;
      }

      id = R.id.cash_out_shoppers_card_info_message_disclaimer;
      KdsMessage cashOutShoppersCardInfoMessageDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (cashOutShoppersCardInfoMessageDisclaimer == null) {
        break missingId;
      }

      id = R.id.cash_out_title_divider;
      View cashOutTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (cashOutTitleDivider == null) {
        break missingId;
      }

      id = R.id.confirm_cash_out_shoppers_card_disclaimer_tv;
      TextView confirmCashOutShoppersCardDisclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmCashOutShoppersCardDisclaimerTv == null) {
        break missingId;
      }

      id = R.id.confirm_send_to_shoppers_card_btn;
      KdsStatefulButton confirmSendToShoppersCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmSendToShoppersCardBtn == null) {
        break missingId;
      }

      id = R.id.savings_cash_out_title_tv;
      TextView savingsCashOutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (savingsCashOutTitleTv == null) {
        break missingId;
      }

      // The block can only be left normally through this return, and the cast to NestedScrollView
      // is checked only here, after the children are found.
      return new FragmentCashOutShoppersCardNewBinding((NestedScrollView) rootView,
          backToCashOutBtn, cashOutShoppersCardInfoMessageDisclaimer, cashOutTitleDivider,
          confirmCashOutShoppersCardDisclaimerTv, confirmSendToShoppersCardBtn,
          savingsCashOutTitleTv);
    }
    // Reached only through a break. The resource name of the failed id goes into the exception
    // text, for example a message ending in savings_cash_out_title_tv when only the last lookup
    // fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
