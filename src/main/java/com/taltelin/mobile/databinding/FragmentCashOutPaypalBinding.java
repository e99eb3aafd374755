/*
 * Binds the PayPal cash-out email screen, rooted in a ScrollView, to six typed references: two
 * email inputs, two text views, and back and confirm buttons. inflate creates the view tree and
 * passes it to bind, which checks each required ID in sequence. A binding is constructed only if
 * every view exists, so no field can be null afterwards. The first missing view aborts with a
 * NullPointerException naming its resource.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.design.components.input.KdsEmailInput;
import com.taltelin.mobile.R;

public final class FragmentCashOutPaypalBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ScrollView because bind casts the inflated root to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final KdsStatefulButton backToCashOutBtn;

  @NonNull
  public final KdsEmailInput cashOutPaypalEmailConfirmInput;

  @NonNull
  public final KdsEmailInput cashOutPaypalEmailInput;

  @NonNull
  public final TextView cashOutPaypalInfo;

  @NonNull
  public final TextView cashOutTitleTv;

  @NonNull
  public final KdsStatefulButton confirmSendToPaypalBtn;

  private FragmentCashOutPaypalBinding(@NonNull ScrollView rootView,
      @NonNull KdsStatefulButton backToCashOutBtn,
      @NonNull KdsEmailInput cashOutPaypalEmailConfirmInput,
      @NonNull KdsEmailInput cashOutPaypalEmailInput, @NonNull TextView cashOutPaypalInfo,
      @NonNull TextView cashOutTitleTv, @NonNull KdsStatefulButton confirmSendToPaypalBtn) {
    this.rootView = rootView;
    this.backToCashOutBtn = backToCashOutBtn;
    this.cashOutPaypalEmailConfirmInput = cashOutPaypalEmailConfirmInput;
    this.cashOutPaypalEmailInput = cashOutPaypalEmailInput;
    this.cashOutPaypalInfo = cashOutPaypalInfo;
    this.cashOutTitleTv = cashOutTitleTv;
    this.confirmSendToPaypalBtn = confirmSendToPaypalBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashOutPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCashOutPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value the inflated root rather than the parent. Attachment
    // is done manually below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_out_paypal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCashOutPaypalBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID whose view was not found.
    int id;
    missingId: {
      id = R.id.back_to_cash_out_btn;
      KdsStatefulButton backToCashOutBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToCashOutBtn == null) {
        break missingId;
      }

      id = R.id.cash_out_paypal_email_confirm_input;
      // The two email inputs are looked up by separate IDs; swapping them in the layout would swap
      // which field each reference points to.
      KdsEmailInput cashOutPaypalEmailConfirmInput = ViewBindings.findChildViewById(rootView, id);
      if (cashOutPaypalEmailConfirmInput == null) {
        break missingId;
      }

      id = R.id.cash_out_paypal_email_input;
      KdsEmailInput cashOutPaypalEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (cashOutPaypalEmailInput == null) {
        break missingId;
      }

      id = R.id.cash_out_paypal_info;
      TextView cashOutPaypalInfo = ViewBindings.findChildViewById(rootView, id);
      if (cashOutPaypalInfo == null) {
        break missingId;
      }

      id = R.id.cash_out_title_tv;
      TextView cashOutTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cashOutTitleTv == null) {
        break missingId;
      }

      id = R.id.confirm_send_to_paypal_btn;
      KdsStatefulButton confirmSendToPaypalBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmSendToPaypalBtn == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; a root that is not a ScrollView fails here
      // with ClassCastException.
      return new FragmentCashOutPaypalBinding((ScrollView) rootView, backToCashOutBtn,
          cashOutPaypalEmailConfirmInput, cashOutPaypalEmailInput, cashOutPaypalInfo,
          cashOutTitleTv, confirmSendToPaypalBtn);
    }
    // Example: if the first lookup, for back_to_cash_out_btn, returns null, checking stops there.
    // The message then names a resource ending in id/back_to_cash_out_btn even if other views are
    // absent as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
