/*
 * Holds typed references to the views of the rxtracker_dob layout. The root is a ScrollView, and
 * the layout holds an EditText in a TextInputLayout, three buttons, two constraint Groups, a
 * KdsMessage and a progress bar. Both inflate overloads end by calling bind, and bind can also be
 * used on a view inflated elsewhere. bind looks up each required view by id in a fixed order and
 * passes the results to the private constructor. After construction the object only stores these
 * references and never reassigns them.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

/**
 * All fields are final and non-null once an instance exists, because bind throws before
 * construction if any lookup returns null, so callers can read any view without checking.
 */
public final class RxtrackerDobBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ScrollView rather than as
   * a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView bannerLogo;

  @NonNull
  public final FrameLayout bannerLogoContainer;

  @NonNull
  public final Button dobContinueBtn;

  @NonNull
  public final EditText dobEditText;

  @NonNull
  public final TextView dobEditTextTitle;

  @NonNull
  public final TextInputLayout dobEditTextWrapper;

  @NonNull
  public final Button dobEnrollBtn;

  @NonNull
  public final TextView dobGuestBody;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of the views it
   * references, and those references come from the layout, not from this class.
   */
  @NonNull
  public final Group dobGuestContainer;

  @NonNull
  public final TextView dobGuestHeader;

  @NonNull
  public final KdsMessage dobInvalidMessage;

  @NonNull
  public final View dobOrEndRuler;

  @NonNull
  public final View dobOrStartRuler;

  @NonNull
  public final TextView dobOrText;

  @NonNull
  public final TextView dobSignInBody;

  @NonNull
  public final Button dobSignInBtn;

  @NonNull
  public final Group dobSignInGroup;

  @NonNull
  public final TextView dobSignInHeader;

  @NonNull
  public final TextView dobWelcomeHeader;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so bind is the only way to build an instance. The parameter order matches the field
   * order and the order of lookups in bind, so adding a view to the layout means changing all
   * three together.
   */
  private RxtrackerDobBinding(@NonNull ScrollView rootView, @NonNull ImageView bannerLogo,
      @NonNull FrameLayout bannerLogoContainer, @NonNull Button dobContinueBtn,
      @NonNull EditText dobEditText, @NonNull TextView dobEditTextTitle,
      @NonNull TextInputLayout dobEditTextWrapper, @NonNull Button dobEnrollBtn,
      @NonNull TextView dobGuestBody, @NonNull Group dobGuestContainer,
      @NonNull TextView dobGuestHeader, @NonNull KdsMessage dobInvalidMessage,
      @NonNull View dobOrEndRuler, @NonNull View dobOrStartRuler, @NonNull TextView dobOrText,
      @NonNull TextView dobSignInBody, @NonNull Button dobSignInBtn, @NonNull Group dobSignInGroup,
      @NonNull TextView dobSignInHeader, @NonNull TextView dobWelcomeHeader,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bannerLogo = bannerLogo;
    this.bannerLogoContainer = bannerLogoContainer;
    this.dobContinueBtn = dobContinueBtn;
    this.dobEditText = dobEditText;
    this.dobEditTextTitle = dobEditTextTitle;
    this.dobEditTextWrapper = dobEditTextWrapper;
    this.dobEnrollBtn = dobEnrollBtn;
    this.dobGuestBody = dobGuestBody;
    this.dobGuestContainer = dobGuestContainer;
    this.dobGuestHeader = dobGuestHeader;
    this.dobInvalidMessage = dobInvalidMessage;
    this.dobOrEndRuler = dobOrEndRuler;
    this.dobOrStartRuler = dobOrStartRuler;
    this.dobOrText = dobOrText;
    this.dobSignInBody = dobSignInBody;
    this.dobSignInBtn = dobSignInBtn;
    this.dobSignInGroup = dobSignInGroup;
    this.dobSignInHeader = dobSignInHeader;
    this.dobWelcomeHeader = dobWelcomeHeader;
    this.progressBar = progressBar;
  }

  /**
   * The covariant return type lets callers use ScrollView methods without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the root that need a parent are not applied
   * when the view is created.
   */
  @NonNull
  public static RxtrackerDobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxtrackerDobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params, and attachToRoot stays false.
    // The view is then added by hand so that root is the inflated layout, not the parent that
    // inflate would return when attaching.
    View root = inflater.inflate(R.layout.rxtracker_dob, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ScrollView, or the cast at construction throws ClassCastException. The
   * lookups run from banner_logo to progress_bar, and the first one that returns null ends the
   * search.
   */
  @NonNull
  public static RxtrackerDobBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any break skips the return and falls through to the error report, with id still set to the
    // lookup that failed. For example, if banner_logo is found but banner_logo_container is not,
    // the break happens with id equal to R.id.banner_logo_container, and the exception names that
    // resource.
    missingId: {
      id = R.id.banner_logo;
      ImageView bannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (bannerLogo == null) {
        break missingId;
      }

      id = R.id.banner_logo_container;
      FrameLayout bannerLogoContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerLogoContainer == null) {
        break missingId;
      }

      id = R.id.dob_continue_btn;
      Button dobContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (dobContinueBtn == null) {
        break missingId;
      }

      id = R.id.dob_edit_text;
      EditText dobEditText = ViewBindings.findChildViewById(rootView, id);
      if (dobEditText == null) {
        break missingId;
      }

      id = R.id.dob_edit_text_title;
      TextView dobEditTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (dobEditTextTitle == null) {
        break missingId;
      }

      id = R.id.dob_edit_text_wrapper;
      TextInputLayout dobEditTextWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dobEditTextWrapper == null) {
        break missingId;
      }

      id = R.id.dob_enroll_btn;
      Button dobEnrollBtn = ViewBindings.findChildViewById(rootView, id);
      if (dobEnrollBtn == null) {
        break missingId;
      }

      id = R.id.dob_guest_body;
      TextView dobGuestBody = ViewBindings.findChildViewById(rootView, id);
      if (dobGuestBody == null) {
        break missingId;
      }

      id = R.id.dob_guest_container;
      Group dobGuestContainer = ViewBindings.findChildViewById(rootView, id);
      if (dobGuestContainer == null) {
        break missingId;
      }

      id = R.id.dob_guest_header;
      TextView dobGuestHeader = ViewBindings.findChildViewById(rootView, id);
      if (dobGuestHeader == null) {
        break missingId;
      }

      id = R.id.dob_invalid_message;
      KdsMessage dobInvalidMessage = ViewBindings.findChildViewById(rootView, id);
      if (dobInvalidMessage == null) {
        break missingId;
      }

      id = R.id.dob_or_end_ruler;
      View dobOrEndRuler = ViewBindings.findChildViewById(rootView, id);
      if (dobOrEndRuler == null) {
        break missingId;
      }

      id = R.id.dob_or_start_ruler;
      View dobOrStartRuler = ViewBindings.findChildViewById(rootView, id);
      if (dobOrStartRuler == null) {
        break missingId;
      }

      id = R.id.dob_or_text;
      TextView dobOrText = ViewBindings.findChildViewById(rootView, id);
      if (dobOrText == null) {
        break missingId;
      }

      id = R.id.dob_sign_in_body;
      TextView dobSignInBody = ViewBindings.findChildViewById(rootView, id);
      if (dobSignInBody == null) {
        break missingId;
      }

      id = R.id.dob_sign_in_btn;
      Button dobSignInBtn = ViewBindings.findChildViewById(rootView, id);
      if (dobSignInBtn == null) {
        break missingId;
      }

      id = R.id.dob_sign_in_group;
      Group dobSignInGroup = ViewBindings.findChildViewById(rootView, id);
      if (dobSignInGroup == null) {
        break missingId;
      }

      id = R.id.dob_sign_in_header;
      TextView dobSignInHeader = ViewBindings.findChildViewById(rootView, id);
      if (dobSignInHeader == null) {
        break missingId;
      }

      id = R.id.dob_welcome_header;
      TextView dobWelcomeHeader = ViewBindings.findChildViewById(rootView, id);
      if (dobWelcomeHeader == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all 20 lookups returned a view, so none of the constructor arguments is
      // null.
      return new RxtrackerDobBinding((ScrollView) rootView, bannerLogo, bannerLogoContainer,
          dobContinueBtn, dobEditText, dobEditTextTitle, dobEditTextWrapper, dobEnrollBtn,
          dobGuestBody, dobGuestContainer, dobGuestHeader, dobInvalidMessage, dobOrEndRuler,
          dobOrStartRuler, dobOrText, dobSignInBody, dobSignInBtn, dobSignInGroup, dobSignInHeader,
          dobWelcomeHeader, progressBar);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the message. The
    // local variable shares the label's name without conflict, because Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
