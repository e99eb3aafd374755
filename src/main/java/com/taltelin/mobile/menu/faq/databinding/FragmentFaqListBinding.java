/*
 * Gives typed access to the fragment_faq_list layout, which has a FrameLayout root and a
 * RecyclerView with the id faq_list_view. Inflation always ends in bind. bind throws instead of
 * returning a binding when the list view is missing, so callers can use faqListView without null
 * checks.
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
 * Typed references into fragment_faq_list.
 */
public final class FragmentFaqListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView faqListView;

  private FragmentFaqListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView faqListView) {
    this.rootView = rootView;
    this.faqListView = faqListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false keeps the parent's layout params for
    // the root. Attaching is left to the branch below.
    View root = inflater.inflate(R.layout.fragment_faq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labelled block early, and the method then throws with the id's
    // resource name.
    missingId: {
      id = R.id.faq_list_view;
      RecyclerView faqListView = ViewBindings.findChildViewById(rootView, id);
      if (faqListView == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout; otherwise this cast throws a ClassCastException.
      return new FragmentFaqListBinding((FrameLayout) rootView, faqListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
