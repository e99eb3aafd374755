/*
 * Binds the fuel entry card layout, a FrameLayout root with a CardView, three text views and two
 * image views, to typed final fields. inflate builds the tree from the layout resource and passes
 * the root to bind. bind looks up the six children in a fixed order and constructs the object only
 * when all are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FuelEntryFuelCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The CardView is a child found by id, separate from the FrameLayout returned by getRoot.
   */
  @NonNull
  public final CardView fuelEntryFuelCard;

  @NonNull
  public final TextView fuelEntryFuelCardBody;

  @NonNull
  public final TextView fuelEntryFuelCardHeader;

  @NonNull
  public final TextView fuelEntryFuelCardPumpDesc;

  @NonNull
  public final ImageView fuelSelectionChoosePumpLogo;

  @NonNull
  public final ImageView fuelSelectionGetStartedIcon;

  private FuelEntryFuelCardBinding(@NonNull FrameLayout rootView,
      @NonNull CardView fuelEntryFuelCard, @NonNull TextView fuelEntryFuelCardBody,
      @NonNull TextView fuelEntryFuelCardHeader, @NonNull TextView fuelEntryFuelCardPumpDesc,
      @NonNull ImageView fuelSelectionChoosePumpLogo, @NonNull ImageView fuelSelectionGetStartedIcon) {
    this.rootView = rootView;
    this.fuelEntryFuelCard = fuelEntryFuelCard;
    this.fuelEntryFuelCardBody = fuelEntryFuelCardBody;
    this.fuelEntryFuelCardHeader = fuelEntryFuelCardHeader;
    this.fuelEntryFuelCardPumpDesc = fuelEntryFuelCardPumpDesc;
    this.fuelSelectionChoosePumpLogo = fuelSelectionChoosePumpLogo;
    this.fuelSelectionGetStartedIcon = fuelSelectionGetStartedIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelEntryFuelCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelEntryFuelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Refuses attachment here so the optional addView below is the only place the root joins
    // parent.
    View root = inflater.inflate(R.layout.fuel_entry_fuel_card, parent, false);
    // Precondition: a true attachToParent with a null parent throws NullPointerException on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelEntryFuelCardBinding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup leaves this block and reaches the throw; id then holds the
    // failed id.
    missingId: {
      id = R.id.fuel_entry_fuel_card;
      CardView fuelEntryFuelCard = ViewBindings.findChildViewById(rootView, id);
      if (fuelEntryFuelCard == null) {
        break missingId;
      }

      id = R.id.fuel_entry_fuel_card_body;
      TextView fuelEntryFuelCardBody = ViewBindings.findChildViewById(rootView, id);
      if (fuelEntryFuelCardBody == null) {
        break missingId;
      }

      id = R.id.fuel_entry_fuel_card_header;
      TextView fuelEntryFuelCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (fuelEntryFuelCardHeader == null) {
        break missingId;
      }

      id = R.id.fuel_entry_fuel_card_pump_desc;
      TextView fuelEntryFuelCardPumpDesc = ViewBindings.findChildViewById(rootView, id);
      if (fuelEntryFuelCardPumpDesc == null) {
        break missingId;
      }

      id = R.id.fuel_selection_choose_pump_logo;
      ImageView fuelSelectionChoosePumpLogo = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionChoosePumpLogo == null) {
        break missingId;
      }

      // Example: if only fuel_selection_get_started_icon is missing, the five earlier lookups
      // succeed and id is set here. The break then fires, and the message names this id.
      id = R.id.fuel_selection_get_started_icon;
      ImageView fuelSelectionGetStartedIcon = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionGetStartedIcon == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views. The cast requires a FrameLayout root;
      // any other root type throws ClassCastException.
      return new FuelEntryFuelCardBinding((FrameLayout) rootView, fuelEntryFuelCard,
          fuelEntryFuelCardBody, fuelEntryFuelCardHeader, fuelEntryFuelCardPumpDesc,
          fuelSelectionChoosePumpLogo, fuelSelectionGetStartedIcon);
    }
    // Converts the numeric id into its full resource name so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
