/*
 * Gives typed access to the faq_recycler_view layout, which has a FrameLayout root holding a
 * RecyclerView with the id faq_recycler_view. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up the RecyclerView and throws when it is absent, so a finished
 * binding always holds both views.
 */
package com.taltelin.mobile.menu.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.taltelin.mobile.menu.faq.R;

/**
 * Typed references into faq_recycler_view.
 */
public final class FaqRecyclerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView faqRecyclerView;

  private FaqRecyclerViewBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView faqRecyclerView) {
    this.rootView = rootView;
    this.faqRecyclerView = faqRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root the parent's layout params, and
    // the root is added to the parent only in the next step, and only when asked.
    View root = inflater.inflate(R.layout.faq_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqRecyclerViewBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that finds no view breaks out of this labelled block to the throw below, which
    // names the missing id by its resource name rather than its number.
    missingId: {
      id = R.id.faq_recycler_view;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root fails here with a
      // ClassCastException.
      return new FaqRecyclerViewBinding((FrameLayout) rootView, faqRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
