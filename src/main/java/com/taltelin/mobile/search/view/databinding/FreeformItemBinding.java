/*
 * Binds the freeform_item layout, whose root is a CardView, to typed fields for an inner
 * ConstraintLayout, a name label and a KdsStepper. inflate builds the tree and calls bind. bind
 * resolves the three children in order and returns the binding, or throws for the first missing
 * one.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStepper;
import com.taltelin.mobile.search.view.R;

public final class FreeformItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final KdsStepper kdsStepper;

  private FreeformItemBinding(@NonNull CardView rootView, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView itemName, @NonNull KdsStepper kdsStepper) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.kdsStepper = kdsStepper;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeformItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeformItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the card itself is returned; a given parent only supplies layout
    // params until the manual attach.
    View root = inflater.inflate(R.layout.freeform_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeformItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // If item_layout is absent, no further lookups run and the message names item_layout even when
    // item_name and kdsStepper are missing too.
    missingId: {
      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.kdsStepper;
      KdsStepper kdsStepper = ViewBindings.findChildViewById(rootView, id);
      if (kdsStepper == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException; getRoot then returns the card
      // with its concrete type.
      return new FreeformItemBinding((CardView) rootView, itemLayout, itemName, kdsStepper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
