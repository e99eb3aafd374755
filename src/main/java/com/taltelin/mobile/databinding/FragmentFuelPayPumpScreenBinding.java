/*
 * Binds the views of the fuel pump screen layout to typed fields, so callers reach each child
 * without looking it up themselves. A caller gets an instance in one of two ways: inflate builds
 * R.layout.fragment_fuel_pay_pump_screen and hands the new root to bind, or bind is called
 * directly on a root view the caller already holds. bind looks up fifteen children by id under
 * that root and constructs the object only when every one is found; otherwise it throws, naming
 * the first missing id. An instance holds no state beyond these final references.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.input.KdsSpinner;
import com.taltelin.mobile.R;

/**
 * Instances come only from bind, because the constructor is private, so every field is known to be
 * non-null.
 */
public final class FragmentFuelPayPumpScreenBinding implements ViewBinding {
  /**
   * The root passed to bind is kept as its layout type, so getRoot can return it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button fuelPumpConfirmBtn;

  @NonNull
  public final LinearLayout fuelPumpConfirmContainer;

  @NonNull
  public final KdsMessage fuelPumpConfirmMsg;

  /**
   * Typed only as View, because nothing beyond the base view type is read from it here.
   */
  @NonNull
  public final View fuelPumpConfirmRuler;

  @NonNull
  public final View fuelPumpConfirmRuler2;

  @NonNull
  public final LinearLayout fuelPumpContainer;

  @NonNull
  public final TextView fuelPumpNfcBody;

  @NonNull
  public final TextView fuelPumpNfcHeader;

  @NonNull
  public final ImageView fuelPumpNfcIcon;

  @NonNull
  public final ProgressBar fuelPumpProgress;

  @NonNull
  public final Button fuelPumpSettingsBtn;

  @NonNull
  public final ConstraintLayout fuelSelectionConstraintLayout;

  @NonNull
  public final TextView orText;

  @NonNull
  public final KdsSpinner pumpSelectionSpinner;

  @NonNull
  public final TextView selectYourPumpText;

  /**
   * Only stores references; all checking of presence and type happens in bind before this runs.
   */
  private FragmentFuelPayPumpScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button fuelPumpConfirmBtn, @NonNull LinearLayout fuelPumpConfirmContainer,
      @NonNull KdsMessage fuelPumpConfirmMsg, @NonNull View fuelPumpConfirmRuler,
      @NonNull View fuelPumpConfirmRuler2, @NonNull LinearLayout fuelPumpContainer,
      @NonNull TextView fuelPumpNfcBody, @NonNull TextView fuelPumpNfcHeader,
      @NonNull ImageView fuelPumpNfcIcon, @NonNull ProgressBar fuelPumpProgress,
      @NonNull Button fuelPumpSettingsBtn, @NonNull ConstraintLayout fuelSelectionConstraintLayout,
      @NonNull TextView orText, @NonNull KdsSpinner pumpSelectionSpinner,
      @NonNull TextView selectYourPumpText) {
    this.rootView = rootView;
    this.fuelPumpConfirmBtn = fuelPumpConfirmBtn;
    this.fuelPumpConfirmContainer = fuelPumpConfirmContainer;
    this.fuelPumpConfirmMsg = fuelPumpConfirmMsg;
    this.fuelPumpConfirmRuler = fuelPumpConfirmRuler;
    this.fuelPumpConfirmRuler2 = fuelPumpConfirmRuler2;
    this.fuelPumpContainer = fuelPumpContainer;
    this.fuelPumpNfcBody = fuelPumpNfcBody;
    this.fuelPumpNfcHeader = fuelPumpNfcHeader;
    this.fuelPumpNfcIcon = fuelPumpNfcIcon;
    this.fuelPumpProgress = fuelPumpProgress;
    this.fuelPumpSettingsBtn = fuelPumpSettingsBtn;
    this.fuelSelectionConstraintLayout = fuelSelectionConstraintLayout;
    this.orText = orText;
    this.pumpSelectionSpinner = pumpSelectionSpinner;
    this.selectYourPumpText = selectYourPumpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflated root gets no layout params from a container and is attached to
   * nothing.
   */
  @NonNull
  public static FragmentFuelPayPumpScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelPayPumpScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false so that it returns the layout root itself
    // rather than the parent, while passing parent still lets it create fitting layout params.
    View root = inflater.inflate(R.layout.fragment_fuel_pay_pump_screen, parent, false);
    // Attaching is done here instead; with attachToParent true, parent must be non-null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView for the id and yields null when nothing matches, so a
   * layout variant lacking any of these views fails here rather than later at use.
   */
  @NonNull
  public static FragmentFuelPayPumpScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so if both fuel_pump_confirm_btn and or_text are
      // absent, the error names fuel_pump_confirm_btn.
      id = R.id.fuel_pump_confirm_btn;
      Button fuelPumpConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (fuelPumpConfirmBtn == null) {
        break missingId;
      }

      id = R.id.fuel_pump_confirm_container;
      LinearLayout fuelPumpConfirmContainer = ViewBindings.findChildViewById(rootView, id);
      if (fuelPumpConfirmContainer == null) {
        break missingId;
      }

      id = R.id.fuel_pump_confirm_msg;
      KdsMessage fuelPumpConfirmMsg = ViewBindings.findChildViewById(rootView, id);
      if (fuelPumpConfirmMsg == null) {
        break missingId;
      }

      id = R.id.fuel_pump_confirm_ruler;
      View fuelPumpConfirmRuler = ViewBindings.findChildViewById(rootView, id);
      if (fuelPumpConfirmRuler == null) {
        break missingId;
      }

      id = R.id.fuel_pump_confirm_ruler_2;
      View fuelPumpConfirmRuler2 = ViewBindings.findChildViewById(rootView, id);
      if (fuelPumpConfirmRuler2 == null) {
        break missingId;
      }

      id = R.id.fuel_pump_container;
      LinearLayout fuelPumpContainer = ViewBindings.findChildViewById(rootView, id);
      if (fuelPumpContainer == null) {
        break missingId;
      }

      id = R.id.fuel_pump_nfc_body;
      TextView fuelPumpNfcBody = ViewBindings.findChildViewById(rootView, id);
      if (fuelPumpNfcBody == null) {
        break missingId;
      }

      id = R.id.fuel_pump_nfc_header;
      TextView fuelPumpNfcHeader = ViewBindings.findChildViewById(rootView, id);
      if (fuelPumpNfcHeader == null) {
        break missingId;
      }

      id = R.id.fuel_pump_nfc_icon;
      ImageView fuelPumpNfcIcon = ViewBindings.findChildViewById(rootView, id);
      if (fuelPumpNfcIcon == null) {
        break missingId;
      }

      id = R.id.fuel_pump_progress;
      ProgressBar fuelPumpProgress = ViewBindings.findChildViewById(rootView, id);
      if (fuelPumpProgress == null) {
        break missingId;
      }

      id = R.id.fuel_pump_settings_btn;
      Button fuelPumpSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (fuelPumpSettingsBtn == null) {
        break missingId;
      }

      id = R.id.fuel_selection_constraint_layout;
      ConstraintLayout fuelSelectionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuelSelectionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.or_text;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.pump_selection_spinner;
      KdsSpinner pumpSelectionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (pumpSelectionSpinner == null) {
        break missingId;
      }

      id = R.id.select_your_pump_text;
      TextView selectYourPumpText = ViewBindings.findChildViewById(rootView, id);
      if (selectYourPumpText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after every
      // child was found.
      return new FragmentFuelPayPumpScreenBinding((ConstraintLayout) rootView, fuelPumpConfirmBtn,
          fuelPumpConfirmContainer, fuelPumpConfirmMsg, fuelPumpConfirmRuler,
          fuelPumpConfirmRuler2, fuelPumpContainer, fuelPumpNfcBody, fuelPumpNfcHeader,
          fuelPumpNfcIcon, fuelPumpProgress, fuelPumpSettingsBtn, fuelSelectionConstraintLayout,
          orText, pumpSelectionSpinner, selectYourPumpText);
    }
    // Reached only through a break; getResourceName turns the int id into a readable name of the
    // form package:id/or_text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never holds a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
