/*
 * Gives typed access to the fragment_faq_frame layout, which has a ScrollView root holding a
 * LinearLayout with the id faq_content_container. Inflating always goes through bind. bind
 * resolves the container and throws when it is absent, so a binding never holds a null view.
 */
package com.taltelin.mobile.menu.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.taltelin.mobile.menu.faq.R;

/**
 * Typed references into fragment_faq_frame.
 */
public final class FragmentFaqFrameBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout faqContentContainer;

  private FragmentFaqFrameBinding(@NonNull ScrollView rootView, @NonNull LinearLayout faqContentContainer) {
    this.rootView = rootView;
    this.faqContentContainer = faqContentContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false. The explicit addView
    // below attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_faq_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqFrameBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the successful return, so control reaches the throw. The
    // throw reports the id as a resource name.
    missingId: {
      id = R.id.faq_content_container;
      LinearLayout faqContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (faqContentContainer == null) {
        break missingId;
      }

      // The root must be a ScrollView; a layout rooted in any other view type throws a
      // ClassCastException at this cast.
      return new FragmentFaqFrameBinding((ScrollView) rootView, faqContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
