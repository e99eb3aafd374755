/*
 * Binds the filter_row layout to typed fields for a category label, a radio button and an arrow
 * image. inflate produces the tree and passes it to bind, which resolves the three children in the
 * order category_name, filter_radio, toggle_arrow and returns the binding only when all are
 * present. Otherwise it throws, naming the first id it could not find.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.search.view.R;

public final class FilterRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final RadioButton filterRadio;

  @NonNull
  public final ImageView toggleArrow;

  private FilterRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView categoryName,
      @NonNull RadioButton filterRadio, @NonNull ImageView toggleArrow) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.filterRadio = filterRadio;
    this.toggleArrow = toggleArrow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_row, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // If category_name and filter_radio are found but toggle_arrow is not, id is R.id.toggle_arrow
    // when the break runs, and the exception names that resource.
    missingId: {
      id = R.id.category_name;
      TextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.filter_radio;
      RadioButton filterRadio = ViewBindings.findChildViewById(rootView, id);
      if (filterRadio == null) {
        break missingId;
      }

      id = R.id.toggle_arrow;
      ImageView toggleArrow = ViewBindings.findChildViewById(rootView, id);
      if (toggleArrow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of another type throws ClassCastException, and
      // getRoot later returns it with that concrete type.
      return new FilterRowBinding((ConstraintLayout) rootView, categoryName, filterRadio,
          toggleArrow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
