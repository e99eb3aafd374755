/*
 * Binds the fragment_fuel_pay_entry_screen layout, whose NestedScrollView root holds a header text
 * and two included card layouts. bind looks up each child by ID. For the two cards, it wraps the
 * found view in that card's own binding class, so callers reach the cards' inner views through
 * nested holders. inflate creates the layout and delegates to bind.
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

import com.taltelin.mobile.R;

public final class FragmentFuelPayEntryScreenBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Holds a nested binding, not a view; its own getRoot gives the card's view.
   */
  @NonNull
  public final FuelEntryFuelCardBinding fuelEntryFuelCardLayout;

  @NonNull
  public final TextView fuelEntryHeader;

  @NonNull
  public final FuelEntryPayCardBinding fuelEntryPayCardLayout;

  private FragmentFuelPayEntryScreenBinding(@NonNull NestedScrollView rootView,
      @NonNull FuelEntryFuelCardBinding fuelEntryFuelCardLayout,
      @NonNull TextView fuelEntryHeader, @NonNull FuelEntryPayCardBinding fuelEntryPayCardLayout) {
    this.rootView = rootView;
    this.fuelEntryFuelCardLayout = fuelEntryFuelCardLayout;
    this.fuelEntryHeader = fuelEntryHeader;
    this.fuelEntryPayCardLayout = fuelEntryPayCardLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelPayEntryScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelPayEntryScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, and a non-null parent still
    // supplies layout params. addView below attaches when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_fuel_pay_entry_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelPayEntryScreenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.fuel_entry_fuel_card_layout;
      View fuelEntryFuelCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelEntryFuelCardLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and throws its own missing-view error
      // for the card's inner views. A fault inside the fuel card therefore surfaces before the
      // header or the pay card is checked.
      FuelEntryFuelCardBinding binding_fuelEntryFuelCardLayout = FuelEntryFuelCardBinding.bind(fuelEntryFuelCardLayout);

      id = R.id.fuel_entry_header;
      TextView fuelEntryHeader = ViewBindings.findChildViewById(rootView, id);
      if (fuelEntryHeader == null) {
        break missingId;
      }

      id = R.id.fuel_entry_pay_card_layout;
      View fuelEntryPayCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelEntryPayCardLayout == null) {
        break missingId;
      }
      FuelEntryPayCardBinding binding_fuelEntryPayCardLayout = FuelEntryPayCardBinding.bind(fuelEntryPayCardLayout);

      return new FragmentFuelPayEntryScreenBinding((NestedScrollView) rootView,
          binding_fuelEntryFuelCardLayout, fuelEntryHeader, binding_fuelEntryPayCardLayout);
    }
    // id names the first outer view not found, in the order fuel card, header, pay card; errors
    // thrown by the nested binds never reach here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
