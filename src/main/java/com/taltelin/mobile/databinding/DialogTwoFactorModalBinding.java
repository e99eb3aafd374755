/*
 * Inflates the two-factor modal layout and binds its header, body, phone icon, and cancel and
 * proceed buttons to typed fields. inflate hands the new tree to bind. bind resolves the five
 * children one by one and either builds the binding or throws with the resource name of the first
 * id it could not find.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class DialogTwoFactorModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView msgBody;

  @NonNull
  public final TextView msgHeader;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final Button proceedBtn;

  private DialogTwoFactorModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelBtn, @NonNull TextView msgBody, @NonNull TextView msgHeader,
      @NonNull ImageView phoneIcon, @NonNull Button proceedBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.msgBody = msgBody;
    this.msgHeader = msgHeader;
    this.phoneIcon = phoneIcon;
    this.proceedBtn = proceedBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoFactorModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoFactorModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout's ConstraintLayout root rather
    // than parent. Attaching is done by hand, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_two_factor_modal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoFactorModalBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the error names the missing view.
    int id;
    // Lookups run in the order cancel_btn, msg_body, msg_header, phone_icon, proceed_btn, and each
    // break leaves id at the id that failed. For example, if msg_header and proceed_btn are both
    // missing, the loop stops at msg_header and the message names only that one.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.msg_body;
      TextView msgBody = ViewBindings.findChildViewById(rootView, id);
      if (msgBody == null) {
        break missingId;
      }

      id = R.id.msg_header;
      TextView msgHeader = ViewBindings.findChildViewById(rootView, id);
      if (msgHeader == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.proceed_btn;
      Button proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      // Reached only when all five views were found. A root of another type than ConstraintLayout
      // throws ClassCastException here.
      return new DialogTwoFactorModalBinding((ConstraintLayout) rootView, cancelBtn, msgBody,
          msgHeader, phoneIcon, proceedBtn);
    }
    // getResourceName returns the full "package:type/entry" form for the id. It throws
    // Resources.NotFoundException instead if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
