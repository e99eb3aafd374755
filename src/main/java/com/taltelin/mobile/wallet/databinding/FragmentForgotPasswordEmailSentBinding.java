/*
 * Wraps the forgot-password email-sent layout so its image, two text views and three buttons are
 * reachable as typed fields. Callers either inflate the layout through one of two inflate
 * overloads or hand an existing root to bind; both routes meet in bind, which resolves the six
 * views in order before calling the private constructor. A missing view stops binding with a
 * NullPointerException carrying its resource name, so a partly bound instance is never returned.
 */
package com.taltelin.mobile.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.components.NonFocusingScrollView;
import com.taltelin.mobile.wallet.R;

public final class FragmentForgotPasswordEmailSentBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final ImageView emailImage;

  @NonNull
  public final TextView emailSentHeader;

  @NonNull
  public final TextView emailSentSubHeader;

  @NonNull
  public final Button openMailAppButton;

  @NonNull
  public final Button resendForgotPasswordEmailButton;

  @NonNull
  public final Button returnToSignInButton;

  private FragmentForgotPasswordEmailSentBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull ImageView emailImage, @NonNull TextView emailSentHeader,
      @NonNull TextView emailSentSubHeader, @NonNull Button openMailAppButton,
      @NonNull Button resendForgotPasswordEmailButton, @NonNull Button returnToSignInButton) {
    this.rootView = rootView;
    this.emailImage = emailImage;
    this.emailSentHeader = emailSentHeader;
    this.emailSentSubHeader = emailSentSubHeader;
    this.openMailAppButton = openMailAppButton;
    this.resendForgotPasswordEmailButton = resendForgotPasswordEmailButton;
    this.returnToSignInButton = returnToSignInButton;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordEmailSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordEmailSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToRoot false returns the inflated root rather than parent; attaching
    // afterwards through addView keeps that root as the object bind searches.
    View root = inflater.inflate(R.layout.fragment_forgot_password_email_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordEmailSentBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress; break leaves the labelled block with it intact for
    // the error message below.
    int id;
    missingId: {
      id = R.id.email_image;
      ImageView emailImage = ViewBindings.findChildViewById(rootView, id);
      if (emailImage == null) {
        break missingId;
      }

      id = R.id.email_sent_header;
      TextView emailSentHeader = ViewBindings.findChildViewById(rootView, id);
      if (emailSentHeader == null) {
        break missingId;
      }

      id = R.id.email_sent_sub_header;
      TextView emailSentSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (emailSentSubHeader == null) {
        break missingId;
      }

      id = R.id.open_mail_app_button;
      Button openMailAppButton = ViewBindings.findChildViewById(rootView, id);
      if (openMailAppButton == null) {
        break missingId;
      }

      id = R.id.resend_forgot_password_email_button;
      Button resendForgotPasswordEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (resendForgotPasswordEmailButton == null) {
        break missingId;
      }

      id = R.id.return_to_sign_in_button;
      Button returnToSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (returnToSignInButton == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order; the two
      // TextViews and three Buttons share types, so a transposed pair would still compile yet bind
      // the wrong views.
      return new FragmentForgotPasswordEmailSentBinding((NonFocusingScrollView) rootView, emailImage,
          emailSentHeader, emailSentSubHeader, openMailAppButton, resendForgotPasswordEmailButton,
          returnToSignInButton);
    }
    // getResourceName gives the full package:type/entry form, so when the image is the first view
    // absent the message ends in id/email_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
