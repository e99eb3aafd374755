/*
 * Wraps the carousel_loading_placeholder layout, whose whole tree is one ProgressBar that serves
 * as the root. There are no child lookups, and getRoot returns that bar.
 */
package com.taltelin.mobile.home.common.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.home.common.view.R;

public final class CarouselLoadingPlaceholderBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    private CarouselLoadingPlaceholderBinding(@NonNull ProgressBar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static CarouselLoadingPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarouselLoadingPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so parent only supplies layout params. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.carousel_loading_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarouselLoadingPlaceholderBinding bind(@NonNull View rootView) {
        // With no child to look up, a null view is the only failure this bind checks for itself.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any class other than ProgressBar throws ClassCastException here.
        return new CarouselLoadingPlaceholderBinding((ProgressBar) rootView);
    }
}
