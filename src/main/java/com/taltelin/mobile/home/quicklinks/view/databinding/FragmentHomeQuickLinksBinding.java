/*
 * View binding for the home quick links fragment layout, a ConstraintLayout root holding one
 * RecyclerView. inflate() creates the layout and hands it to bind(), which looks the RecyclerView
 * up by id and either wraps both views or throws, naming the missing id.
 */
package com.taltelin.mobile.home.quicklinks.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.home.quicklinks.view.R;

public final class FragmentHomeQuickLinksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView quickLinksRecycler;

  private FragmentHomeQuickLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView quickLinksRecycler) {
    this.rootView = rootView;
    this.quickLinksRecycler = quickLinksRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeQuickLinksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; parent still supplies layout params, and attaching is done by hand with addView.
    View root = inflater.inflate(R.layout.fragment_home_quick_links, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeQuickLinksBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.quick_links_recycler;
      RecyclerView quickLinksRecycler = ViewBindings.findChildViewById(rootView, id);
      if (quickLinksRecycler == null) {
        break missingId;
      }

      // The cast requires rootView to be the layout's ConstraintLayout root; binding any other
      // view type throws ClassCastException.
      return new FragmentHomeQuickLinksBinding((ConstraintLayout) rootView, quickLinksRecycler);
    }
    // Reached only through the break, with id still holding the failed lookup; getResourceName
    // turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
