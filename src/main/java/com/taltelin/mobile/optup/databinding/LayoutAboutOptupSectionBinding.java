/*
 * View binding for the about section layout: a LinearLayout root holding one required TextView,
 * get_more_info. inflate creates the tree and passes it to bind, and the fragment binding also
 * calls bind on the view it finds as an included child.
 */
package com.taltelin.mobile.optup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.optup.R;

public final class LayoutAboutOptupSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getMoreInfo;

  private LayoutAboutOptupSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView getMoreInfo) {
    this.rootView = rootView;
    this.getMoreInfo = getMoreInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAboutOptupSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAboutOptupSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches after inflating so that the LinearLayout itself, not parent, is bound; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_about_optup_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAboutOptupSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.get_more_info;
      TextView getMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (getMoreInfo == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout; any other root type
      // throws ClassCastException.
      return new LayoutAboutOptupSectionBinding((LinearLayout) rootView, getMoreInfo);
    }
    // When get_more_info is missing, the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
