package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsBadgeIcon;
import com.taltelin.mobile.search.view.R;

/**
 * A view binding object.
 */
public final class SearchFilterMenuItemBinding implements ViewBinding {
  /**
   * Binds search_filter_menu_item, whose only required child is the badge icon.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view binding value.
   */
  @NonNull
  public final KdsBadgeIcon menuFilterBadge;

  private SearchFilterMenuItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsBadgeIcon menuFilterBadge) {
    this.rootView = rootView;
    this.menuFilterBadge = menuFilterBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of the view binding.
   *
   * @param  inflater The inflater to use.
   *
   * @return A new instance of the view binding.
   */
  @NonNull
  public static SearchFilterMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of the view binding.
   *
   * @param  inflater The inflater to use.
   * @param  parent The parent view.
   * @param  attachToParent Whether or not to add the inflated view to the parent.
   *
   * @return A new instance of the view binding.
   */
  @NonNull
  public static SearchFilterMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the new root rather than the parent. Parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.search_filter_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view hierarchy.
   *
   * @param rootView The root view.
   *
   * @return A new instance of the view binding.
   */
  @NonNull
  public static SearchFilterMenuItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If menu_filter_badge is absent, id still holds its value after the break, so the exception
    // names it.
    missingId: {
      id = R.id.menu_filter_badge;
      KdsBadgeIcon menuFilterBadge = ViewBindings.findChildViewById(rootView, id);
      if (menuFilterBadge == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SearchFilterMenuItemBinding((ConstraintLayout) rootView, menuFilterBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
