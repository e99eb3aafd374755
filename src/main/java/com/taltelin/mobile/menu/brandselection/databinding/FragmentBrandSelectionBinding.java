/*
 * Gives typed access to the fragment_brand_selection layout. Its NonFocusingScrollView root holds
 * two LinearLayout lists, one for installed brands and one for brands not installed, each with a
 * TextView header. inflate builds the tree and calls bind. bind looks up the four children in a
 * fixed order and stops at the first one missing. Callers get either a binding with every field
 * set or a NullPointerException naming the missing id.
 */
package com.taltelin.mobile.menu.brandselection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.components.NonFocusingScrollView;
import com.taltelin.mobile.menu.brandselection.R;

public final class FragmentBrandSelectionBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final LinearLayout brandsInstalled;

  @NonNull
  public final TextView brandsInstalledHeader;

  @NonNull
  public final LinearLayout brandsNotInstalled;

  @NonNull
  public final TextView brandsNotInstalledHeader;

  private FragmentBrandSelectionBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull LinearLayout brandsInstalled, @NonNull TextView brandsInstalledHeader,
      @NonNull LinearLayout brandsNotInstalled, @NonNull TextView brandsNotInstalledHeader) {
    this.rootView = rootView;
    this.brandsInstalled = brandsInstalled;
    this.brandsInstalledHeader = brandsInstalledHeader;
    this.brandsNotInstalled = brandsNotInstalled;
    this.brandsNotInstalledHeader = brandsNotInstalledHeader;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below by addView rather than by the inflater, which needs parent
    // to be non-null when it is true.
    View root = inflater.inflate(R.layout.fragment_brand_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandSelectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found
    int id;
    // The labeled block lets each failed lookup jump to the shared throw below while id still
    // names the view that failed. Reaching the return means all four views were found. For
    // example, if brands_installed and its header exist but brands_not_installed does not, the
    // third check breaks out with id set to brands_not_installed, and the fourth lookup never
    // runs.
    missingId: {
      id = R.id.brands_installed;
      LinearLayout brandsInstalled = ViewBindings.findChildViewById(rootView, id);
      if (brandsInstalled == null) {
        break missingId;
      }

      id = R.id.brands_installed_header;
      TextView brandsInstalledHeader = ViewBindings.findChildViewById(rootView, id);
      if (brandsInstalledHeader == null) {
        break missingId;
      }

      id = R.id.brands_not_installed;
      LinearLayout brandsNotInstalled = ViewBindings.findChildViewById(rootView, id);
      if (brandsNotInstalled == null) {
        break missingId;
      }

      id = R.id.brands_not_installed_header;
      TextView brandsNotInstalledHeader = ViewBindings.findChildViewById(rootView, id);
      if (brandsNotInstalledHeader == null) {
        break missingId;
      }

      // The root is cast to NonFocusingScrollView here, so a root of another type throws
      // ClassCastException even when all four children exist.
      return new FragmentBrandSelectionBinding((NonFocusingScrollView) rootView, brandsInstalled,
          brandsInstalledHeader, brandsNotInstalled, brandsNotInstalledHeader);
    }
    // Reached only through a break, so it reports just the first missing id even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
