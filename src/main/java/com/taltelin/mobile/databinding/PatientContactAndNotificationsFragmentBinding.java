/*
 * Binds the patient contact-and-notifications screen layout to typed fields. inflate builds
 * R.layout.patient_contact_and_notifications_fragment and hands its root to bind. bind looks up
 * each required child by id and wraps the two included sections in their own bindings,
 * PatientContactInfoBinding and PatientPreferencesBinding. A caller holding an already inflated
 * root can call bind directly. The object keeps no state beyond the final references set once in
 * the private constructor.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PatientContactAndNotificationsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnContainer;

  /**
   * Holds the binding of the included contact section, not a View; its getRoot() returns the
   * included CardView, and its inputs are reached through it.
   */
  @NonNull
  public final PatientContactInfoBinding contactInfo;

  @NonNull
  public final LinearLayout contactNotificationsContentContainer;

  /**
   * Holds the nested preferences binding, so the switch and spinner inside the included card are
   * reached through this field and not by id here.
   */
  @NonNull
  public final PatientPreferencesBinding notificationPreferences;

  @NonNull
  public final Button notificationSettingsSaveBtn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvContactInfo;

  @NonNull
  public final TextView tvNotificationPreference;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this call only after
   * every lookup has found its view, which keeps all fields non-null.
   */
  private PatientContactAndNotificationsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnContainer, @NonNull PatientContactInfoBinding contactInfo,
      @NonNull LinearLayout contactNotificationsContentContainer,
      @NonNull PatientPreferencesBinding notificationPreferences,
      @NonNull Button notificationSettingsSaveBtn, @NonNull ProgressBar progressBar,
      @NonNull TextView tvContactInfo, @NonNull TextView tvNotificationPreference) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.contactInfo = contactInfo;
    this.contactNotificationsContentContainer = contactNotificationsContentContainer;
    this.notificationPreferences = notificationPreferences;
    this.notificationSettingsSaveBtn = notificationSettingsSaveBtn;
    this.progressBar = progressBar;
    this.tvContactInfo = tvContactInfo;
    this.tvNotificationPreference = tvNotificationPreference;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater builds no layout params for the root from its XML
   * layout_ attributes.
   */
  @NonNull
  public static PatientContactAndNotificationsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientContactAndNotificationsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout params for the root. Attaching is left
    // to the addView below, so the view returned here is always the layout root and not the
    // parent.
    View root = inflater.inflate(R.layout.patient_contact_and_notifications_fragment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientContactAndNotificationsFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in a fixed order, and the first missing child is the one reported. For example,
    // if btn_container is found but contact_info is not, id is left at R.id.contact_info and the
    // break skips every later lookup.
    missingId: {
      id = R.id.btn_container;
      FrameLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.contact_info;
      View contactInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfo == null) {
        break missingId;
      }
      // The nested bind runs before the later outer lookups. A child missing inside the included
      // contact card therefore throws from PatientContactInfoBinding.bind and names that card's
      // id, even if an outer view further down is also missing.
      PatientContactInfoBinding binding_contactInfo = PatientContactInfoBinding.bind(contactInfo);

      id = R.id.contact_notifications_content_container;
      LinearLayout contactNotificationsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactNotificationsContentContainer == null) {
        break missingId;
      }

      id = R.id.notification_preferences;
      View notificationPreferences = ViewBindings.findChildViewById(rootView, id);
      if (notificationPreferences == null) {
        break missingId;
      }
      PatientPreferencesBinding binding_notificationPreferences = PatientPreferencesBinding.bind(notificationPreferences);

      id = R.id.notification_settings__save_btn;
      Button notificationSettingsSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsSaveBtn == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_contact_info;
      TextView tvContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_notification_preference;
      TextView tvNotificationPreference = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationPreference == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      return new PatientContactAndNotificationsFragmentBinding((ConstraintLayout) rootView,
          btnContainer, binding_contactInfo, contactNotificationsContentContainer,
          binding_notificationPreferences, notificationSettingsSaveBtn, progressBar,
          tvContactInfo, tvNotificationPreference);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
