/*
 * Binds the account recovery options layout, rooted in a NonFocusingScrollView. Its views are a
 * profile image, a header and subheader, a radio group, email and SMS radio buttons each with a
 * subhead, and a continue button. inflate builds the tree from
 * R.layout.fragment_account_recovery_options. bind finds all nine children by ID and passes them
 * to the private constructor, whose final fields keep them. If any child is missing, bind throws a
 * NullPointerException naming the first one not found.
 */
package com.taltelin.mobile.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.components.NonFocusingScrollView;
import com.taltelin.mobile.wallet.R;

public final class FragmentAccountRecoveryOptionsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as the NonFocusingScrollView type so callers need no cast.
   */
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final Button accountRecoveryOptionsContinueButton;

  @NonNull
  public final ImageView profileImage;

  /**
   * Looked up independently of radioGroup, so nothing here checks that the buttons sit inside that
   * group.
   */
  @NonNull
  public final RadioButton radioButtonEmail;

  @NonNull
  public final TextView radioButtonEmailSubhead;

  @NonNull
  public final RadioButton radioButtonSms;

  @NonNull
  public final TextView radioButtonSmsSubhead;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView recoveryOptionsHeader;

  @NonNull
  public final TextView recoveryOptionsSubHeader;

  private FragmentAccountRecoveryOptionsBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull Button accountRecoveryOptionsContinueButton, @NonNull ImageView profileImage,
      @NonNull RadioButton radioButtonEmail, @NonNull TextView radioButtonEmailSubhead,
      @NonNull RadioButton radioButtonSms, @NonNull TextView radioButtonSmsSubhead,
      @NonNull RadioGroup radioGroup, @NonNull TextView recoveryOptionsHeader,
      @NonNull TextView recoveryOptionsSubHeader) {
    this.rootView = rootView;
    this.accountRecoveryOptionsContinueButton = accountRecoveryOptionsContinueButton;
    this.profileImage = profileImage;
    this.radioButtonEmail = radioButtonEmail;
    this.radioButtonEmailSubhead = radioButtonEmailSubhead;
    this.radioButtonSms = radioButtonSms;
    this.radioButtonSmsSubhead = radioButtonSmsSubhead;
    this.radioGroup = radioGroup;
    this.recoveryOptionsHeader = recoveryOptionsHeader;
    this.recoveryOptionsSubHeader = recoveryOptionsSubHeader;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountRecoveryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountRecoveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root. attachToRoot false
    // keeps the returned view the root itself. addView below then attaches it when attachToParent
    // is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_account_recovery_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountRecoveryOptionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    // Nine lookups run in the order the fields are declared. The first one that returns null
    // breaks out with id holding its ID, so later lookups are skipped.
    missingId: {
      id = R.id.account_recovery_options_continue_button;
      Button accountRecoveryOptionsContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (accountRecoveryOptionsContinueButton == null) {
        break missingId;
      }

      // For example, if this lookup fails, id is R.id.profile_image and the message reports that
      // name even if later views are also missing.
      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.radio_button_email;
      RadioButton radioButtonEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEmail == null) {
        break missingId;
      }

      id = R.id.radio_button_email_subhead;
      TextView radioButtonEmailSubhead = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonEmailSubhead == null) {
        break missingId;
      }

      id = R.id.radio_button_sms;
      RadioButton radioButtonSms = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSms == null) {
        break missingId;
      }

      id = R.id.radio_button_sms_subhead;
      TextView radioButtonSmsSubhead = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSmsSubhead == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recovery_options_header;
      TextView recoveryOptionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (recoveryOptionsHeader == null) {
        break missingId;
      }

      id = R.id.recovery_options_sub_header;
      TextView recoveryOptionsSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (recoveryOptionsSubHeader == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a NonFocusingScrollView.
      return new FragmentAccountRecoveryOptionsBinding((NonFocusingScrollView) rootView,
          accountRecoveryOptionsContinueButton, profileImage, radioButtonEmail,
          radioButtonEmailSubhead, radioButtonSms, radioButtonSmsSubhead, radioGroup,
          recoveryOptionsHeader, recoveryOptionsSubHeader);
    }
    // Resolves the failing ID to its resource name through the root's Resources, so the
    // NullPointerException message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
