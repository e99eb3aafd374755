/*
 * Binds the common_bottom_bar layout, whose root is a BottomBar view, to a typed field for its
 * bottom_sheet_bottom_bar FrameLayout. inflate builds the tree and passes the root to bind, which
 * looks up that one child and throws a NullPointerException naming it if it is absent.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.ui.navigation.bottom.BottomBar;

/**
 * getRoot is typed as BottomBar, so callers get that type without a cast.
 */
public final class CommonBottomBarBinding implements ViewBinding {
  @NonNull
  private final BottomBar rootView;

  @NonNull
  public final FrameLayout bottomSheetBottomBar;

  private CommonBottomBarBinding(@NonNull BottomBar rootView,
      @NonNull FrameLayout bottomSheetBottomBar) {
    this.rootView = rootView;
    this.bottomSheetBottomBar = bottomSheetBottomBar;
  }

  @Override
  @NonNull
  public BottomBar getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added with addView when requested, so bind sees the BottomBar
    // root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBottomBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_sheet_bottom_bar;
      FrameLayout bottomSheetBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBottomBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a BottomBar.
      return new CommonBottomBarBinding((BottomBar) rootView, bottomSheetBottomBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
