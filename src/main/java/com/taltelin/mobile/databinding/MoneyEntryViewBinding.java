/*
 * Binds the three views of the money_entry_view layout: a done button, and a text input layout
 * with its edit text. Both inflate paths end in bind, which looks up each view by id below the
 * root. bind returns a binding only if all three are present; otherwise it throws a
 * NullPointerException that names the missing id. The root must be a ConstraintLayout for the
 * final cast to succeed.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltelin.mobile.R;

public final class MoneyEntryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button moneyEntryDoneButton;

  @NonNull
  public final TextInputEditText moneyEntryEdittext;

  @NonNull
  public final TextInputLayout moneyEntryTextInput;

  private MoneyEntryViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button moneyEntryDoneButton, @NonNull TextInputEditText moneyEntryEdittext,
      @NonNull TextInputLayout moneyEntryTextInput) {
    this.rootView = rootView;
    this.moneyEntryDoneButton = moneyEntryDoneButton;
    this.moneyEntryEdittext = moneyEntryEdittext;
    this.moneyEntryTextInput = moneyEntryTextInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoneyEntryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoneyEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not parent, is returned and bound. When
    // attachToParent is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.money_entry_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoneyEntryViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so breaking out of this block on a null result leaves id
    // holding the missing view. The views are checked in the order done button, edit text, input
    // layout, and the first one absent is the one reported.
    missingId: {
      id = R.id.money_entry_done_button;
      Button moneyEntryDoneButton = ViewBindings.findChildViewById(rootView, id);
      if (moneyEntryDoneButton == null) {
        break missingId;
      }

      id = R.id.money_entry_edittext;
      TextInputEditText moneyEntryEdittext = ViewBindings.findChildViewById(rootView, id);
      if (moneyEntryEdittext == null) {
        break missingId;
      }

      id = R.id.money_entry_text_input;
      TextInputLayout moneyEntryTextInput = ViewBindings.findChildViewById(rootView, id);
      if (moneyEntryTextInput == null) {
        break missingId;
      }

      // Reached only after all three lookups return views; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new MoneyEntryViewBinding((ConstraintLayout) rootView, moneyEntryDoneButton,
          moneyEntryEdittext, moneyEntryTextInput);
    }
    // getResourceName gives the id as a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
