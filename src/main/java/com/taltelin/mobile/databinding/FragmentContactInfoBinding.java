/*
 * Gives typed access to the twelve views of the fragment_contact_info layout under a
 * ConstraintLayout root. These are a card, a color-blocking view, name and phone inputs, a header,
 * two progress bars, SMS texts, an error KdsMessage and an opt-in checkbox. The inflate overloads
 * produce the view tree, and bind resolves every child by id in a fixed order. bind either returns
 * a fully populated object or throws a NullPointerException naming the first id that had no
 * matching view. The fields are final, so the references stay the same for the object's life.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.input.KdsNameInput;
import com.taltelin.design.components.input.KdsPhoneInput;
import com.taltelin.mobile.R;

/**
 * Every public field is final and non-null, so code holding an instance can read any view without
 * null checks.
 */
public final class FragmentContactInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView contactInfoCard;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries this id.
   */
  @NonNull
  public final View contactInfoColorBlocking;

  @NonNull
  public final KdsNameInput contactInfoFirstName;

  @NonNull
  public final TextView contactInfoHeader;

  @NonNull
  public final KdsNameInput contactInfoLastName;

  /**
   * One of two separate ProgressBar fields; this one and contactInfoProgressBar come from
   * different ids and are not interchangeable.
   */
  @NonNull
  public final ProgressBar contactInfoOptInProgressBar;

  @NonNull
  public final KdsPhoneInput contactInfoPhoneField;

  @NonNull
  public final ProgressBar contactInfoProgressBar;

  @NonNull
  public final TextView contactInfoSmsAlreadyOptInText;

  @NonNull
  public final TextView contactInfoSmsInfo;

  @NonNull
  public final KdsMessage contactInfoSmsOptInError;

  @NonNull
  public final CheckBox contactInfoSmsOptinCheckbox;

  /**
   * Private, with the arguments in the same order as the lookups in bind. This is the only place
   * the fields are set.
   */
  private FragmentContactInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView contactInfoCard, @NonNull View contactInfoColorBlocking,
      @NonNull KdsNameInput contactInfoFirstName, @NonNull TextView contactInfoHeader,
      @NonNull KdsNameInput contactInfoLastName,
      @NonNull ProgressBar contactInfoOptInProgressBar,
      @NonNull KdsPhoneInput contactInfoPhoneField,
      @NonNull ProgressBar contactInfoProgressBar,
      @NonNull TextView contactInfoSmsAlreadyOptInText, @NonNull TextView contactInfoSmsInfo,
      @NonNull KdsMessage contactInfoSmsOptInError, @NonNull CheckBox contactInfoSmsOptinCheckbox) {
    this.rootView = rootView;
    this.contactInfoCard = contactInfoCard;
    this.contactInfoColorBlocking = contactInfoColorBlocking;
    this.contactInfoFirstName = contactInfoFirstName;
    this.contactInfoHeader = contactInfoHeader;
    this.contactInfoLastName = contactInfoLastName;
    this.contactInfoOptInProgressBar = contactInfoOptInProgressBar;
    this.contactInfoPhoneField = contactInfoPhoneField;
    this.contactInfoProgressBar = contactInfoProgressBar;
    this.contactInfoSmsAlreadyOptInText = contactInfoSmsAlreadyOptInText;
    this.contactInfoSmsInfo = contactInfoSmsInfo;
    this.contactInfoSmsOptInError = contactInfoSmsOptInError;
    this.contactInfoSmsOptinCheckbox = contactInfoSmsOptinCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A shortcut that inflates with no parent and no attaching, leaving the root detached and
   * without container layout params.
   */
  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Instead the root is added with addView
    // below, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactInfoBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress. The labeled block is left by break on the first
    // null, so this value identifies exactly which view was missing.
    int id;
    missingId: {
      // The order of these twelve lookups decides which id is reported. If both contact_info_card
      // and contact_info_header are absent, the card is named because it is searched first.
      id = R.id.contact_info_card;
      CardView contactInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoCard == null) {
        break missingId;
      }

      id = R.id.contact_info_color_blocking;
      View contactInfoColorBlocking = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoColorBlocking == null) {
        break missingId;
      }

      id = R.id.contact_info_first_name;
      KdsNameInput contactInfoFirstName = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoFirstName == null) {
        break missingId;
      }

      id = R.id.contact_info_header;
      TextView contactInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoHeader == null) {
        break missingId;
      }

      id = R.id.contact_info_last_name;
      KdsNameInput contactInfoLastName = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoLastName == null) {
        break missingId;
      }

      // The opt-in progress bar is searched by its own id, apart from contact_info_progress_bar
      // below, so each must be present for binding to succeed.
      id = R.id.contact_info_opt_in_progress_bar;
      ProgressBar contactInfoOptInProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoOptInProgressBar == null) {
        break missingId;
      }

      id = R.id.contact_info_phone_field;
      KdsPhoneInput contactInfoPhoneField = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoPhoneField == null) {
        break missingId;
      }

      id = R.id.contact_info_progress_bar;
      ProgressBar contactInfoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoProgressBar == null) {
        break missingId;
      }

      id = R.id.contact_info_sms_already_opt_in_text;
      TextView contactInfoSmsAlreadyOptInText = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoSmsAlreadyOptInText == null) {
        break missingId;
      }

      id = R.id.contact_info_sms_info;
      TextView contactInfoSmsInfo = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoSmsInfo == null) {
        break missingId;
      }

      id = R.id.contact_info_sms_opt_in_error;
      KdsMessage contactInfoSmsOptInError = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoSmsOptInError == null) {
        break missingId;
      }

      // Last lookup. Passing this check means all twelve children were found and the constructor
      // call below runs.
      id = R.id.contact_info_sms_optin_checkbox;
      CheckBox contactInfoSmsOptinCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (contactInfoSmsOptinCheckbox == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a root of another type throws
      // ClassCastException rather than the missing-view error.
      return new FragmentContactInfoBinding((ConstraintLayout) rootView, contactInfoCard,
          contactInfoColorBlocking, contactInfoFirstName, contactInfoHeader, contactInfoLastName,
          contactInfoOptInProgressBar, contactInfoPhoneField, contactInfoProgressBar,
          contactInfoSmsAlreadyOptInText, contactInfoSmsInfo, contactInfoSmsOptInError,
          contactInfoSmsOptinCheckbox);
    }
    // Only reachable through a break. The resource name turns the numeric id into a readable
    // entry, for example one ending in contact_info_sms_optin_checkbox when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
