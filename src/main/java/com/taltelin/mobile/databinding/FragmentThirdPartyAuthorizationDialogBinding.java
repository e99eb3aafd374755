/*
 * Binds the third-party authorization dialog layout to typed fields so a caller reaches its
 * ScrollView root and nineteen child views without doing its own lookups. One of the two inflate
 * methods builds the view tree from the layout resource and hands the root to bind. A caller that
 * already has an inflated root can pass it straight to bind. bind looks up every child id in a
 * fixed order and builds the object only when all of them are present; otherwise it throws, naming
 * the first id it could not find. The finished object keeps each view in a final field that is set
 * once and never changes.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.taltelin.mobile.R;

public final class FragmentThirdPartyAuthorizationDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Group has no drawing of its own. Changing its visibility changes the
   * visibility of every view it references, so callers can show or hide a whole block of the
   * dialog with one call.
   */
  @NonNull
  public final Group codeVerificationScreen;

  @NonNull
  public final Button instacartOkButton;

  @NonNull
  public final Button instacartResendCodeButton;

  @NonNull
  public final TextView instacartSuccessBody;

  @NonNull
  public final TextView instacartSuccessHeader;

  @NonNull
  public final ImageView instacartSuccessLogo;

  /**
   * The second Group in this layout. It is toggled independently of codeVerificationScreen, so
   * each can show or hide its own set of referenced views.
   */
  @NonNull
  public final Group instacartSuccessScreen;

  @NonNull
  public final Button instacartVerifyAccountButton;

  @NonNull
  public final TextView instacartVerifyAccountHelp;

  @NonNull
  public final ProgressBar loadingProgressBar;

  /**
   * The field has the library's PinEntryEditText type, so a view with this id that has another
   * class fails at lookup in bind rather than here.
   */
  @NonNull
  public final PinEntryEditText pinEntryEditText;

  @NonNull
  public final FrameLayout pinEntryEditTextHolder;

  @NonNull
  public final TextView userVerificationAddress;

  @NonNull
  public final ImageButton verifyCloseButton;

  @NonNull
  public final TextView verifyCodeBody;

  @NonNull
  public final TextView verifyCodeHeader;

  @NonNull
  public final ImageView verifyCodeLogo;

  @NonNull
  public final TextView verifyCodeStatus;

  @NonNull
  public final TextView verifyCodeSubHeader;

  /**
   * Private, so bind is the only way to build an instance. bind calls this only after every lookup
   * has returned a view, so no field of a constructed binding is null.
   */
  private FragmentThirdPartyAuthorizationDialogBinding(@NonNull ScrollView rootView,
      @NonNull Group codeVerificationScreen, @NonNull Button instacartOkButton,
      @NonNull Button instacartResendCodeButton, @NonNull TextView instacartSuccessBody,
      @NonNull TextView instacartSuccessHeader, @NonNull ImageView instacartSuccessLogo,
      @NonNull Group instacartSuccessScreen, @NonNull Button instacartVerifyAccountButton,
      @NonNull TextView instacartVerifyAccountHelp, @NonNull ProgressBar loadingProgressBar,
      @NonNull PinEntryEditText pinEntryEditText, @NonNull FrameLayout pinEntryEditTextHolder,
      @NonNull TextView userVerificationAddress, @NonNull ImageButton verifyCloseButton,
      @NonNull TextView verifyCodeBody, @NonNull TextView verifyCodeHeader,
      @NonNull ImageView verifyCodeLogo, @NonNull TextView verifyCodeStatus,
      @NonNull TextView verifyCodeSubHeader) {
    this.rootView = rootView;
    this.codeVerificationScreen = codeVerificationScreen;
    this.instacartOkButton = instacartOkButton;
    this.instacartResendCodeButton = instacartResendCodeButton;
    this.instacartSuccessBody = instacartSuccessBody;
    this.instacartSuccessHeader = instacartSuccessHeader;
    this.instacartSuccessLogo = instacartSuccessLogo;
    this.instacartSuccessScreen = instacartSuccessScreen;
    this.instacartVerifyAccountButton = instacartVerifyAccountButton;
    this.instacartVerifyAccountHelp = instacartVerifyAccountHelp;
    this.loadingProgressBar = loadingProgressBar;
    this.pinEntryEditText = pinEntryEditText;
    this.pinEntryEditTextHolder = pinEntryEditTextHolder;
    this.userVerificationAddress = userVerificationAddress;
    this.verifyCloseButton = verifyCloseButton;
    this.verifyCodeBody = verifyCodeBody;
    this.verifyCodeHeader = verifyCodeHeader;
    this.verifyCodeLogo = verifyCodeLogo;
    this.verifyCodeStatus = verifyCodeStatus;
    this.verifyCodeSubHeader = verifyCodeSubHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThirdPartyAuthorizationDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no layout params from a parent and is left
    // detached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThirdPartyAuthorizationDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is
    // always refused here and done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.fragment_third_party_authorization_dialog, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThirdPartyAuthorizationDialogBinding bind(@NonNull View rootView) {
    int id;
    // Any break out of this labeled block skips the constructor call and falls through to the
    // throw at the end.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. The throw relies on this to report the right name.
      id = R.id.code_verification_screen;
      // findChildViewById searches below rootView, not rootView itself. The generic result is cast
      // to the declared variable type, so a view with this id but another class fails with
      // ClassCastException.
      Group codeVerificationScreen = ViewBindings.findChildViewById(rootView, id);
      if (codeVerificationScreen == null) {
        break missingId;
      }

      id = R.id.instacart_ok_button;
      Button instacartOkButton = ViewBindings.findChildViewById(rootView, id);
      if (instacartOkButton == null) {
        break missingId;
      }

      id = R.id.instacart_resend_code_button;
      Button instacartResendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (instacartResendCodeButton == null) {
        break missingId;
      }

      id = R.id.instacart_success_body;
      TextView instacartSuccessBody = ViewBindings.findChildViewById(rootView, id);
      if (instacartSuccessBody == null) {
        break missingId;
      }

      id = R.id.instacart_success_header;
      TextView instacartSuccessHeader = ViewBindings.findChildViewById(rootView, id);
      if (instacartSuccessHeader == null) {
        break missingId;
      }

      id = R.id.instacart_success_logo;
      ImageView instacartSuccessLogo = ViewBindings.findChildViewById(rootView, id);
      if (instacartSuccessLogo == null) {
        break missingId;
      }

      id = R.id.instacart_success_screen;
      Group instacartSuccessScreen = ViewBindings.findChildViewById(rootView, id);
      if (instacartSuccessScreen == null) {
        break missingId;
      }

      id = R.id.instacart_verify_account_button;
      Button instacartVerifyAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (instacartVerifyAccountButton == null) {
        break missingId;
      }

      id = R.id.instacart_verify_account_help;
      TextView instacartVerifyAccountHelp = ViewBindings.findChildViewById(rootView, id);
      if (instacartVerifyAccountHelp == null) {
        break missingId;
      }

      id = R.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = R.id.pin_entry_edit_text;
      PinEntryEditText pinEntryEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinEntryEditText == null) {
        break missingId;
      }

      id = R.id.pin_entry_edit_text_holder;
      FrameLayout pinEntryEditTextHolder = ViewBindings.findChildViewById(rootView, id);
      if (pinEntryEditTextHolder == null) {
        break missingId;
      }

      id = R.id.user_verification_address;
      TextView userVerificationAddress = ViewBindings.findChildViewById(rootView, id);
      if (userVerificationAddress == null) {
        break missingId;
      }

      id = R.id.verify_close_button;
      ImageButton verifyCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyCloseButton == null) {
        break missingId;
      }

      id = R.id.verify_code_body;
      TextView verifyCodeBody = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeBody == null) {
        break missingId;
      }

      id = R.id.verify_code_header;
      TextView verifyCodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeHeader == null) {
        break missingId;
      }

      // Example: if only verify_code_logo is absent, the sixteen earlier lookups succeed and id is
      // set to R.id.verify_code_logo here. The break then fires, and the exception names that id.
      // The two later views are never searched.
      id = R.id.verify_code_logo;
      ImageView verifyCodeLogo = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeLogo == null) {
        break missingId;
      }

      id = R.id.verify_code_status;
      TextView verifyCodeStatus = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeStatus == null) {
        break missingId;
      }

      id = R.id.verify_code_sub_header;
      TextView verifyCodeSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeSubHeader == null) {
        break missingId;
      }

      // Reaching this line means all nineteen lookups succeeded. The cast requires the root to be
      // a ScrollView; any other root type throws ClassCastException.
      return new FragmentThirdPartyAuthorizationDialogBinding((ScrollView) rootView,
          codeVerificationScreen, instacartOkButton, instacartResendCodeButton,
          instacartSuccessBody, instacartSuccessHeader, instacartSuccessLogo,
          instacartSuccessScreen, instacartVerifyAccountButton, instacartVerifyAccountHelp,
          loadingProgressBar, pinEntryEditText, pinEntryEditTextHolder, userVerificationAddress,
          verifyCloseButton, verifyCodeBody, verifyCodeHeader, verifyCodeLogo, verifyCodeStatus,
          verifyCodeSubHeader);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
