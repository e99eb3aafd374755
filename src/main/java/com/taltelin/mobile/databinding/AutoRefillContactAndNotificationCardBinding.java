/*
 * Binds the auto-refill contact and notification card layout to typed view references. inflate
 * builds the view tree and hands its root to bind. bind looks up each required child by resource
 * ID and stops at the first absent one with a NullPointerException naming that ID. The result
 * holds the root CardView and its children in final public fields, assigned once in the private
 * constructor, so bind and the two inflate methods are the only ways to get an instance.
 * AutoRefillEnrollmentFragmentBinding calls bind on one of its children to nest this card.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class AutoRefillContactAndNotificationCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnSetupNotification;

  @NonNull
  public final Button btnViewSettings;

  @NonNull
  public final TextView contactEmail;

  @NonNull
  public final TextView contactEmailTitle;

  @NonNull
  public final TextView contactNotifyPref;

  @NonNull
  public final TextView contactNotifyPrefTitle;

  @NonNull
  public final TextView contactPhone;

  @NonNull
  public final TextView contactPhoneTitle;

  /**
   * Same object as rootView: bind fills it by casting the root instead of searching, so both
   * fields point at the one CardView.
   */
  @NonNull
  public final CardView notificationSettingsContainer;

  private AutoRefillContactAndNotificationCardBinding(@NonNull CardView rootView,
      @NonNull Button btnSetupNotification, @NonNull Button btnViewSettings,
      @NonNull TextView contactEmail, @NonNull TextView contactEmailTitle,
      @NonNull TextView contactNotifyPref, @NonNull TextView contactNotifyPrefTitle,
      @NonNull TextView contactPhone, @NonNull TextView contactPhoneTitle,
      @NonNull CardView notificationSettingsContainer) {
    this.rootView = rootView;
    this.btnSetupNotification = btnSetupNotification;
    this.btnViewSettings = btnViewSettings;
    this.contactEmail = contactEmail;
    this.contactEmailTitle = contactEmailTitle;
    this.contactNotifyPref = contactNotifyPref;
    this.contactNotifyPrefTitle = contactNotifyPrefTitle;
    this.contactPhone = contactPhone;
    this.contactPhoneTitle = contactPhoneTitle;
    this.notificationSettingsContainer = notificationSettingsContainer;
  }

  /**
   * Narrows ViewBinding's View return type to CardView, so callers get the card type without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static AutoRefillContactAndNotificationCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so it can derive layout params for the root, while attaching
   * is done separately through addView. Calling this with attachToParent true and a null parent
   * throws a NullPointerException at addView.
   */
  @NonNull
  public static AutoRefillContactAndNotificationCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_refill_contact_and_notification_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated view whose descendants carry the expected IDs. rootView must be a
   * CardView, or the cast at the end throws ClassCastException after every lookup has passed.
   */
  @NonNull
  public static AutoRefillContactAndNotificationCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // id is reassigned before every lookup, so at a break it holds exactly the ID that was not
    // found. The checks run in a fixed order, so only the first absent view is ever reported.
    missingId: {
      id = R.id.btn_setup_notification;
      // findChildViewById searches the root's descendants, not the root itself.
      Button btnSetupNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupNotification == null) {
        break missingId;
      }

      id = R.id.btn_view_settings;
      Button btnViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSettings == null) {
        break missingId;
      }

      id = R.id.contact_email;
      TextView contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_email_title;
      TextView contactEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailTitle == null) {
        break missingId;
      }

      id = R.id.contact_notify_pref;
      TextView contactNotifyPref = ViewBindings.findChildViewById(rootView, id);
      if (contactNotifyPref == null) {
        break missingId;
      }

      id = R.id.contact_notify_pref_title;
      TextView contactNotifyPrefTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactNotifyPrefTitle == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      TextView contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_phone_title;
      TextView contactPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneTitle == null) {
        break missingId;
      }

      // The container is the root: it is cast rather than looked up, so no ID check applies to it.
      CardView notificationSettingsContainer = (CardView) rootView;

      return new AutoRefillContactAndNotificationCardBinding((CardView) rootView,
          btnSetupNotification, btnViewSettings, contactEmail, contactEmailTitle, contactNotifyPref,
          contactNotifyPrefTitle, contactPhone, contactPhoneTitle, notificationSettingsContainer);
    }
    // Example: if btn_setup_notification exists but btn_view_settings does not, the second check
    // breaks with id at R.id.btn_view_settings, and the message ends with that ID's full resource
    // name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
