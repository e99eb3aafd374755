/*
 * Binds a ConstraintLayout root and four required children: a checkbox, a header, a body text and
 * a dismiss button. Both inflate overloads build the layout and pass its root to bind. bind looks
 * up each child by id in a fixed order and either builds the binding from all four or throws,
 * naming the first id it could not find. The fields are final, so a binding keeps the views it was
 * built with.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class WhatIsUnresolvedDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox doNotShowThisAgain;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView whatIsUnresolvedBody;

  @NonNull
  public final Button whatIsUnresolvedDismissButton;

  private WhatIsUnresolvedDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox doNotShowThisAgain, @NonNull TextView header,
      @NonNull TextView whatIsUnresolvedBody, @NonNull Button whatIsUnresolvedDismissButton) {
    this.rootView = rootView;
    this.doNotShowThisAgain = doNotShowThisAgain;
    this.header = header;
    this.whatIsUnresolvedBody = whatIsUnresolvedBody;
    this.whatIsUnresolvedDismissButton = whatIsUnresolvedDismissButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatIsUnresolvedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatIsUnresolvedDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false, since the addView call below
    // dereferences it.
    View root = inflater.inflate(R.layout.what_is_unresolved_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatIsUnresolvedDialogFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup records its id before searching, and breaking out of this labeled block skips
    // the constructor, so id still holds the first id not found. For example, if the header is
    // absent, the checkbox lookup has already succeeded and id is R.id.header.
    missingId: {
      id = R.id.do_not_show_this_again;
      CheckBox doNotShowThisAgain = ViewBindings.findChildViewById(rootView, id);
      if (doNotShowThisAgain == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.what_is_unresolved_body;
      TextView whatIsUnresolvedBody = ViewBindings.findChildViewById(rootView, id);
      if (whatIsUnresolvedBody == null) {
        break missingId;
      }

      id = R.id.what_is_unresolved_dismiss_button;
      Button whatIsUnresolvedDismissButton = ViewBindings.findChildViewById(rootView, id);
      if (whatIsUnresolvedDismissButton == null) {
        break missingId;
      }

      return new WhatIsUnresolvedDialogFragmentBinding((ConstraintLayout) rootView, doNotShowThisAgain, header, whatIsUnresolvedBody, whatIsUnresolvedDismissButton);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
