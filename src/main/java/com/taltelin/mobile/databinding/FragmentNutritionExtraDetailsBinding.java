/*
 * Binds the extra details layout, rooted in a LinearLayout, to three text views that are looked up
 * by id once and kept in final fields. Callers go through inflate or bind. bind builds the object
 * only after all three views are found, and otherwise throws with the missing view's resource
 * name.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentNutritionExtraDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView displayName;

  @NonNull
  public final TextView viewAction;

  private FragmentNutritionExtraDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView displayName, @NonNull TextView viewAction) {
    this.rootView = rootView;
    this.description = description;
    this.displayName = displayName;
    this.viewAction = viewAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNutritionExtraDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no container layout params until it is attached
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNutritionExtraDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is added separately so that bind receives the
    // layout root rather than the parent. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_nutrition_extra_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNutritionExtraDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // These ids come from com.dratetia.mobile.R, and a lookup succeeds only where those values
      // match the ids in the inflated layout.
      id = com.dratetia.mobile.R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.display_name;
      TextView displayName = ViewBindings.findChildViewById(rootView, id);
      if (displayName == null) {
        break missingId;
      }

      id = com.dratetia.mobile.R.id.view_action;
      TextView viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root is not a LinearLayout.
      return new FragmentNutritionExtraDetailsBinding((LinearLayout) rootView, description,
          displayName, viewAction);
    }
    // The name is resolved against the root's own resources; if they hold no name for id,
    // getResourceName throws Resources.NotFoundException before the NullPointerException is
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
