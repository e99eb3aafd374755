/*
 * Binds the views of layout R.layout.fragment_registration_account_information to typed, final
 * fields, so callers reach each view without doing their own id lookups. Both inflate overloads
 * expand the layout and end in bind. bind walks the tree once, checks each required id in a fixed
 * order, and only then calls the private constructor. An instance therefore exists only when every
 * field holds a view. The root view, typed NonFocusingScrollView, is stored twice: getRoot returns
 * it, and it is also accountInformationContainer. A missing id stops binding at once with a
 * NullPointerException that names that id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.design.components.input.KdsEmailInput;
import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.design.components.input.KdsNameInput;
import com.taltelin.design.components.input.KdsPasswordInput;
import com.taltelin.mobile.R;
import com.taltelin.mobile.components.NonFocusingScrollView;

/**
 * Every field is final and set only in the private constructor, so the views a binding points at
 * cannot be swapped after bind returns; it keeps no other state.
 */
public final class FragmentRegistrationAccountInformationBinding implements ViewBinding {
  /**
   * The view passed to bind, held with its NonFocusingScrollView type; getRoot returns it, and it
   * is the same object as accountInformationContainer.
   */
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final Button accountCreateButton;

  /**
   * Not looked up by id: bind assigns the root view here, so this field and getRoot() always
   * return one and the same scroll view.
   */
  @NonNull
  public final NonFocusingScrollView accountInformationContainer;

  @NonNull
  public final KdsMessage addYourCardMessage;

  @NonNull
  public final KdsGenericInput altIdInput;

  @NonNull
  public final KdsEmailInput emailAddress;

  @NonNull
  public final KdsNameInput firstName;

  @NonNull
  public final Group groupTaltelinCard;

  @NonNull
  public final Group groupLoyaltyCcpa;

  @NonNull
  public final AppCompatTextView labelCardOption;

  @NonNull
  public final KdsNameInput lastName;

  /**
   * Typed as plain View, so bind accepts a view of any class under line_1 and checks only that one
   * exists; line2 is handled the same way.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView loyaltyCcpaExpandedText;

  @NonNull
  public final TextView loyaltyCcpaHeader;

  @NonNull
  public final SwitchCompat loyaltyCcpaToggle;

  @NonNull
  public final KdsPasswordInput password;

  @NonNull
  public final TextView personalizeMyExpHeader;

  @NonNull
  public final TextView personalizeMyExpText;

  @NonNull
  public final SwitchCompat personalizeMyExpToggle;

  @NonNull
  public final KdsMessage rbGroupError;

  /**
   * The group and its two buttons become three separate fields; bind finds rbNoTaltelinCard and
   * rbYesTaltelinCard by id under the root, not through this group, so each must carry its own id.
   */
  @NonNull
  public final RadioGroup rbGroupTaltelinCard;

  @NonNull
  public final RadioButton rbNoTaltelinCard;

  @NonNull
  public final RadioButton rbYesTaltelinCard;

  @NonNull
  public final TextView seeMoreDealsButton;

  @NonNull
  public final TextView seeMoreLoyaltyCcpaButton;

  @NonNull
  public final TextView seeMorePersonalizedExperiencedButton;

  @NonNull
  public final TextView sendMeDealsExpandedText;

  @NonNull
  public final TextView sendMeDealsHeader;

  @NonNull
  public final SwitchCompat sendMeDealsToggle;

  @NonNull
  public final TextView termsAndPrivacyText;

  @NonNull
  public final SwitchCompat termsPrivacyConfirmationToggle;

  /**
   * Private, so bind is the only caller; it copies its arguments into fields without any checks
   * and relies on bind having rejected every null first.
   */
  private FragmentRegistrationAccountInformationBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull Button accountCreateButton, @NonNull NonFocusingScrollView accountInformationContainer,
      @NonNull KdsMessage addYourCardMessage, @NonNull KdsGenericInput altIdInput,
      @NonNull KdsEmailInput emailAddress, @NonNull KdsNameInput firstName,
      @NonNull Group groupTaltelinCard, @NonNull Group groupLoyaltyCcpa,
      @NonNull AppCompatTextView labelCardOption, @NonNull KdsNameInput lastName,
      @NonNull View line1, @NonNull View line2, @NonNull TextView loyaltyCcpaExpandedText,
      @NonNull TextView loyaltyCcpaHeader, @NonNull SwitchCompat loyaltyCcpaToggle,
      @NonNull KdsPasswordInput password, @NonNull TextView personalizeMyExpHeader,
      @NonNull TextView personalizeMyExpText, @NonNull SwitchCompat personalizeMyExpToggle,
      @NonNull KdsMessage rbGroupError, @NonNull RadioGroup rbGroupTaltelinCard,
      @NonNull RadioButton rbNoTaltelinCard, @NonNull RadioButton rbYesTaltelinCard,
      @NonNull TextView seeMoreDealsButton, @NonNull TextView seeMoreLoyaltyCcpaButton,
      @NonNull TextView seeMorePersonalizedExperiencedButton,
      @NonNull TextView sendMeDealsExpandedText, @NonNull TextView sendMeDealsHeader,
      @NonNull SwitchCompat sendMeDealsToggle, @NonNull TextView termsAndPrivacyText,
      @NonNull SwitchCompat termsPrivacyConfirmationToggle) {
    this.rootView = rootView;
    this.accountCreateButton = accountCreateButton;
    this.accountInformationContainer = accountInformationContainer;
    this.addYourCardMessage = addYourCardMessage;
    this.altIdInput = altIdInput;
    this.emailAddress = emailAddress;
    this.firstName = firstName;
    this.groupTaltelinCard = groupTaltelinCard;
    this.groupLoyaltyCcpa = groupLoyaltyCcpa;
    this.labelCardOption = labelCardOption;
    this.lastName = lastName;
    this.line1 = line1;
    this.line2 = line2;
    this.loyaltyCcpaExpandedText = loyaltyCcpaExpandedText;
    this.loyaltyCcpaHeader = loyaltyCcpaHeader;
    this.loyaltyCcpaToggle = loyaltyCcpaToggle;
    this.password = password;
    this.personalizeMyExpHeader = personalizeMyExpHeader;
    this.personalizeMyExpText = personalizeMyExpText;
    this.personalizeMyExpToggle = personalizeMyExpToggle;
    this.rbGroupError = rbGroupError;
    this.rbGroupTaltelinCard = rbGroupTaltelinCard;
    this.rbNoTaltelinCard = rbNoTaltelinCard;
    this.rbYesTaltelinCard = rbYesTaltelinCard;
    this.seeMoreDealsButton = seeMoreDealsButton;
    this.seeMoreLoyaltyCcpaButton = seeMoreLoyaltyCcpaButton;
    this.seeMorePersonalizedExperiencedButton = seeMorePersonalizedExperiencedButton;
    this.sendMeDealsExpandedText = sendMeDealsExpandedText;
    this.sendMeDealsHeader = sendMeDealsHeader;
    this.sendMeDealsToggle = sendMeDealsToggle;
    this.termsAndPrivacyText = termsAndPrivacyText;
    this.termsPrivacyConfirmationToggle = termsPrivacyConfirmationToggle;
  }

  /**
   * Narrows the ViewBinding return type to NonFocusingScrollView, so callers can use scroll-view
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is inflated with no parent and left detached,
   * for the caller to place.
   */
  @NonNull
  public static FragmentRegistrationAccountInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent only supplies layout params, then attaches by
   * hand when asked; a true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentRegistrationAccountInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration_account_information, parent, false);
    if (attachToParent) {
      // Runs before bind, so if bind then throws for a missing id, the root has already been added
      // to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child of rootView and returns the binding, or throws naming the first
   * absent id; rootView must be this layout's root, because it is cast to NonFocusingScrollView.
   */
  @NonNull
  public static FragmentRegistrationAccountInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves this block with id still holding the lookup that failed; the return at its
    // end is the only other way out.
    missingId: {
      id = R.id.account_create_button;
      // The result type comes from the variable, so a view with this id but another class fails
      // here with ClassCastException, not with the missing-view message.
      Button accountCreateButton = ViewBindings.findChildViewById(rootView, id);
      if (accountCreateButton == null) {
        break missingId;
      }

      // Uses the root itself with no lookup or null check; this cast comes after the first lookup,
      // so a missing account_create_button is reported before a root of the wrong class could fail
      // here.
      NonFocusingScrollView accountInformationContainer = (NonFocusingScrollView) rootView;

      id = R.id.add_your_card_message;
      KdsMessage addYourCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (addYourCardMessage == null) {
        break missingId;
      }

      id = R.id.alt_id_input;
      KdsGenericInput altIdInput = ViewBindings.findChildViewById(rootView, id);
      if (altIdInput == null) {
        break missingId;
      }

      // Lookups stop at the first failure: if both email_address and password are absent, id
      // equals R.id.email_address at the break, and the password lookup never runs.
      id = R.id.email_address;
      KdsEmailInput emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.first_name;
      KdsNameInput firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.group_taltelin_card;
      // The two Group helpers are found by id like any child view; an absent group_taltelin_card
      // or group_loyalty_ccpa fails binding just as a missing input would.
      Group groupTaltelinCard = ViewBindings.findChildViewById(rootView, id);
      if (groupTaltelinCard == null) {
        break missingId;
      }

      id = R.id.group_loyalty_ccpa;
      Group groupLoyaltyCcpa = ViewBindings.findChildViewById(rootView, id);
      if (groupLoyaltyCcpa == null) {
        break missingId;
      }

      id = R.id.label_card_option;
      AppCompatTextView labelCardOption = ViewBindings.findChildViewById(rootView, id);
      if (labelCardOption == null) {
        break missingId;
      }

      id = R.id.last_name;
      KdsNameInput lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.loyalty_ccpa_expanded_text;
      TextView loyaltyCcpaExpandedText = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCcpaExpandedText == null) {
        break missingId;
      }

      id = R.id.loyalty_ccpa_header;
      TextView loyaltyCcpaHeader = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCcpaHeader == null) {
        break missingId;
      }

      id = R.id.loyalty_ccpa_toggle;
      // For the four SwitchCompat lookups the variable type fixes the class, so a view under these
      // ids that is not a SwitchCompat fails the cast.
      SwitchCompat loyaltyCcpaToggle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCcpaToggle == null) {
        break missingId;
      }

      id = R.id.password;
      KdsPasswordInput password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.personalize_my_exp_header;
      TextView personalizeMyExpHeader = ViewBindings.findChildViewById(rootView, id);
      if (personalizeMyExpHeader == null) {
        break missingId;
      }

      id = R.id.personalize_my_exp_text;
      TextView personalizeMyExpText = ViewBindings.findChildViewById(rootView, id);
      if (personalizeMyExpText == null) {
        break missingId;
      }

      id = R.id.personalize_my_exp_toggle;
      SwitchCompat personalizeMyExpToggle = ViewBindings.findChildViewById(rootView, id);
      if (personalizeMyExpToggle == null) {
        break missingId;
      }

      id = R.id.rb_group_error;
      KdsMessage rbGroupError = ViewBindings.findChildViewById(rootView, id);
      if (rbGroupError == null) {
        break missingId;
      }

      id = R.id.rb_group_taltelin_card;
      RadioGroup rbGroupTaltelinCard = ViewBindings.findChildViewById(rootView, id);
      if (rbGroupTaltelinCard == null) {
        break missingId;
      }

      id = R.id.rb_no_taltelin_card;
      RadioButton rbNoTaltelinCard = ViewBindings.findChildViewById(rootView, id);
      if (rbNoTaltelinCard == null) {
        break missingId;
      }

      id = R.id.rb_yes_taltelin_card;
      RadioButton rbYesTaltelinCard = ViewBindings.findChildViewById(rootView, id);
      if (rbYesTaltelinCard == null) {
        break missingId;
      }

      id = R.id.see_more_deals_button;
      TextView seeMoreDealsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreDealsButton == null) {
        break missingId;
      }

      id = R.id.see_more_loyalty_ccpa_button;
      TextView seeMoreLoyaltyCcpaButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreLoyaltyCcpaButton == null) {
        break missingId;
      }

      id = R.id.see_more_personalized_experienced_button;
      TextView seeMorePersonalizedExperiencedButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMorePersonalizedExperiencedButton == null) {
        break missingId;
      }

      id = R.id.send_me_deals_expanded_text;
      TextView sendMeDealsExpandedText = ViewBindings.findChildViewById(rootView, id);
      if (sendMeDealsExpandedText == null) {
        break missingId;
      }

      id = R.id.send_me_deals_header;
      TextView sendMeDealsHeader = ViewBindings.findChildViewById(rootView, id);
      if (sendMeDealsHeader == null) {
        break missingId;
      }

      id = R.id.send_me_deals_toggle;
      SwitchCompat sendMeDealsToggle = ViewBindings.findChildViewById(rootView, id);
      if (sendMeDealsToggle == null) {
        break missingId;
      }

      id = R.id.terms_and_privacy_text;
      TextView termsAndPrivacyText = ViewBindings.findChildViewById(rootView, id);
      if (termsAndPrivacyText == null) {
        break missingId;
      }

      id = R.id.terms_privacy_confirmation_toggle;
      SwitchCompat termsPrivacyConfirmationToggle = ViewBindings.findChildViewById(rootView, id);
      if (termsPrivacyConfirmationToggle == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view; rootView is cast again here, giving the
      // same reference already held in accountInformationContainer.
      return new FragmentRegistrationAccountInformationBinding((NonFocusingScrollView) rootView,
          accountCreateButton, accountInformationContainer, addYourCardMessage, altIdInput,
          emailAddress, firstName, groupTaltelinCard, groupLoyaltyCcpa, labelCardOption, lastName,
          line1, line2, loyaltyCcpaExpandedText, loyaltyCcpaHeader, loyaltyCcpaToggle, password,
          personalizeMyExpHeader, personalizeMyExpText, personalizeMyExpToggle, rbGroupError,
          rbGroupTaltelinCard, rbNoTaltelinCard, rbYesTaltelinCard, seeMoreDealsButton,
          seeMoreLoyaltyCcpaButton, seeMorePersonalizedExperiencedButton, sendMeDealsExpandedText,
          sendMeDealsHeader, sendMeDealsToggle, termsAndPrivacyText, termsPrivacyConfirmationToggle);
    }
    // Converts the failed id back to its full resource name, in package:type/entry form, for the
    // message; getResourceName throws Resources.NotFoundException instead if rootView's resources
    // do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return true: a broken layout fails at bind time instead of
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
