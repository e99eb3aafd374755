/*
 * Binds a section with a ConstraintLayout root holding a RecyclerView and a title text view.
 * inflate builds the layout and passes its root to bind, which also accepts a view inflated
 * elsewhere. bind returns only when both children are found, so recyclerView and whatsNextTitle
 * are never null on a returned binding.
 */
package com.taltelin.mobile.search.view.databinding;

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

import com.taltelin.mobile.search.view.R;

public final class WhatsNextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView whatsNextTitle;

  private WhatsNextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView whatsNextTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.whatsNextTitle = whatsNextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsNextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return this section's root, not parent, while still applying the
    // parent's layout parameters; addView then attaches it if requested.
    View root = inflater.inflate(R.layout.whats_next_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNextViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The RecyclerView is searched first and the title second, and id tracks whichever is being
    // searched; if the list is absent, the message names recycler_view even when the title is
    // absent too.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.whats_next_title;
      TextView whatsNextTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatsNextTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new WhatsNextViewBinding((ConstraintLayout) rootView, recyclerView, whatsNextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
