/*
 * Binds the map_location_prompt_fragment layout, whose root is a NestedScrollView, exposing its
 * allow and decline buttons, two text views and a logo image. Views come either from inflate,
 * which builds the tree from the layout resource and passes it on, or from an existing view given
 * straight to bind. bind resolves the five child IDs one after another and constructs the binding
 * only when all are found. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class MapLocationPromptFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button allowButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView mapInfo;

  @NonNull
  public final TextView mapInfoHeader;

  @NonNull
  public final ImageView mapLogo;

  private MapLocationPromptFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button allowButton, @NonNull Button declineButton, @NonNull TextView mapInfo,
      @NonNull TextView mapInfoHeader, @NonNull ImageView mapLogo) {
    this.rootView = rootView;
    this.allowButton = allowButton;
    this.declineButton = declineButton;
    this.mapInfo = mapInfo;
    this.mapInfoHeader = mapInfoHeader;
    this.mapLogo = mapLogo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLocationPromptFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added through
   * parent.addView after inflating. The inflater itself is always told not to attach, so the view
   * is never added twice.
   */
  @NonNull
  public static MapLocationPromptFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_location_prompt_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLocationPromptFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its ID for the error message.
    int id;
    // For example, if allow_button and decline_button resolve but map_info does not, the remaining
    // lookups are skipped and the message names map_info.
    missingId: {
      id = R.id.allow_button;
      Button allowButton = ViewBindings.findChildViewById(rootView, id);
      if (allowButton == null) {
        break missingId;
      }

      id = R.id.decline_button;
      Button declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.map_info;
      TextView mapInfo = ViewBindings.findChildViewById(rootView, id);
      if (mapInfo == null) {
        break missingId;
      }

      id = R.id.map_info_header;
      TextView mapInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (mapInfoHeader == null) {
        break missingId;
      }

      id = R.id.map_logo;
      ImageView mapLogo = ViewBindings.findChildViewById(rootView, id);
      if (mapLogo == null) {
        break missingId;
      }

      return new MapLocationPromptFragmentBinding((NestedScrollView) rootView, allowButton,
          declineButton, mapInfo, mapInfoHeader, mapLogo);
    }
    // The integer ID held at the break is turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
