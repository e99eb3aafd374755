/*
 * Binds the popup_fuel_points_terms_conditions layout: a LinearLayout root with an okay button, a
 * body text and a title text. Callers either inflate through the overloads or bind an existing
 * view. Both paths reach the same checks, which throw unless all three views are found.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PopupFuelPointsTermsConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final TextView fuelPointsTermsBody;

  @NonNull
  public final TextView fuelPointsTermsTitle;

  private PopupFuelPointsTermsConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnOkay, @NonNull TextView fuelPointsTermsBody,
      @NonNull TextView fuelPointsTermsTitle) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.fuelPointsTermsBody = fuelPointsTermsBody;
    this.fuelPointsTermsTitle = fuelPointsTermsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFuelPointsTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and false, so it never attaches anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFuelPointsTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_fuel_points_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFuelPointsTermsConditionsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // id is reassigned before each lookup so that, at a break, it names the view that was just not
    // found. For example, a layout lacking fuel_points_terms_title passes the first two checks and
    // reports that id.
    missingId: {
      id = R.id.btn_okay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.fuel_points_terms_body;
      TextView fuelPointsTermsBody = ViewBindings.findChildViewById(rootView, id);
      if (fuelPointsTermsBody == null) {
        break missingId;
      }

      id = R.id.fuel_points_terms_title;
      TextView fuelPointsTermsTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelPointsTermsTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found, so a missing
      // child is reported before a wrong root type.
      return new PopupFuelPointsTermsConditionsBinding((LinearLayout) rootView, btnOkay,
          fuelPointsTermsBody, fuelPointsTermsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
