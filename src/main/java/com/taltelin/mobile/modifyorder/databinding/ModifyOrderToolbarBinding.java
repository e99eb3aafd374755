/*
 * Binds the modify_order_toolbar layout, a Toolbar root holding a KdsSearchInput. bind needs only
 * the search input to be present; the root serves both as the binding root and as the
 * preferredSubsToolbar field. inflate creates the hierarchy without attaching and hands it to
 * bind.
 */
package com.taltelin.mobile.modifyorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.input.KdsSearchInput;
import com.taltelin.mobile.modifyorder.R;

public final class ModifyOrderToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final KdsSearchInput findSubSearchBar;

  @NonNull
  public final Toolbar preferredSubsToolbar;

  private ModifyOrderToolbarBinding(@NonNull Toolbar rootView,
      @NonNull KdsSearchInput findSubSearchBar, @NonNull Toolbar preferredSubsToolbar) {
    this.rootView = rootView;
    this.findSubSearchBar = findSubSearchBar;
    this.preferredSubsToolbar = preferredSubsToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ModifyOrderToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModifyOrderToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView, since attaching is done there
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.modify_order_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModifyOrderToolbarBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.find_sub_search_bar;
      KdsSearchInput findSubSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (findSubSearchBar == null) {
        break missingId;
      }

      // The toolbar is the root itself, so this cast and the one below yield one object; a
      // non-Toolbar root throws ClassCastException.
      Toolbar preferredSubsToolbar = (Toolbar) rootView;

      return new ModifyOrderToolbarBinding((Toolbar) rootView, findSubSearchBar,
          preferredSubsToolbar);
    }
    // Only the search bar lookup can break out, so the message always names find_sub_search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
