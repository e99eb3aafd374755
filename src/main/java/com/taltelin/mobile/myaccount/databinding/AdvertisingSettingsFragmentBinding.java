/*
 * Binds the advertising_settings_fragment layout to typed fields. Its LinearLayout root holds an
 * opt-in description, an opt-in layout, a StateRestoreSwitchCompat switch and a save button.
 * Callers get a binding either through inflate, which delegates to bind, or by calling bind on a
 * view tree they already hold. bind checks the four children in field order and throws if any is
 * absent, so a returned binding never has a null field.
 */
package com.taltelin.mobile.myaccount.databinding;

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

import com.taltelin.mobile.myaccount.R;
import com.taltelin.mobile.myaccount.domain.StateRestoreSwitchCompat;

public final class AdvertisingSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView advertisingSettingsOptInDescription;

  @NonNull
  public final LinearLayout advertisingSettingsOptInLayout;

  /**
   * Typed as StateRestoreSwitchCompat, so the view under this id in the layout must be that class;
   * a view of another class fails at the assignment in bind with ClassCastException.
   */
  @NonNull
  public final StateRestoreSwitchCompat advertisingSettingsOptInSwitch;

  @NonNull
  public final Button advertisingSettingsSaveButton;

  private AdvertisingSettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView advertisingSettingsOptInDescription,
      @NonNull LinearLayout advertisingSettingsOptInLayout,
      @NonNull StateRestoreSwitchCompat advertisingSettingsOptInSwitch,
      @NonNull Button advertisingSettingsSaveButton) {
    this.rootView = rootView;
    this.advertisingSettingsOptInDescription = advertisingSettingsOptInDescription;
    this.advertisingSettingsOptInLayout = advertisingSettingsOptInLayout;
    this.advertisingSettingsOptInSwitch = advertisingSettingsOptInSwitch;
    this.advertisingSettingsSaveButton = advertisingSettingsSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisingSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root's layout parameters are not
    // resolved against any container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisingSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies layout parameters,
    // and the view is added to it afterwards only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.advertising_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisingSettingsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labeled block is the single exit for lookup failures. id always holds the resource
    // looked up last, so after a break it names the missing view; if only the save button is
    // absent, the message names advertising_settings_save_button.
    missingId: {
      id = R.id.advertising_settings_opt_in_description;
      TextView advertisingSettingsOptInDescription = ViewBindings.findChildViewById(rootView, id);
      if (advertisingSettingsOptInDescription == null) {
        break missingId;
      }

      id = R.id.advertising_settings_opt_in_layout;
      LinearLayout advertisingSettingsOptInLayout = ViewBindings.findChildViewById(rootView, id);
      if (advertisingSettingsOptInLayout == null) {
        break missingId;
      }

      id = R.id.advertising_settings_opt_in_switch;
      StateRestoreSwitchCompat advertisingSettingsOptInSwitch = ViewBindings.findChildViewById(rootView, id);
      if (advertisingSettingsOptInSwitch == null) {
        break missingId;
      }

      id = R.id.advertising_settings_save_button;
      Button advertisingSettingsSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (advertisingSettingsSaveButton == null) {
        break missingId;
      }

      return new AdvertisingSettingsFragmentBinding((LinearLayout) rootView,
          advertisingSettingsOptInDescription, advertisingSettingsOptInLayout,
          advertisingSettingsOptInSwitch, advertisingSettingsSaveButton);
    }
    // getResourceName turns the integer id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
