/*
 * Holds typed references to the six child views of the cash_out_input layout under a
 * ConstraintLayout root, so callers reach them as fields instead of searching the view tree. Both
 * inflate overloads end in bind, which looks each view up by id in a fixed order and builds an
 * instance only when every lookup succeeds. All fields are final and are set once in the private
 * constructor.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding class for the cash_out_input.xml layout file
 */
public final class CashOutInputBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is private, so getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cashOutCurrencyIndicator;

  @NonNull
  public final ImageButton cashOutDecrementButton;

  @NonNull
  public final EditText cashOutEditText;

  @NonNull
  public final LinearLayout cashOutEditTextButtonLl;

  @NonNull
  public final ImageButton cashOutIncrementButton;

  @NonNull
  public final LinearLayout digitContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private CashOutInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cashOutCurrencyIndicator, @NonNull ImageButton cashOutDecrementButton,
      @NonNull EditText cashOutEditText, @NonNull LinearLayout cashOutEditTextButtonLl,
      @NonNull ImageButton cashOutIncrementButton, @NonNull LinearLayout digitContainer) {
    this.rootView = rootView;
    this.cashOutCurrencyIndicator = cashOutCurrencyIndicator;
    this.cashOutDecrementButton = cashOutDecrementButton;
    this.cashOutEditText = cashOutEditText;
    this.cashOutEditTextButtonLl = cashOutEditTextButtonLl;
    this.cashOutIncrementButton = cashOutIncrementButton;
    this.digitContainer = digitContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashOutInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and has no parent to build layout
    // params from; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashOutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params, and the add
    // happens below only when asked. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.cash_out_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashOutInputBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks out with id still holding the id it was looking for, so
    // the code after the block can name the missing view. The lookup order decides which missing
    // view is reported when several are absent.
    missingId: {
      id = com.dratetia.mobile.R.id.cash_out_currency_indicator;
      TextView cashOutCurrencyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cashOutCurrencyIndicator == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.cash_out_decrement_button;
      ImageButton cashOutDecrementButton = ViewBindings.findChildViewById(rootView, id);
      if (cashOutDecrementButton == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.cash_out_edit_text;
      EditText cashOutEditText = ViewBindings.findChildViewById(rootView, id);
      if (cashOutEditText == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.cash_out_edit_text_button_ll;
      LinearLayout cashOutEditTextButtonLl = ViewBindings.findChildViewById(rootView, id);
      if (cashOutEditTextButtonLl == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.cash_out_increment_button;
      ImageButton cashOutIncrementButton = ViewBindings.findChildViewById(rootView, id);
      if (cashOutIncrementButton == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.digit_container;
      LinearLayout digitContainer = ViewBindings.findChildViewById(rootView, id);
      if (digitContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new CashOutInputBinding((ConstraintLayout) rootView, cashOutCurrencyIndicator, cashOutDecrementButton, cashOutEditText, cashOutEditTextButtonLl, cashOutIncrementButton, digitContainer);
    }
    // Reached only after a null lookup. getResourceName turns the numeric id into its full name,
    // such as package:id/digit_container, so the message is readable.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
