/*
 * Gives typed access to the views of the tip_amount_list_item layout. Its root is a RelativeLayout
 * holding a save button, a text input with its TextInputLayout, a radio button and a display text.
 * Both inflate overloads create the layout and hand its root to bind. bind looks up each child by
 * id and builds the binding only when all of them are present. Every field is final and is set
 * once by the private constructor.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.taltelin.mobile.R;

public final class TipAmountListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind puts the same object here and in viewContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonTipAmountSave;

  @NonNull
  public final TextInputEditText edittextTipAmount;

  @NonNull
  public final RadioButton radiobuttonTipAmountSelected;

  @NonNull
  public final TextInputLayout textinputTipAmount;

  @NonNull
  public final TextView textviewTipAmountDisplayed;

  /**
   * Not found by id: bind casts the root into it, so it is always the same view as rootView.
   */
  @NonNull
  public final RelativeLayout viewContainer;

  private TipAmountListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonTipAmountSave, @NonNull TextInputEditText edittextTipAmount,
      @NonNull RadioButton radiobuttonTipAmountSelected, @NonNull TextInputLayout textinputTipAmount,
      @NonNull TextView textviewTipAmountDisplayed, @NonNull RelativeLayout viewContainer) {
    this.rootView = rootView;
    this.buttonTipAmountSave = buttonTipAmountSave;
    this.edittextTipAmount = edittextTipAmount;
    this.radiobuttonTipAmountSelected = radiobuttonTipAmountSelected;
    this.textinputTipAmount = textinputTipAmount;
    this.textviewTipAmountDisplayed = textviewTipAmountDisplayed;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TipAmountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TipAmountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, and attaching
    // waits for the check below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tip_amount_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TipAmountListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break skips the return and reaches the throw with id set to the first lookup that
    // failed. For example, if the radio button is absent, id holds radiobutton_tip_amount_selected
    // and the later lookups never run.
    missingId: {
      id = R.id.button_tip_amount_save;
      Button buttonTipAmountSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonTipAmountSave == null) {
        break missingId;
      }

      id = R.id.edittext_tip_amount;
      TextInputEditText edittextTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (edittextTipAmount == null) {
        break missingId;
      }

      id = R.id.radiobutton_tip_amount_selected;
      RadioButton radiobuttonTipAmountSelected = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonTipAmountSelected == null) {
        break missingId;
      }

      id = R.id.textinput_tip_amount;
      TextInputLayout textinputTipAmount = ViewBindings.findChildViewById(rootView, id);
      if (textinputTipAmount == null) {
        break missingId;
      }

      id = R.id.textview_tip_amount_displayed;
      TextView textviewTipAmountDisplayed = ViewBindings.findChildViewById(rootView, id);
      if (textviewTipAmountDisplayed == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, not with the
      // missing-view message.
      RelativeLayout viewContainer = (RelativeLayout) rootView;

      return new TipAmountListItemBinding((RelativeLayout) rootView, buttonTipAmountSave,
          edittextTipAmount, radiobuttonTipAmountSelected, textinputTipAmount,
          textviewTipAmountDisplayed, viewContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
