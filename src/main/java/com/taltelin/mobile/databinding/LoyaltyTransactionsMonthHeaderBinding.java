/*
 * Binds the loyalty_transactions_month_header layout, a LinearLayout root holding a month text
 * view and a total text view, either by inflating it or by wrapping an existing view. inflate
 * creates the tree and passes it to bind. bind finds both text views by ID and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class LoyaltyTransactionsMonthHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView totalText;

  private LoyaltyTransactionsMonthHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView monthText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.monthText = monthText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyTransactionsMonthHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyTransactionsMonthHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. The view joins parent solely through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.loyalty_transactions_month_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyTransactionsMonthHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error message.
    int id;
    // month_text is checked before total_text, so if both are missing the message names
    // month_text.
    missingId: {
      id = R.id.month_text;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.total_text;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound view is not a LinearLayout, even when
      // both text views were found.
      return new LoyaltyTransactionsMonthHeaderBinding((LinearLayout) rootView, monthText,
          totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
