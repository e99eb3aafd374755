/*
 * Binds the date-entry layout: three EditText fields for day, month and year, separated by two
 * slash TextViews, all under a ConstraintLayout root. It can be inflated on its own through the
 * inflate overloads, or bound onto an existing view with bind; the date-of-birth capture binding
 * uses bind on one of its containers. bind checks the five children in a fixed order and throws on
 * the first one missing, so the private constructor only receives non-null views.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentInstacartDateEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText dayEntry;

  @NonNull
  public final EditText monthEntry;

  @NonNull
  public final TextView slash1;

  @NonNull
  public final TextView slash2;

  @NonNull
  public final EditText yearEntry;

  private FragmentInstacartDateEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText dayEntry, @NonNull EditText monthEntry, @NonNull TextView slash1,
      @NonNull TextView slash2, @NonNull EditText yearEntry) {
    this.rootView = rootView;
    this.dayEntry = dayEntry;
    this.monthEntry = monthEntry;
    this.slash1 = slash1;
    this.slash2 = slash2;
    this.yearEntry = yearEntry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstacartDateEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstacartDateEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it below only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_instacart_date_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstacartDateEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search, so a break leaves it naming the missing view; with
    // month_entry absent, day_entry passes and the message names month_entry.
    missingId: {
      id = R.id.day_entry;
      EditText dayEntry = ViewBindings.findChildViewById(rootView, id);
      if (dayEntry == null) {
        break missingId;
      }

      id = R.id.month_entry;
      EditText monthEntry = ViewBindings.findChildViewById(rootView, id);
      if (monthEntry == null) {
        break missingId;
      }

      id = R.id.slash_1;
      TextView slash1 = ViewBindings.findChildViewById(rootView, id);
      if (slash1 == null) {
        break missingId;
      }

      id = R.id.slash_2;
      TextView slash2 = ViewBindings.findChildViewById(rootView, id);
      if (slash2 == null) {
        break missingId;
      }

      id = R.id.year_entry;
      EditText yearEntry = ViewBindings.findChildViewById(rootView, id);
      if (yearEntry == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root that is not a ConstraintLayout fails with
      // ClassCastException, and only after all five children were found.
      return new FragmentInstacartDateEntryBinding((ConstraintLayout) rootView, dayEntry, monthEntry,
          slash1, slash2, yearEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
