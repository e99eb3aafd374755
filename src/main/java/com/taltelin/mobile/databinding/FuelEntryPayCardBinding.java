/*
 * Gives typed references to the views of the fuel_entry_pay_card layout: a FrameLayout root, three
 * text views, two image views and an inner card view. Both inflate overloads create the layout and
 * pass its root to bind, and bind also accepts a view inflated elsewhere. bind finds each child by
 * id in a fixed order. If one is absent, it throws a NullPointerException that names the first id
 * it could not find. The constructor is private and only bind calls it, so a returned instance has
 * every reference set.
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

public final class FuelEntryPayCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fuelEntryFuelCardPumpDesc;

  @NonNull
  public final CardView fuelEntryPayCard;

  @NonNull
  public final TextView fuelEntryPayCardBody;

  @NonNull
  public final TextView fuelEntryPayCardHeader;

  @NonNull
  public final ImageView fuelSelectionChooseRegisterLogo;

  @NonNull
  public final ImageView fuelSelectionGetStartedIcon;

  private FuelEntryPayCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fuelEntryFuelCardPumpDesc, @NonNull CardView fuelEntryPayCard,
      @NonNull TextView fuelEntryPayCardBody, @NonNull TextView fuelEntryPayCardHeader,
      @NonNull ImageView fuelSelectionChooseRegisterLogo,
      @NonNull ImageView fuelSelectionGetStartedIcon) {
    this.rootView = rootView;
    this.fuelEntryFuelCardPumpDesc = fuelEntryFuelCardPumpDesc;
    this.fuelEntryPayCard = fuelEntryPayCard;
    this.fuelEntryPayCardBody = fuelEntryPayCardBody;
    this.fuelEntryPayCardHeader = fuelEntryPayCardHeader;
    this.fuelSelectionChooseRegisterLogo = fuelSelectionChooseRegisterLogo;
    this.fuelSelectionGetStartedIcon = fuelSelectionGetStartedIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelEntryPayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is returned without a parent, and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelEntryPayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to LayoutInflater. parent only supplies layout params for the
    // root, so the returned view is the card's own root rather than parent.
    View root = inflater.inflate(R.layout.fuel_entry_pay_card, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelEntryPayCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first view not found.
    // The checks stop there, and later ids are never searched.
    missingId: {
      id = R.id.fuel_entry_fuel_card_pump_desc;
      // findChildViewById looks through the root's children and their descendants, not the root
      // view itself.
      TextView fuelEntryFuelCardPumpDesc = ViewBindings.findChildViewById(rootView, id);
      if (fuelEntryFuelCardPumpDesc == null) {
        break missingId;
      }

      id = R.id.fuel_entry_pay_card;
      CardView fuelEntryPayCard = ViewBindings.findChildViewById(rootView, id);
      if (fuelEntryPayCard == null) {
        break missingId;
      }

      id = R.id.fuel_entry_pay_card_body;
      TextView fuelEntryPayCardBody = ViewBindings.findChildViewById(rootView, id);
      if (fuelEntryPayCardBody == null) {
        break missingId;
      }

      id = R.id.fuel_entry_pay_card_header;
      TextView fuelEntryPayCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (fuelEntryPayCardHeader == null) {
        break missingId;
      }

      id = R.id.fuel_selection_choose_register_logo;
      ImageView fuelSelectionChooseRegisterLogo = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionChooseRegisterLogo == null) {
        break missingId;
      }

      id = R.id.fuel_selection_get_started_icon;
      ImageView fuelSelectionGetStartedIcon = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionGetStartedIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new FuelEntryPayCardBinding((FrameLayout) rootView, fuelEntryFuelCardPumpDesc,
          fuelEntryPayCard, fuelEntryPayCardBody, fuelEntryPayCardHeader,
          fuelSelectionChooseRegisterLogo, fuelSelectionGetStartedIcon);
    }
    // getResourceName returns the full name in package:type/entry form. For example, a missing
    // header view gives a message ending in id/fuel_entry_pay_card_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
