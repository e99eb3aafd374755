/*
 * Binds the push_settings_fragment layout, whose root is a NonFocusingScrollView, to typed
 * references for its loading spinner and push toggle switch. Both inflate overloads end in bind,
 * which looks up the two children in order and returns an instance only when both exist, throwing
 * otherwise.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.components.NonFocusingScrollView;
import com.taltelin.mobile.myaccount.R;

public final class PushSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final SwitchCompat pushToggleSwitch;

  private PushSettingsFragmentBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull ProgressBar loadingSpinner, @NonNull SwitchCompat pushToggleSwitch) {
    this.rootView = rootView;
    this.loadingSpinner = loadingSpinner;
    this.pushToggleSwitch = pushToggleSwitch;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PushSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PushSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater only borrows layout params from parent; attachment is done
    // by addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.push_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PushSettingsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The spinner is checked first, so if both views are absent the exception names the
    // loading_spinner id; the cast in the return fails with ClassCastException if the root is not
    // a NonFocusingScrollView.
    missingId: {
      id = R.id.loading_spinner;
      ProgressBar loadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.push_toggle_switch;
      SwitchCompat pushToggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushToggleSwitch == null) {
        break missingId;
      }

      return new PushSettingsFragmentBinding((NonFocusingScrollView) rootView, loadingSpinner,
          pushToggleSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
