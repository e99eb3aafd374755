/*
 * Maps the screen for entering a PayPal cash-out amount, rooted in a NestedScrollView, onto eleven
 * typed view references. These include two stateful buttons, error and info messages, header
 * pieces, a CashOutEditText amount field, a plain divider View and two ConstraintLayout
 * containers. inflate builds the view tree and hands it to bind, which resolves each required ID
 * in order. bind returns a binding only when every lookup succeeds and otherwise throws a
 * NullPointerException naming the first missing resource. The binding holds no state beyond these
 * final references and the root.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.R;
import com.taltelin.mobile.savings.common.view.viewholder.CashOutEditText;

public final class FragmentCashOutPaypalAmountBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; bind casts the root to NestedScrollView, so another root type
   * fails at that cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final KdsStatefulButton backToCashOutBtn;

  @NonNull
  public final CardView cardCashOutPaypalAmountCard;

  @NonNull
  public final KdsMessage cashOutPaypalAmountErrorMessage;

  @NonNull
  public final ImageView cashOutPaypalAmountHeader;

  @NonNull
  public final ConstraintLayout cashOutPaypalAmountHeaderCl;

  @NonNull
  public final KdsMessage cashOutPaypalAmountInfoMessage;

  @NonNull
  public final CashOutEditText cashOutPaypalAmountStepper;

  @NonNull
  public final TextView cashOutPaypalAmountSubHeader;

  @NonNull
  public final View cashOutPaypalAmountTitleDivider;

  @NonNull
  public final KdsStatefulButton continueCashOutPaypalBtn;

  @NonNull
  public final ConstraintLayout enterPaypalAmountCl;

  private FragmentCashOutPaypalAmountBinding(@NonNull NestedScrollView rootView,
      @NonNull KdsStatefulButton backToCashOutBtn, @NonNull CardView cardCashOutPaypalAmountCard,
      @NonNull KdsMessage cashOutPaypalAmountErrorMessage,
      @NonNull ImageView cashOutPaypalAmountHeader,
      @NonNull ConstraintLayout cashOutPaypalAmountHeaderCl,
      @NonNull KdsMessage cashOutPaypalAmountInfoMessage,
      @NonNull CashOutEditText cashOutPaypalAmountStepper,
      @NonNull TextView cashOutPaypalAmountSubHeader, @NonNull View cashOutPaypalAmountTitleDivider,
      @NonNull KdsStatefulButton continueCashOutPaypalBtn,
      @NonNull ConstraintLayout enterPaypalAmountCl) {
    this.rootView = rootView;
    this.backToCashOutBtn = backToCashOutBtn;
    this.cardCashOutPaypalAmountCard = cardCashOutPaypalAmountCard;
    this.cashOutPaypalAmountErrorMessage = cashOutPaypalAmountErrorMessage;
    this.cashOutPaypalAmountHeader = cashOutPaypalAmountHeader;
    this.cashOutPaypalAmountHeaderCl = cashOutPaypalAmountHeaderCl;
    this.cashOutPaypalAmountInfoMessage = cashOutPaypalAmountInfoMessage;
    this.cashOutPaypalAmountStepper = cashOutPaypalAmountStepper;
    this.cashOutPaypalAmountSubHeader = cashOutPaypalAmountSubHeader;
    this.cashOutPaypalAmountTitleDivider = cashOutPaypalAmountTitleDivider;
    this.continueCashOutPaypalBtn = continueCashOutPaypalBtn;
    this.enterPaypalAmountCl = enterPaypalAmountCl;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutPaypalAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; callers add the root to a container
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutPaypalAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root instead of the parent, while a non-null parent
    // still shapes the root's layout params. Attachment happens on the next lines, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cash_out_paypal_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutPaypalAmountBinding bind(@NonNull View rootView) {
    // Assigned just before each search, so the value left here when the labeled block is exited is
    // the ID of the first absent view.
    int id;
    missingId: {
      id = R.id.back_to_cash_out_btn;
      // findChildViewById walks the root's descendants and returns null when no view carries the
      // ID. Assigning to a typed local throws ClassCastException if the found view is of an
      // unrelated class.
      KdsStatefulButton backToCashOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToCashOutBtn == null) {
        break missingId;
      }

      id = R.id.card_cash_out_paypal_amount_card;
      CardView cardCashOutPaypalAmountCard = ViewBindings.findChildViewById(rootView, id);
      if (cardCashOutPaypalAmountCard == null) {
        break missingId;
      }

      id = R.id.cash_out_paypal_amount_error_message;
      KdsMessage cashOutPaypalAmountErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (cashOutPaypalAmountErrorMessage == null) {
        break missingId;
      }

      id = R.id.cash_out_paypal_amount_header;
      ImageView cashOutPaypalAmountHeader = ViewBindings.findChildViewById(rootView, id);
      if (cashOutPaypalAmountHeader == null) {
        break missingId;
      }

      id = R.id.cash_out_paypal_amount_header_cl;
      // Both ConstraintLayout fields come from distinct IDs, so each container is resolved
      // separately even though they share a type.
      ConstraintLayout cashOutPaypalAmountHeaderCl = ViewBindings.findChildViewById(rootView, id);
      if (cashOutPaypalAmountHeaderCl == null) {
        break missingId;
      }

      id = R.id.cash_out_paypal_amount_info_message;
      KdsMessage cashOutPaypalAmountInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (cashOutPaypalAmountInfoMessage == null) {
        break missingId;
      }

      id = R.id.cash_out_paypal_amount_stepper;
      CashOutEditText cashOutPaypalAmountStepper = ViewBindings.findChildViewById(rootView, id);
      if (cashOutPaypalAmountStepper == null) {
        break missingId;
      }

      id = R.id.cash_out_paypal_amount_sub_header;
      TextView cashOutPaypalAmountSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (cashOutPaypalAmountSubHeader == null) {
        break missingId;
      }

      id = R.id.cash_out_paypal_amount_title_divider;
      // Declared as a bare View, so any view class carrying this ID satisfies the lookup and only
      // presence is checked.
      View cashOutPaypalAmountTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (cashOutPaypalAmountTitleDivider == null) {
        break missingId;
      }

      id = R.id.continue_cash_out_paypal_btn;
      KdsStatefulButton continueCashOutPaypalBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueCashOutPaypalBtn == null) {
        break missingId;
      }

      id = R.id.enter_paypal_amount_cl;
      ConstraintLayout enterPaypalAmountCl = ViewBindings.findChildViewById(rootView, id);
      if (enterPaypalAmountCl == null) {
        break missingId;
      }

      // Runs only after all eleven lookups return non-null. Argument order must follow the
      // constructor exactly because several parameters share a type, such as the two KdsMessage
      // and two KdsStatefulButton arguments.
      return new FragmentCashOutPaypalAmountBinding((NestedScrollView) rootView,
          backToCashOutBtn, cardCashOutPaypalAmountCard, cashOutPaypalAmountErrorMessage,
          cashOutPaypalAmountHeader, cashOutPaypalAmountHeaderCl, cashOutPaypalAmountInfoMessage,
          cashOutPaypalAmountStepper, cashOutPaypalAmountSubHeader, cashOutPaypalAmountTitleDivider,
          continueCashOutPaypalBtn, enterPaypalAmountCl);
    }
    // Example: if everything through the sub header is found but the divider lookup returns null,
    // id is R.id.cash_out_paypal_amount_title_divider. The message then ends with a resource name
    // ending in id/cash_out_paypal_amount_title_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
