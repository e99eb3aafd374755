/*
 * Binds a layout whose root is itself a SwitchCompat, so there are no children to look up and bind
 * only casts the root.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.myaccount.R;

public final class ProfileEmailPreferencesRowBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  /**
   * Same object as rootView: both fields point at the single view in this layout.
   */
  @NonNull
  public final SwitchCompat switchEmailPreferences;

  private ProfileEmailPreferencesRowBinding(@NonNull SwitchCompat rootView,
      @NonNull SwitchCompat switchEmailPreferences) {
    this.rootView = rootView;
    this.switchEmailPreferences = switchEmailPreferences;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEmailPreferencesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEmailPreferencesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_email_preferences_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEmailPreferencesRowBinding bind(@NonNull View rootView) {
    // This check is explicit because no lookup runs here that would fail first. A null rootView is
    // reported by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a SwitchCompat throws ClassCastException here.
    SwitchCompat switchEmailPreferences = (SwitchCompat) rootView;

    return new ProfileEmailPreferencesRowBinding((SwitchCompat) rootView,
        switchEmailPreferences);
  }
}
