/*
 * Binds the four text views of one modality option item layout, used both on its own and as the
 * nested selected item inside the options selector binding. inflate creates the layout and passes
 * its root to bind, which looks each view up by id and throws naming the first one missing.
 */
package com.taltelin.mobile.home.modality.selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.home.modality.selector.R;

public final class ItemModalityOptionBinding implements ViewBinding {
  /**
   * No lookup checks this root; bind only casts it, so the item layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address1;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView title;

  private ItemModalityOptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address1,
      @NonNull TextView address2, @NonNull TextView distance, @NonNull TextView title) {
    this.rootView = rootView;
    this.address1 = address1;
    this.address2 = address2;
    this.distance = distance;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModalityOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModalityOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so the view passed to bind
    // is the item root itself.
    View root = inflater.inflate(R.layout.item_modality_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModalityOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run address1, address2, distance, title. The first null breaks out with id still
    // naming that view.
    missingId: {
      id = R.id.address1;
      TextView address1 = ViewBindings.findChildViewById(rootView, id);
      if (address1 == null) {
        break missingId;
      }

      id = R.id.address2;
      TextView address2 = ViewBindings.findChildViewById(rootView, id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemModalityOptionBinding((ConstraintLayout) rootView, address1, address2,
          distance, title);
    }
    // Turns the recorded id into its package:id/name form. For example, a missing distance view
    // gives a message ending in id/distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
