/*
 * Binds the on my way view holder layout, whose root is itself the GoogleOnMyWayCard and which
 * exposes no child views. inflate builds the layout, and bind only checks and casts the root.
 */
package com.taltelin.mobile.googleonmyway.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.taltelin.mobile.googleonmyway.view.GoogleOnMyWayCard;
import com.taltelin.mobile.googleonmyway.view.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * View binding for the google_on_my_way_view_holder layout, whose root is a GoogleOnMyWayCard.
 */
public final class GoogleOnMyWayViewHolderBinding implements ViewBinding {
  @NonNull
  private final GoogleOnMyWayCard rootView;

  private GoogleOnMyWayViewHolderBinding(@NonNull GoogleOnMyWayCard rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GoogleOnMyWayCard getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogleOnMyWayViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogleOnMyWayViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given it supplies the root's layout params, and the root is added to it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.google_on_my_way_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogleOnMyWayViewHolderBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" before the cast is reached, and a root of
    // any other type fails with ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new GoogleOnMyWayViewHolderBinding((GoogleOnMyWayCard) rootView);
  }
}
