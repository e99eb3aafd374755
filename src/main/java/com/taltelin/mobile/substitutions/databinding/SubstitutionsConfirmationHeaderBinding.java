/*
 * Binds the confirmation header layout to its two text views. Each inflate overload inflates the
 * layout and passes the root to bind, which looks up the subtitle and then the title by id. If
 * either view is absent, bind throws with the missing id's resource name.
 */
package com.taltelin.mobile.substitutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.substitutions.R;

/**
 * Binding for substitutions_confirmation_header: the title and subtitle above a group of the
 * confirmation list.
 */
public final class SubstitutionsConfirmationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subsHeaderSubtitle;

  @NonNull
  public final TextView subsHeaderTitle;

  /**
   * Private, so every instance comes from bind after both views are found.
   */
  private SubstitutionsConfirmationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subsHeaderSubtitle, @NonNull TextView subsHeaderTitle) {
    this.rootView = rootView;
    this.subsHeaderSubtitle = subsHeaderSubtitle;
    this.subsHeaderTitle = subsHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubstitutionsConfirmationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubstitutionsConfirmationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind gets the layout's own root rather than the parent;
    // attaching happens separately through addView.
    View root = inflater.inflate(R.layout.substitutions_confirmation_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubstitutionsConfirmationHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the first id that was not found,
    // with the subtitle checked first.
    missingId: {
      id = R.id.subs_header_subtitle;
      TextView subsHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (subsHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.subs_header_title;
      TextView subsHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (subsHeaderTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new SubstitutionsConfirmationHeaderBinding((LinearLayout) rootView, subsHeaderSubtitle,
          subsHeaderTitle);
    }
    // getResourceName gives the package:type/name form, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
