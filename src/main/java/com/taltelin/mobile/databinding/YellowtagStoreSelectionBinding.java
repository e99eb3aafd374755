/*
 * Binds a LinearLayout root and gives typed access to its required changeStore Button. Both
 * inflate overloads build the view tree and hand it to bind, which does the single lookup and
 * either returns the binding or throws.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class YellowtagStoreSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once a binding exists, since bind throws instead of constructing one when the
   * button is absent.
   */
  @NonNull
  public final Button changeStore;

  private YellowtagStoreSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull Button changeStore) {
    this.rootView = rootView;
    this.changeStore = changeStore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YellowtagStoreSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YellowtagStoreSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment comes later through addView, so attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.yellowtag_store_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YellowtagStoreSelectionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // The labeled block gives the failure path one shared exit: a break leaves id set to
    // change_store for the error message.
    missingId: {
      id = R.id.change_store;
      Button changeStore = ViewBindings.findChildViewById(rootView, id);
      if (changeStore == null) {
        break missingId;
      }

      return new YellowtagStoreSelectionBinding((LinearLayout) rootView, changeStore);
    }
    // Resolves the int id to its resource name so the exception names the view, for example the
    // change_store entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
