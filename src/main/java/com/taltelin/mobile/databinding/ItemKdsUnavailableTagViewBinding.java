/*
 * Wraps the item_kds_unavailable_tag_view layout, whose root LinearLayout is also its only bound
 * view, so bind looks up no children and only checks and casts the root.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

public final class ItemKdsUnavailableTagViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tagGroupHorizontal;

  private ItemKdsUnavailableTagViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tagGroupHorizontal) {
    this.rootView = rootView;
    this.tagGroupHorizontal = tagGroupHorizontal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKdsUnavailableTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKdsUnavailableTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kds_unavailable_tag_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKdsUnavailableTagViewBinding bind(@NonNull View rootView) {
    // Casting null never throws, so without this check a null root would pass the casts below and
    // produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tagGroupHorizontal and rootView are the same LinearLayout; a root of another type throws
    // ClassCastException.
    LinearLayout tagGroupHorizontal = (LinearLayout) rootView;

    return new ItemKdsUnavailableTagViewBinding((LinearLayout) rootView, tagGroupHorizontal);
  }
}
