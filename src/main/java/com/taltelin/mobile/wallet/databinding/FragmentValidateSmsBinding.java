/*
 * Exposes the five required views of the fragment_validate_sms layout through final fields, with a
 * NonFocusingScrollView as root. Callers inflate the layout through an inflate overload, or wrap
 * an existing tree with bind. Either way, bind looks up the headers, the two buttons and the input
 * field by id and builds the binding only if every one is present. If one is absent it throws,
 * naming the first missing id.
 */
package com.taltelin.mobile.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.mobile.components.NonFocusingScrollView;
import com.taltelin.mobile.wallet.R;

public final class FragmentValidateSmsBinding implements ViewBinding {
  /**
   * Layout root; bind casts it to NonFocusingScrollView, so the layout must declare that type at
   * its top.
   */
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final TextView enterCodeHeader;

  @NonNull
  public final TextView enterCodeSubHeader;

  @NonNull
  public final Button requestNewCodeButton;

  @NonNull
  public final Button validateCodeButton;

  @NonNull
  public final KdsGenericInput validateSmsField;

  /**
   * Reached only from bind, after every view has been found, so each stored reference is non-null.
   */
  private FragmentValidateSmsBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull TextView enterCodeHeader, @NonNull TextView enterCodeSubHeader,
      @NonNull Button requestNewCodeButton, @NonNull Button validateCodeButton,
      @NonNull KdsGenericInput validateSmsField) {
    this.rootView = rootView;
    this.enterCodeHeader = enterCodeHeader;
    this.enterCodeSubHeader = enterCodeSubHeader;
    this.requestNewCodeButton = requestNewCodeButton;
    this.validateCodeButton = validateCodeButton;
    this.validateSmsField = validateSmsField;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidateSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidateSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the layout's own root comes back, while the parent still provides
    // layout params; bind needs that root, not the parent.
    View root = inflater.inflate(R.layout.fragment_validate_sms, parent, false);
    // A true attachToParent needs a non-null parent; the root is added to it after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidateSmsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so when one returns null the break exits with that view's
    // id; views after it go unchecked.
    missingId: {
      id = R.id.enter_code_header;
      TextView enterCodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeHeader == null) {
        break missingId;
      }

      id = R.id.enter_code_sub_header;
      TextView enterCodeSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeSubHeader == null) {
        break missingId;
      }

      id = R.id.request_new_code_button;
      Button requestNewCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (requestNewCodeButton == null) {
        break missingId;
      }

      id = R.id.validate_code_button;
      Button validateCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (validateCodeButton == null) {
        break missingId;
      }

      id = R.id.validate_sms_field;
      KdsGenericInput validateSmsField = ViewBindings.findChildViewById(rootView, id);
      if (validateSmsField == null) {
        break missingId;
      }

      // All five lookups succeeded; a root of another type makes this cast throw
      // ClassCastException.
      return new FragmentValidateSmsBinding((NonFocusingScrollView) rootView, enterCodeHeader,
          enterCodeSubHeader, requestNewCodeButton, validateCodeButton, validateSmsField);
    }
    // Resolves the id to a name such as package:id/validate_sms_field for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
