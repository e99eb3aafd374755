/*
 * Binds the notification-preferences card. inflate builds R.layout.patient_preferences, and bind
 * finds the email notification switch, the phone notification spinner and two text views, keeping
 * them with the CardView root. PatientContactAndNotificationsFragmentBinding.bind wraps its
 * included preferences section with this class and exposes it as notificationPreferences.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsSpinner;
import com.taltelin.mobile.R;

public final class PatientPreferencesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SwitchCompat emailNotificationSwitch;

  @NonNull
  public final KdsSpinner phoneNotificationSpinner;

  @NonNull
  public final TextView tvEmailNotification;

  @NonNull
  public final TextView tvNotificationSettingsInfo;

  /**
   * Private, so instances come only from bind once all four children are found, and no field is
   * null.
   */
  private PatientPreferencesBinding(@NonNull CardView rootView,
      @NonNull SwitchCompat emailNotificationSwitch,
      @NonNull KdsSpinner phoneNotificationSpinner, @NonNull TextView tvEmailNotification,
      @NonNull TextView tvNotificationSettingsInfo) {
    this.rootView = rootView;
    this.emailNotificationSwitch = emailNotificationSwitch;
    this.phoneNotificationSpinner = phoneNotificationSpinner;
    this.tvEmailNotification = tvEmailNotification;
    this.tvNotificationSettingsInfo = tvNotificationSettingsInfo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PatientPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card root gets no XML layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatientPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Leaves attaching to addView, so the returned root is the card itself.
    View root = inflater.inflate(R.layout.patient_preferences, parent, false);
    // A true attachToParent needs a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatientPreferencesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Order is switch, spinner, email label, then info text. For example, a layout lacking both
    // text views reports tv_email_notification, because the break happens before
    // tv_notification_settings_info is checked.
    missingId: {
      id = R.id.email_notification_switch;
      SwitchCompat emailNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.phone_notification_spinner;
      KdsSpinner phoneNotificationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (phoneNotificationSpinner == null) {
        break missingId;
      }

      id = R.id.tv_email_notification;
      TextView tvEmailNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailNotification == null) {
        break missingId;
      }

      id = R.id.tv_notification_settings_info;
      TextView tvNotificationSettingsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationSettingsInfo == null) {
        break missingId;
      }

      // Casts the root to CardView; any other root type throws ClassCastException.
      return new PatientPreferencesBinding((CardView) rootView, emailNotificationSwitch,
          phoneNotificationSpinner, tvEmailNotification, tvNotificationSettingsInfo);
    }
    // Only reached by a break; the message carries the full resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
