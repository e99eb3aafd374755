/*
 * Binds the cake ingredient dialog layout, a ConstraintLayout root with a divider, an ingredient
 * list, a KdsTags view and a group-name label. bind resolves the four children in a fixed order
 * and returns a holder only when all are present. Otherwise it throws NullPointerException with
 * the first missing id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsDivider;
import com.taltelin.design.components.KdsTags;
import com.taltelin.mobile.R;

/**
 * Stores references only. bind sets no adapter or layout manager on rvIngredients, so the caller
 * has to supply them before the list can show items.
 */
public final class DialogCakeIngredientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsDivider divider;

  @NonNull
  public final RecyclerView rvIngredients;

  @NonNull
  public final KdsTags tagIngredientSelection;

  @NonNull
  public final TextView tvIngredientGroupName;

  private DialogCakeIngredientBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsDivider divider, @NonNull RecyclerView rvIngredients,
      @NonNull KdsTags tagIngredientSelection, @NonNull TextView tvIngredientGroupName) {
    this.rootView = rootView;
    this.divider = divider;
    this.rvIngredients = rvIngredients;
    this.tagIngredientSelection = tagIngredientSelection;
    this.tvIngredientGroupName = tvIngredientGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCakeIngredientBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so attaching cannot happen and the root receives no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCakeIngredientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it instead, which throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.dialog_cake_ingredient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCakeIngredientBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      // divider is a generic id name, and the lookup only counts a match found under this
      // rootView.
      id = R.id.divider;
      KdsDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rv_ingredients;
      RecyclerView rvIngredients = ViewBindings.findChildViewById(rootView, id);
      if (rvIngredients == null) {
        break missingId;
      }

      id = R.id.tag_ingredient_selection;
      KdsTags tagIngredientSelection = ViewBindings.findChildViewById(rootView, id);
      if (tagIngredientSelection == null) {
        break missingId;
      }

      id = R.id.tv_ingredient_group_name;
      TextView tvIngredientGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredientGroupName == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a missing child is always
      // reported before a wrong root type.
      return new DialogCakeIngredientBinding((ConstraintLayout) rootView, divider, rvIngredients,
          tagIngredientSelection, tvIngredientGroupName);
    }
    // id still holds the failed lookup. For example, a layout lacking the label yields a message
    // ending in the full name of tv_ingredient_group_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
