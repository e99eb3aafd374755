/*
 * Binds the four views of the max_register_card_attempts_fragment layout under a ConstraintLayout
 * root: a call button, a header, body text and an error image. inflate creates the layout and
 * passes the root to bind. bind resolves each child by id in a fixed order, then either builds the
 * binding or throws for the first id it cannot find.
 */
package com.taltelin.mobile.chooseDestiny.databinding;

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

import com.taltelin.mobile.chooseDestiny.R;

/**
 * Immutable holder: the fields are assigned once in the private constructor, which only bind
 * calls.
 */
public final class MaxRegisterCardAttemptsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button callCustomerServiceButton;

  @NonNull
  public final TextView createVirtualCardNavHeader;

  @NonNull
  public final TextView createVirtualCardText;

  @NonNull
  public final ImageView errorImageView;

  private MaxRegisterCardAttemptsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button callCustomerServiceButton,
      @NonNull TextView createVirtualCardNavHeader, @NonNull TextView createVirtualCardText,
      @NonNull ImageView errorImageView) {
    this.rootView = rootView;
    this.callCustomerServiceButton = callCustomerServiceButton;
    this.createVirtualCardNavHeader = createVirtualCardNavHeader;
    this.createVirtualCardText = createVirtualCardText;
    this.errorImageView = errorImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MaxRegisterCardAttemptsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaxRegisterCardAttemptsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the returned view is the ConstraintLayout;
    // if attaching is requested, it happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.max_register_card_attempts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaxRegisterCardAttemptsFragmentBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error path can name the view that was not found.
    int id;
    missingId: {
      id = R.id.call_customer_service_button;
      Button callCustomerServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (callCustomerServiceButton == null) {
        break missingId;
      }

      id = R.id.create_virtual_card_nav_header;
      TextView createVirtualCardNavHeader = ViewBindings.findChildViewById(rootView, id);
      if (createVirtualCardNavHeader == null) {
        break missingId;
      }

      id = R.id.create_virtual_card_text;
      TextView createVirtualCardText = ViewBindings.findChildViewById(rootView, id);
      if (createVirtualCardText == null) {
        break missingId;
      }

      id = R.id.error_image_view;
      ImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all four lookups, so a root of another
      // type with every id present throws ClassCastException rather than the missing-view
      // exception.
      return new MaxRegisterCardAttemptsFragmentBinding((ConstraintLayout) rootView,
          callCustomerServiceButton, createVirtualCardNavHeader, createVirtualCardText,
          errorImageView);
    }
    // For example, if the call button and header resolve but create_virtual_card_text does not, id
    // still holds that value and the message reports it; error_image_view is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
