/*
 * Inflates the dietary tags layout and binds its single RecyclerView to a typed field. inflate
 * delegates to bind, which finds the list by id and throws a NullPointerException naming the id if
 * it is missing.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class DietaryTagsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dietaryTags;

  private DietaryTagsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dietaryTags) {
    this.rootView = rootView;
    this.dietaryTags = dietaryTags;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DietaryTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DietaryTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes this return the layout's ConstraintLayout root. Attaching
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dietary_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DietaryTagsBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the error names the missing view.
    int id;
    missingId: {
      // The id is dietaryTags in camel case, unlike the other snake_case ids, and it is taken from
      // the com.dratetia.mobile R class.
      id = com.dratetia.mobile.R.id.dietaryTags;
      // A null result here is the only way to reach the error path, since this is the sole lookup.
      RecyclerView dietaryTags = ViewBindings.findChildViewById(rootView, id);
      if (dietaryTags == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DietaryTagsBinding((ConstraintLayout) rootView, dietaryTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
