/*
 * Binds the tip_amount_item_row layout: a ConstraintLayout root with a RadioButton, a TextView and
 * a MoneyEntryView from the checkout tipping package. inflate passes the inflated root to bind.
 * bind looks up the three children by id in that order, then casts the root and builds the
 * binding. An absent child throws a NullPointerException naming it.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.checkout.tipping.MoneyEntryView;

public final class TipAmountItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radiobuttonTipAmountSelected;

  @NonNull
  public final TextView textviewTipAmountDisplayed;

  /**
   * Typed as MoneyEntryView, so bind's lookup throws ClassCastException if the view with this id
   * is of another class.
   */
  @NonNull
  public final MoneyEntryView tipAmountEntry;

  private TipAmountItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radiobuttonTipAmountSelected,
      @NonNull TextView textviewTipAmountDisplayed, @NonNull MoneyEntryView tipAmountEntry) {
    this.rootView = rootView;
    this.radiobuttonTipAmountSelected = radiobuttonTipAmountSelected;
    this.textviewTipAmountDisplayed = textviewTipAmountDisplayed;
    this.tipAmountEntry = tipAmountEntry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipAmountItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipAmountItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root detached during inflation; with attachToParent true, the
    // addView below attaches it, and a null parent fails there.
    View root = inflater.inflate(R.layout.tip_amount_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipAmountItemRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.radiobutton_tip_amount_selected;
      RadioButton radiobuttonTipAmountSelected = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonTipAmountSelected == null) {
        break missingId;
      }

      id = R.id.textview_tip_amount_displayed;
      TextView textviewTipAmountDisplayed = ViewBindings.findChildViewById(rootView, id);
      if (textviewTipAmountDisplayed == null) {
        break missingId;
      }

      id = R.id.tip_amount_entry;
      MoneyEntryView tipAmountEntry = ViewBindings.findChildViewById(rootView, id);
      if (tipAmountEntry == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all three lookups, so a missing id is reported ahead
      // of a wrong root type.
      return new TipAmountItemRowBinding((ConstraintLayout) rootView,
          radiobuttonTipAmountSelected, textviewTipAmountDisplayed, tipAmountEntry);
    }
    // For example, if only textview_tip_amount_displayed is absent, the radio button lookup has
    // passed and id still holds the text view's id when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
