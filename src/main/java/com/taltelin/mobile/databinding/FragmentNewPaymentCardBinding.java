/*
 * Binds a card layout whose root is a CardView, with a warning text and a nested payment card view
 * that gets its own binding. bind finds the text and the nested view's root by id, wraps the
 * nested view with FragmentPaymentCardViewBinding.bind, and builds this binding. A missing view
 * raises a NullPointerException that names its id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentNewPaymentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView modifyPaymentWarning;

  /**
   * The same object as rootView, because bind casts the root for both fields.
   */
  @NonNull
  public final CardView newPaymentCardFragment;

  /**
   * A binding of its own for the included card view, so its children are reached through this
   * field instead of through this class's fields.
   */
  @NonNull
  public final FragmentPaymentCardViewBinding paymentCardView;

  private FragmentNewPaymentCardBinding(@NonNull CardView rootView,
      @NonNull TextView modifyPaymentWarning, @NonNull CardView newPaymentCardFragment,
      @NonNull FragmentPaymentCardViewBinding paymentCardView) {
    this.rootView = rootView;
    this.modifyPaymentWarning = modifyPaymentWarning;
    this.newPaymentCardFragment = newPaymentCardFragment;
    this.paymentCardView = paymentCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or the addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPaymentCardBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id in "id".
    int id;
    missingId: {
      id = R.id.modify_payment_warning;
      TextView modifyPaymentWarning = ViewBindings.findChildViewById(rootView, id);
      if (modifyPaymentWarning == null) {
        break missingId;
      }

      // Taken from the root itself, with no lookup by id, so it cannot trigger the missing-view
      // exception; a root that is not a CardView fails here with a ClassCastException.
      CardView newPaymentCardFragment = (CardView) rootView;

      id = R.id.payment_card_view;
      // Held as a plain View because the next step passes it to the nested binding, which applies
      // its own types.
      View paymentCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentCardView == null) {
        break missingId;
      }
      // Anything the nested bind throws propagates straight out of this method, since nothing here
      // catches it.
      FragmentPaymentCardViewBinding binding_paymentCardView = FragmentPaymentCardViewBinding.bind(paymentCardView);

      return new FragmentNewPaymentCardBinding((CardView) rootView, modifyPaymentWarning,
          newPaymentCardFragment, binding_paymentCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
