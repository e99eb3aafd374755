/*
 * Binds the gift card balance layout, whose root is a ConstraintLayout, to seven typed child
 * references. inflate loads the layout and hands the root to bind. bind looks up the children by
 * id in the order the fields are declared, then either builds the holder or throws for the first
 * id not found.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Instances come only from bind, since the constructor is private; all fields are final and
 * assigned once.
 */
public final class FragmentGiftCardBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceAmount;

  @NonNull
  public final Button balanceAnotherButton;

  @NonNull
  public final TextView balanceCardNumber;

  @NonNull
  public final CardView balanceInformation;

  @NonNull
  public final LinearLayout balanceInformationContainer;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final LinearLayout balanceLoading;

  /**
   * Stores the arguments without checks; the non-null guarantee comes from bind, which calls this
   * only after every lookup returned a view.
   */
  private FragmentGiftCardBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView balanceAmount, @NonNull Button balanceAnotherButton,
      @NonNull TextView balanceCardNumber, @NonNull CardView balanceInformation,
      @NonNull LinearLayout balanceInformationContainer, @NonNull TextView balanceLabel,
      @NonNull LinearLayout balanceLoading) {
    this.rootView = rootView;
    this.balanceAmount = balanceAmount;
    this.balanceAnotherButton = balanceAnotherButton;
    this.balanceCardNumber = balanceCardNumber;
    this.balanceInformation = balanceInformation;
    this.balanceInformationContainer = balanceInformationContainer;
    this.balanceLabel = balanceLabel;
    this.balanceLoading = balanceLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the call returns the layout root rather than parent; parent, when
    // given, only provides layout params at this step.
    View root = inflater.inflate(R.layout.fragment_gift_card_balance, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardBalanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in id.
    int id;
    missingId: {
      id = R.id.balance_amount;
      // A view with this id that is not a TextView fails here with ClassCastException, because
      // findChildViewById is generic and the cast happens at the assignment.
      TextView balanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (balanceAmount == null) {
        break missingId;
      }

      id = R.id.balance_another_button;
      Button balanceAnotherButton = ViewBindings.findChildViewById(rootView, id);
      if (balanceAnotherButton == null) {
        break missingId;
      }

      id = R.id.balance_card_number;
      TextView balanceCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (balanceCardNumber == null) {
        break missingId;
      }

      id = R.id.balance_information;
      CardView balanceInformation = ViewBindings.findChildViewById(rootView, id);
      if (balanceInformation == null) {
        break missingId;
      }

      id = R.id.balance_information_container;
      LinearLayout balanceInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceInformationContainer == null) {
        break missingId;
      }

      id = R.id.balance_label;
      TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.balance_loading;
      LinearLayout balanceLoading = ViewBindings.findChildViewById(rootView, id);
      if (balanceLoading == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast; a root of any other class throws
      // ClassCastException even though every child was found.
      return new FragmentGiftCardBalanceBinding((ConstraintLayout) rootView, balanceAmount,
          balanceAnotherButton, balanceCardNumber, balanceInformation, balanceInformationContainer,
          balanceLabel, balanceLoading);
    }
    // With balance_label missing, for example, the five lookups before it succeed, the block exits
    // with id equal to R.id.balance_label, balance_loading is never checked, and the message names
    // balance_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
