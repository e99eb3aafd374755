/*
 * Binds the settings layout, whose LinearLayout root holds a LinearLayout with ID change_pin and a
 * plain divider view. inflate builds the view tree and passes it to bind, which finds both
 * children by ID and constructs the binding, throwing if either is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * View binding for Taltelin Pay settings fragment
 */
public final class FragmentTaltelinPaySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout changePin;

  /**
   * Kept as a plain View, so callers get no subclass-specific methods on it.
   */
  @NonNull
  public final View profileSectionDivider;

  private FragmentTaltelinPaySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout changePin, @NonNull View profileSectionDivider) {
    this.rootView = rootView;
    this.changePin = changePin;
    this.profileSectionDivider = profileSectionDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaltelinPaySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaltelinPaySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; the addView below attaches it when requested, and in that
    // case parent has to be non-null.
    View root = inflater.inflate(R.layout.fragment_taltelin_pay_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaltelinPaySettingsBinding bind(@NonNull View rootView) {
    int id;
    // If change_pin is missing, the block exits with id still set to R.id.change_pin, and
    // profile_section_divider is never looked up.
    missingId: {
      id = R.id.change_pin;
      LinearLayout changePin = ViewBindings.findChildViewById(rootView, id);
      if (changePin == null) {
        break missingId;
      }

      id = R.id.profile_section_divider;
      View profileSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionDivider == null) {
        break missingId;
      }

      // Here the root is cast to LinearLayout, unlike the ConstraintLayout roots of the other
      // bindings, so the layout's root element must be a LinearLayout.
      return new FragmentTaltelinPaySettingsBinding((LinearLayout) rootView, changePin,
          profileSectionDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
