/*
 * Wraps the fuel_pay_selection_pump_section layout, whose root is a CardView. It exposes that root
 * a second time as fuelSelectionChoosePumpCard, along with an image view, two text views and an
 * inner ConstraintLayout. inflate creates the layout and passes it to bind, and bind also works on
 * a view inflated elsewhere. bind casts the root first, then finds the four children by id,
 * throwing a NullPointerException that names the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FuelPaySelectionPumpSectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same instance as rootView, taken by a cast rather than a lookup.
   */
  @NonNull
  public final CardView fuelSelectionChoosePumpCard;

  @NonNull
  public final ImageView fuelSelectionChoosePumpLogo;

  @NonNull
  public final TextView fuelSelectionChoosePumpText;

  @NonNull
  public final ConstraintLayout fuelSelectionPumpContainer;

  @NonNull
  public final TextView fuelSelectionPumpText;

  private FuelPaySelectionPumpSectionBinding(@NonNull CardView rootView,
      @NonNull CardView fuelSelectionChoosePumpCard,
      @NonNull ImageView fuelSelectionChoosePumpLogo,
      @NonNull TextView fuelSelectionChoosePumpText,
      @NonNull ConstraintLayout fuelSelectionPumpContainer,
      @NonNull TextView fuelSelectionPumpText) {
    this.rootView = rootView;
    this.fuelSelectionChoosePumpCard = fuelSelectionChoosePumpCard;
    this.fuelSelectionChoosePumpLogo = fuelSelectionChoosePumpLogo;
    this.fuelSelectionChoosePumpText = fuelSelectionChoosePumpText;
    this.fuelSelectionPumpContainer = fuelSelectionPumpContainer;
    this.fuelSelectionPumpText = fuelSelectionPumpText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FuelPaySelectionPumpSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root card is returned unattached and without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FuelPaySelectionPumpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is the card itself and not parent.
    View root = inflater.inflate(R.layout.fuel_pay_selection_pump_section, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FuelPaySelectionPumpSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException before any id is checked. id is still unassigned at this point, which
      // compiles only because no break comes before the first assignment.
      CardView fuelSelectionChoosePumpCard = (CardView) rootView;

      id = R.id.fuel_selection_choose_pump_logo;
      // Only children are searched, which is why the root card needed the cast above.
      ImageView fuelSelectionChoosePumpLogo = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionChoosePumpLogo == null) {
        break missingId;
      }

      id = R.id.fuel_selection_choose_pump_text;
      TextView fuelSelectionChoosePumpText = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionChoosePumpText == null) {
        break missingId;
      }

      id = R.id.fuel_selection_pump_container;
      ConstraintLayout fuelSelectionPumpContainer = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionPumpContainer == null) {
        break missingId;
      }

      id = R.id.fuel_selection_pump_text;
      TextView fuelSelectionPumpText = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionPumpText == null) {
        break missingId;
      }

      return new FuelPaySelectionPumpSectionBinding((CardView) rootView,
          fuelSelectionChoosePumpCard, fuelSelectionChoosePumpLogo, fuelSelectionChoosePumpText,
          fuelSelectionPumpContainer, fuelSelectionPumpText);
    }
    // id holds the last id assigned before the break. For example, a missing pump text view gives
    // a message ending in id/fuel_selection_pump_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
