/*
 * Holds typed references to thirty-one child views of the my_account_initial_fragment layout,
 * whose root is a ScrollView, so callers reach the account screen's rows, labels and dividers
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up each ID in a fixed order and passes all results to the private constructor.
 * Because the constructor is reachable only through bind, every public field of an instance is
 * non-null. When any lookup fails, bind throws instead of returning a partial binding, and the
 * message names the first missing ID.
 */
package com.taltelin.mobile.myaccount.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.myaccount.R;

/**
 * Implements ViewBinding so code that accepts any binding can call getRoot on it; every field
 * below is final and set exactly once in the constructor.
 */
public final class MyAccountInitialFragmentBinding implements ViewBinding {
  /**
   * The same view object that bind received, already cast to ScrollView, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each declared type must match the widget class in the layout; bind assigns findChildViewById's
   * generic result to this type, so a changed widget class surfaces as a ClassCastException inside
   * bind.
   */
  @NonNull
  public final LinearLayout addressBookField;

  @NonNull
  public final TextView addressBookLabel;

  @NonNull
  public final TextView biometricSettingsField;

  /**
   * Dividers are typed as plain View, so any widget class under that ID is accepted.
   */
  @NonNull
  public final View communicationsSectionDivider;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout emailField;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView myAccountWallet;

  @NonNull
  public final LinearLayout nameField;

  @NonNull
  public final TextView passwordField;

  @NonNull
  public final LinearLayout paymentInfoField;

  @NonNull
  public final LinearLayout phoneNumberField;

  @NonNull
  public final TextView profile;

  @NonNull
  public final View profileDivider;

  @NonNull
  public final TextView profileEmail;

  @NonNull
  public final TextView profileEmailLabel;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final TextView profileNameLabel;

  @NonNull
  public final TextView profilePhoneNumber;

  @NonNull
  public final TextView profilePhoneNumberLabel;

  @NonNull
  public final View profileSectionDivider;

  @NonNull
  public final TextView profileShoppingCardLabel;

  @NonNull
  public final TextView settingsAdvertisingPreferences;

  @NonNull
  public final TextView settingsPushPreferences;

  @NonNull
  public final LinearLayout shopperCardField;

  @NonNull
  public final LinearLayout smsField;

  @NonNull
  public final TextView smsNotifications;

  @NonNull
  public final TextView smsNotificationsDescription;

  @NonNull
  public final TextView subscriptions;

  @NonNull
  public final TextView subscriptionsDescription;

  @NonNull
  public final LinearLayout subscriptionsField;

  private MyAccountInitialFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout addressBookField, @NonNull TextView addressBookLabel,
      @NonNull TextView biometricSettingsField, @NonNull View communicationsSectionDivider,
      @NonNull View divider, @NonNull LinearLayout emailField, @NonNull TextView login,
      @NonNull TextView myAccountWallet, @NonNull LinearLayout nameField,
      @NonNull TextView passwordField, @NonNull LinearLayout paymentInfoField,
      @NonNull LinearLayout phoneNumberField, @NonNull TextView profile,
      @NonNull View profileDivider, @NonNull TextView profileEmail,
      @NonNull TextView profileEmailLabel, @NonNull TextView profileName,
      @NonNull TextView profileNameLabel, @NonNull TextView profilePhoneNumber,
      @NonNull TextView profilePhoneNumberLabel, @NonNull View profileSectionDivider,
      @NonNull TextView profileShoppingCardLabel,
      @NonNull TextView settingsAdvertisingPreferences, @NonNull TextView settingsPushPreferences,
      @NonNull LinearLayout shopperCardField, @NonNull LinearLayout smsField,
      @NonNull TextView smsNotifications, @NonNull TextView smsNotificationsDescription,
      @NonNull TextView subscriptions, @NonNull TextView subscriptionsDescription,
      @NonNull LinearLayout subscriptionsField) {
    this.rootView = rootView;
    this.addressBookField = addressBookField;
    this.addressBookLabel = addressBookLabel;
    this.biometricSettingsField = biometricSettingsField;
    this.communicationsSectionDivider = communicationsSectionDivider;
    this.divider = divider;
    this.emailField = emailField;
    this.login = login;
    this.myAccountWallet = myAccountWallet;
    this.nameField = nameField;
    this.passwordField = passwordField;
    this.paymentInfoField = paymentInfoField;
    this.phoneNumberField = phoneNumberField;
    this.profile = profile;
    this.profileDivider = profileDivider;
    this.profileEmail = profileEmail;
    this.profileEmailLabel = profileEmailLabel;
    this.profileName = profileName;
    this.profileNameLabel = profileNameLabel;
    this.profilePhoneNumber = profilePhoneNumber;
    this.profilePhoneNumberLabel = profilePhoneNumberLabel;
    this.profileSectionDivider = profileSectionDivider;
    this.profileShoppingCardLabel = profileShoppingCardLabel;
    this.settingsAdvertisingPreferences = settingsAdvertisingPreferences;
    this.settingsPushPreferences = settingsPushPreferences;
    this.shopperCardField = shopperCardField;
    this.smsField = smsField;
    this.smsNotifications = smsNotifications;
    this.smsNotificationsDescription = smsNotificationsDescription;
    this.subscriptions = subscriptions;
    this.subscriptionsDescription = subscriptionsDescription;
    this.subscriptionsField = subscriptionsField;
  }

  /**
   * Returns the stored root rather than looking it up again, so repeated calls give the same
   * instance.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent, so the root is inflated detached and its
   * layout_ attributes have no parent to turn them into layout params.
   */
  @NonNull
  public static MyAccountInitialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountInitialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root; attaching
    // is done below by hand, because inflating with attach set to true would return the parent,
    // and bind must receive the layout root itself.
    View root = inflater.inflate(R.layout.my_account_initial_fragment, parent, false);
    if (attachToParent) {
      // The inflated root is appended as the parent's last child.
      parent.addView(root);
    }
    // Both the attached and the detached paths end here, so lookups and failures behave the same
    // either way.
    return bind(root);
  }

  /**
   * Works on any view whose tree matches this layout, not only one inflated through this class.
   * The root must be a ScrollView or the final cast fails, and that cast runs only after all
   * lookups succeed.
   */
  @NonNull
  public static MyAccountInitialFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that failed, and
    // the code after the block reports it; the block's only normal exit is the return at its end.
    missingId: {
      // Lookups run in this order and stop at the first miss; for example, if both
      // address_book_field and login are absent, only address_book_field is reported.
      id = R.id.address_book_field;
      // Looks among rootView's children and their descendants and returns null when nothing
      // carries this ID.
      LinearLayout addressBookField = ViewBindings.findChildViewById(rootView, id);
      if (addressBookField == null) {
        break missingId;
      }

      id = R.id.address_book_label;
      TextView addressBookLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressBookLabel == null) {
        break missingId;
      }

      id = R.id.biometric_settings_field;
      TextView biometricSettingsField = ViewBindings.findChildViewById(rootView, id);
      if (biometricSettingsField == null) {
        break missingId;
      }

      id = R.id.communications_section_divider;
      View communicationsSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (communicationsSectionDivider == null) {
        break missingId;
      }

      // The ID is the bare name divider, distinct from the profile and section dividers looked up
      // later.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email_field;
      LinearLayout emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.my_account_wallet;
      TextView myAccountWallet = ViewBindings.findChildViewById(rootView, id);
      if (myAccountWallet == null) {
        break missingId;
      }

      id = R.id.name_field;
      LinearLayout nameField = ViewBindings.findChildViewById(rootView, id);
      if (nameField == null) {
        break missingId;
      }

      id = R.id.password_field;
      TextView passwordField = ViewBindings.findChildViewById(rootView, id);
      if (passwordField == null) {
        break missingId;
      }

      id = R.id.payment_info_field;
      LinearLayout paymentInfoField = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoField == null) {
        break missingId;
      }

      id = R.id.phone_number_field;
      LinearLayout phoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberField == null) {
        break missingId;
      }

      id = R.id.profile;
      TextView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile_divider;
      View profileDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileDivider == null) {
        break missingId;
      }

      id = R.id.profile_email;
      TextView profileEmail = ViewBindings.findChildViewById(rootView, id);
      if (profileEmail == null) {
        break missingId;
      }

      id = R.id.profile_email_label;
      TextView profileEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileEmailLabel == null) {
        break missingId;
      }

      id = R.id.profile_name;
      TextView profileName = ViewBindings.findChildViewById(rootView, id);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.profile_name_label;
      TextView profileNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileNameLabel == null) {
        break missingId;
      }

      id = R.id.profile_phone_number;
      TextView profilePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneNumber == null) {
        break missingId;
      }

      id = R.id.profile_phone_number_label;
      TextView profilePhoneNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (profilePhoneNumberLabel == null) {
        break missingId;
      }

      id = R.id.profile_section_divider;
      View profileSectionDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileSectionDivider == null) {
        break missingId;
      }

      id = R.id.profile_shopping_card_label;
      TextView profileShoppingCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (profileShoppingCardLabel == null) {
        break missingId;
      }

      id = R.id.settings_advertising_preferences;
      TextView settingsAdvertisingPreferences = ViewBindings.findChildViewById(rootView, id);
      if (settingsAdvertisingPreferences == null) {
        break missingId;
      }

      id = R.id.settings_push_preferences;
      TextView settingsPushPreferences = ViewBindings.findChildViewById(rootView, id);
      if (settingsPushPreferences == null) {
        break missingId;
      }

      id = R.id.shopper_card_field;
      LinearLayout shopperCardField = ViewBindings.findChildViewById(rootView, id);
      if (shopperCardField == null) {
        break missingId;
      }

      id = R.id.sms_field;
      LinearLayout smsField = ViewBindings.findChildViewById(rootView, id);
      if (smsField == null) {
        break missingId;
      }

      id = R.id.sms_notifications;
      TextView smsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (smsNotifications == null) {
        break missingId;
      }

      id = R.id.sms_notifications_description;
      TextView smsNotificationsDescription = ViewBindings.findChildViewById(rootView, id);
      if (smsNotificationsDescription == null) {
        break missingId;
      }

      id = R.id.subscriptions;
      TextView subscriptions = ViewBindings.findChildViewById(rootView, id);
      if (subscriptions == null) {
        break missingId;
      }

      id = R.id.subscriptions_description;
      TextView subscriptionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsDescription == null) {
        break missingId;
      }

      id = R.id.subscriptions_field;
      LinearLayout subscriptionsField = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionsField == null) {
        break missingId;
      }

      // The cast to ScrollView comes after all thirty-one checks, so a root of another class
      // throws ClassCastException rather than the missing-view error.
      return new MyAccountInitialFragmentBinding((ScrollView) rootView, addressBookField,
          addressBookLabel, biometricSettingsField, communicationsSectionDivider, divider,
          emailField, login, myAccountWallet, nameField, passwordField, paymentInfoField,
          phoneNumberField, profile, profileDivider, profileEmail, profileEmailLabel, profileName,
          profileNameLabel, profilePhoneNumber, profilePhoneNumberLabel, profileSectionDivider,
          profileShoppingCardLabel, settingsAdvertisingPreferences, settingsPushPreferences,
          shopperCardField, smsField, smsNotifications, smsNotificationsDescription, subscriptions,
          subscriptionsDescription, subscriptionsField);
    }
    // getResourceName gives the package:type/entry form of the failing ID, so a missing login view
    // yields a name ending in id/login; an ID unknown to these resources throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never hold a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
