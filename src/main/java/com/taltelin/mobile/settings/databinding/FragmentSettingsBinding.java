/*
 * Binds the settings fragment layout, whose LinearLayout root holds app, theme, vibration and
 * support sections exposed as typed fields. inflate builds the tree and passes it to bind, which
 * looks up each of the seventeen child views by id in a fixed order and stops at the first one
 * that is absent. The private constructor runs only when every lookup succeeds, so every field of
 * a returned binding is non-null. Otherwise a NullPointerException names the missing id.
 */
package com.taltelin.mobile.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.settings.R;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The inflated root, which is not found by a lookup; only its descendants are searched for in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appInfoSection;

  @NonNull
  public final LinearLayout appSection;

  /**
   * Typed as a plain View, so only generic View methods are available without a cast.
   */
  @NonNull
  public final View appSectionDivider;

  @NonNull
  public final TextView appSettings;

  @NonNull
  public final View appSettingsDivider;

  /**
   * The four dark-mode RadioButtons are separate fields; nothing in this binding groups them or
   * tracks which one is checked.
   */
  @NonNull
  public final RadioButton darkModeBatterySaver;

  @NonNull
  public final RadioButton darkModeDark;

  @NonNull
  public final RadioButton darkModeLight;

  @NonNull
  public final RadioButton darkModeSystemDefault;

  @NonNull
  public final LinearLayout llSupportLog;

  @NonNull
  public final TextView profileVibrateLabel;

  /**
   * A SwitchCompat rather than the platform Switch, so any cast of this view must use that class.
   */
  @NonNull
  public final SwitchCompat profileVibrateSwitch;

  @NonNull
  public final LinearLayout themes;

  @NonNull
  public final TextView themesLabel;

  @NonNull
  public final TextView tvSupportDescription;

  @NonNull
  public final TextView tvSupportLog;

  @NonNull
  public final RelativeLayout vibrateField;

  /**
   * Private, so instances come only from bind, which has checked each argument for null first.
   */
  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appInfoSection, @NonNull LinearLayout appSection,
      @NonNull View appSectionDivider, @NonNull TextView appSettings,
      @NonNull View appSettingsDivider, @NonNull RadioButton darkModeBatterySaver,
      @NonNull RadioButton darkModeDark, @NonNull RadioButton darkModeLight,
      @NonNull RadioButton darkModeSystemDefault, @NonNull LinearLayout llSupportLog,
      @NonNull TextView profileVibrateLabel, @NonNull SwitchCompat profileVibrateSwitch,
      @NonNull LinearLayout themes, @NonNull TextView themesLabel,
      @NonNull TextView tvSupportDescription, @NonNull TextView tvSupportLog,
      @NonNull RelativeLayout vibrateField) {
    this.rootView = rootView;
    this.appInfoSection = appInfoSection;
    this.appSection = appSection;
    this.appSectionDivider = appSectionDivider;
    this.appSettings = appSettings;
    this.appSettingsDivider = appSettingsDivider;
    this.darkModeBatterySaver = darkModeBatterySaver;
    this.darkModeDark = darkModeDark;
    this.darkModeLight = darkModeLight;
    this.darkModeSystemDefault = darkModeSystemDefault;
    this.llSupportLog = llSupportLog;
    this.profileVibrateLabel = profileVibrateLabel;
    this.profileVibrateSwitch = profileVibrateSwitch;
    this.themes = themes;
    this.themesLabel = themesLabel;
    this.tvSupportDescription = tvSupportDescription;
    this.tvSupportLog = tvSupportLog;
    this.vibrateField = vibrateField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received as rootView, typed as its concrete class.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, while the parent is still used for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the freshly inflated tree, so a layout that lacks any of the ids fails here.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view's id.
    missingId: {
      id = R.id.app_info_section;
      // The result type comes from the variable, so a view with the right id but a different class
      // throws a ClassCastException instead of breaking out.
      LinearLayout appInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (appInfoSection == null) {
        break missingId;
      }

      id = R.id.app_section;
      LinearLayout appSection = ViewBindings.findChildViewById(rootView, id);
      if (appSection == null) {
        break missingId;
      }

      id = R.id.app_section_divider;
      View appSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (appSectionDivider == null) {
        break missingId;
      }

      id = R.id.app_settings;
      TextView appSettings = ViewBindings.findChildViewById(rootView, id);
      if (appSettings == null) {
        break missingId;
      }

      id = R.id.app_settings_divider;
      View appSettingsDivider = ViewBindings.findChildViewById(rootView, id);
      if (appSettingsDivider == null) {
        break missingId;
      }

      id = R.id.dark_mode_battery_saver;
      RadioButton darkModeBatterySaver = ViewBindings.findChildViewById(rootView, id);
      if (darkModeBatterySaver == null) {
        break missingId;
      }

      id = R.id.dark_mode_dark;
      RadioButton darkModeDark = ViewBindings.findChildViewById(rootView, id);
      if (darkModeDark == null) {
        break missingId;
      }

      id = R.id.dark_mode_light;
      RadioButton darkModeLight = ViewBindings.findChildViewById(rootView, id);
      if (darkModeLight == null) {
        break missingId;
      }

      id = R.id.dark_mode_system_default;
      RadioButton darkModeSystemDefault = ViewBindings.findChildViewById(rootView, id);
      if (darkModeSystemDefault == null) {
        break missingId;
      }

      id = R.id.llSupportLog;
      LinearLayout llSupportLog = ViewBindings.findChildViewById(rootView, id);
      if (llSupportLog == null) {
        break missingId;
      }

      id = R.id.profile_vibrate_label;
      TextView profileVibrateLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileVibrateLabel == null) {
        break missingId;
      }

      id = R.id.profile_vibrate_switch;
      SwitchCompat profileVibrateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (profileVibrateSwitch == null) {
        break missingId;
      }

      // Lookups run in this order, so if both themes and vibrate_field are missing, the message
      // names only themes.
      id = R.id.themes;
      LinearLayout themes = ViewBindings.findChildViewById(rootView, id);
      if (themes == null) {
        break missingId;
      }

      id = R.id.themes_label;
      TextView themesLabel = ViewBindings.findChildViewById(rootView, id);
      if (themesLabel == null) {
        break missingId;
      }

      id = R.id.tvSupportDescription;
      TextView tvSupportDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportDescription == null) {
        break missingId;
      }

      id = R.id.tvSupportLog;
      TextView tvSupportLog = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportLog == null) {
        break missingId;
      }

      id = R.id.vibrate_field;
      RelativeLayout vibrateField = ViewBindings.findChildViewById(rootView, id);
      if (vibrateField == null) {
        break missingId;
      }

      // rootView is cast unchecked here, so a root that is not a LinearLayout throws a
      // ClassCastException even after every child is found.
      return new FragmentSettingsBinding((LinearLayout) rootView, appInfoSection, appSection,
          appSectionDivider, appSettings, appSettingsDivider, darkModeBatterySaver, darkModeDark,
          darkModeLight, darkModeSystemDefault, llSupportLog, profileVibrateLabel,
          profileVibrateSwitch, themes, themesLabel, tvSupportDescription, tvSupportLog,
          vibrateField);
    }
    // Reached only through a break; the resource name gives the message a readable form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
