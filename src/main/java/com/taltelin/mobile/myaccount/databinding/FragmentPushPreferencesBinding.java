/*
 * Wraps the fragment_push_preferences layout, whose ConstraintLayout root holds a header text and
 * a SwitchCompat kept as final fields. inflate produces the tree and hands its root to bind. bind
 * checks the header id and then the switch id, throws naming the first one that is absent, and
 * otherwise builds the binding that getRoot later exposes.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.myaccount.R;

public final class FragmentPushPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView headerPushPreferences;

  @NonNull
  public final SwitchCompat pushToggleSwitch;

  private FragmentPushPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView headerPushPreferences, @NonNull SwitchCompat pushToggleSwitch) {
    this.rootView = rootView;
    this.headerPushPreferences = headerPushPreferences;
    this.pushToggleSwitch = pushToggleSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPushPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root without layout params, so layout_*
    // attributes on the root element have no effect here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root that bind requires. Attaching
    // follows through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_push_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushPreferencesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so its id goes into the error message.
    int id;
    missingId: {
      id = R.id.header_push_preferences;
      AppCompatTextView headerPushPreferences = ViewBindings.findChildViewById(rootView, id);
      if (headerPushPreferences == null) {
        break missingId;
      }

      // Reached only after the header was found. If the switch is absent, id now holds
      // push_toggle_switch, and the message ends in "id/push_toggle_switch".
      id = R.id.push_toggle_switch;
      SwitchCompat pushToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushToggleSwitch == null) {
        break missingId;
      }

      // ClassCastException if the root view passed in is not a ConstraintLayout.
      return new FragmentPushPreferencesBinding((ConstraintLayout) rootView,
          headerPushPreferences, pushToggleSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
