/*
 * Binds checkout_dynamic_error_dialog: a FrameLayout root plus eight child views found by id,
 * namely an accent icon, body and title texts, a CardView, a close button and three action
 * buttons. Both inflate overloads hand the new tree to bind. bind checks the views in a fixed
 * order and builds the binding only when all eight are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * A view binding class for the checkout_dynamic_error_dialog.xml layout file
 */
public final class CheckoutDynamicErrorDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView accentIcon;

  @NonNull
  public final TextView body;

  /**
   * A descendant found by id, not the root, so it is a different view from the FrameLayout that
   * getRoot returns.
   */
  @NonNull
  public final CardView checkoutDynamicErrorDialog;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button primaryAction;

  @NonNull
  public final Button secondaryAction;

  /**
   * The primary, secondary and tertiary buttons are all required; if any one is absent, bind
   * fails.
   */
  @NonNull
  public final Button tertiaryAction;

  @NonNull
  public final TextView title;

  private CheckoutDynamicErrorDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView accentIcon, @NonNull TextView body,
      @NonNull CardView checkoutDynamicErrorDialog, @NonNull ImageButton closeButton,
      @NonNull Button primaryAction, @NonNull Button secondaryAction, @NonNull Button tertiaryAction,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.accentIcon = accentIcon;
    this.body = body;
    this.checkoutDynamicErrorDialog = checkoutDynamicErrorDialog;
    this.closeButton = closeButton;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.tertiaryAction = tertiaryAction;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutDynamicErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach. The returned root must be added to a
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutDynamicErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps the parent's layout params while
    // letting attachToParent decide the add. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.checkout_dynamic_error_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutDynamicErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so at the break it identifies the view that was missing.
    missingId: {
      id = R.id.accent_icon;
      ImageView accentIcon = ViewBindings.findChildViewById(rootView, id);
      if (accentIcon == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.checkout_dynamic_error_dialog;
      CardView checkoutDynamicErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDynamicErrorDialog == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.primary_action;
      Button primaryAction = ViewBindings.findChildViewById(rootView, id);
      if (primaryAction == null) {
        break missingId;
      }

      id = R.id.secondary_action;
      Button secondaryAction = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAction == null) {
        break missingId;
      }

      id = R.id.tertiary_action;
      Button tertiaryAction = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryAction == null) {
        break missingId;
      }

      // The title is looked up last, so a missing title is reported only when the seven earlier
      // views were all found.
      id = androidx.work.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException for any other root type.
      return new CheckoutDynamicErrorDialogBinding((FrameLayout) rootView, accentIcon, body, checkoutDynamicErrorDialog, closeButton, primaryAction, secondaryAction, tertiaryAction, title);
    }
    // getResourceName turns the numeric id into a readable name for the exception text.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
