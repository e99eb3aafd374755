package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.search.view.R;

/**
 * A view binding object.
 */
public final class RelatedTagsButtonBinding implements ViewBinding {
  /**
   * Wraps the related_tags_button layout: a ConstraintLayout root and four required descendants,
   * all fixed at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view binding value.
   */
  @NonNull
  public final ConstraintLayout relatedTagsContainer;

  /**
   * A view binding value.
   */
  @NonNull
  public final ImageView relatedTagsCrossIcon;

  /**
   * A view binding value.
   */
  @NonNull
  public final TextView relatedTagsName;

  /**
   * A view binding value.
   */
  @NonNull
  public final ImageView relatedTagsPlusIcon;

  private RelatedTagsButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relatedTagsContainer, @NonNull ImageView relatedTagsCrossIcon,
      @NonNull TextView relatedTagsName, @NonNull ImageView relatedTagsPlusIcon) {
    this.rootView = rootView;
    this.relatedTagsContainer = relatedTagsContainer;
    this.relatedTagsCrossIcon = relatedTagsCrossIcon;
    this.relatedTagsName = relatedTagsName;
    this.relatedTagsPlusIcon = relatedTagsPlusIcon;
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
  public static RelatedTagsButtonBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static RelatedTagsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than the parent, which bind
    // needs. Attaching is done afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.related_tags_button, parent, false);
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
  public static RelatedTagsButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Views are looked up in field order, and the first missing one ends the search. For example,
    // a layout without related_tags_name stops at that lookup and reports its name, never reaching
    // the plus icon.
    missingId: {
      id = R.id.related_tags_container;
      // The container is found by id like the other children, so it has to be a separate view
      // below the root.
      ConstraintLayout relatedTagsContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedTagsContainer == null) {
        break missingId;
      }

      id = R.id.related_tags_cross_icon;
      ImageView relatedTagsCrossIcon = ViewBindings.findChildViewById(rootView, id);
      if (relatedTagsCrossIcon == null) {
        break missingId;
      }

      id = R.id.related_tags_name;
      TextView relatedTagsName = ViewBindings.findChildViewById(rootView, id);
      if (relatedTagsName == null) {
        break missingId;
      }

      id = R.id.related_tags_plus_icon;
      ImageView relatedTagsPlusIcon = ViewBindings.findChildViewById(rootView, id);
      if (relatedTagsPlusIcon == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new RelatedTagsButtonBinding((ConstraintLayout) rootView, relatedTagsContainer,
          relatedTagsCrossIcon, relatedTagsName, relatedTagsPlusIcon);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
