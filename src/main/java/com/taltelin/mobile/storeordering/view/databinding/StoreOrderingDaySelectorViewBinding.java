/*
 * Gives typed access to one day cell of a day selector, holding its day name and day number text
 * views inside a LinearLayout root. inflate builds the cell from the layout and passes it to bind.
 * bind checks both texts by id, in order, and throws naming the first one absent. The holder sets
 * no text itself.
 */
package com.taltelin.mobile.storeordering.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.storeordering.view.R;

public final class StoreOrderingDaySelectorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView dayNumber;

  /**
   * Private so that instances exist only after bind has found both text views.
   */
  private StoreOrderingDaySelectorViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dayName, @NonNull TextView dayNumber) {
    this.rootView = rootView;
    this.dayName = dayName;
    this.dayNumber = dayNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOrderingDaySelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root LinearLayout's layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOrderingDaySelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here. attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.store_ordering_day_selector_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOrderingDaySelectorViewBinding bind(@NonNull View rootView) {
    // Tracks the id of each lookup so a missing view can be reported by its resource name.
    int id;
    // If both texts are missing, the error names day_name, because it is checked first and the
    // break skips the second lookup.
    missingId: {
      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.day_number;
      TextView dayNumber = ViewBindings.findChildViewById(rootView, id);
      if (dayNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new StoreOrderingDaySelectorViewBinding((LinearLayout) rootView, dayName, dayNumber);
    }
    // id holds the failed lookup, for example day_number when only the number text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
