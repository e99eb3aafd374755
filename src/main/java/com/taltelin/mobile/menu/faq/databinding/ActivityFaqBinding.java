/*
 * Holds typed references to activity_faq's views: the root drawer and the fragment container.
 * inflate builds the layout without attaching it and, when asked, adds the root to the parent
 * itself. bind casts the root to DrawerLayout and finds the container by id. drawerLayout and
 * rootView are the same view.
 */
package com.taltelin.mobile.menu.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.taltelin.mobile.menu.faq.R;

/**
 * Typed references into activity_faq.
 */
public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout faqFragmentContainer;

  private ActivityFaqBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout faqFragmentContainer) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.faqFragmentContainer = faqFragmentContainer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and reaches the exception, with id holding
    // the id that was not found.
    missingId: {
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.faq_fragment_container;
      FrameLayout faqFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqFragmentContainer == null) {
        break missingId;
      }

      return new ActivityFaqBinding((DrawerLayout) rootView, drawerLayout, faqFragmentContainer);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
