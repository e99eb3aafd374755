package com.taltelin.mobile.fragments.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.taltelin.mobile.R;

/**
 * Tag-based fragment bookkeeping for the activities that host their screen's fragments in the
 * content container ("Primary" is the screen's main fragment, "Secondary" an overlay on it).
 */
public final class FragmentHelper {

    private FragmentHelper() {
    }

    /**
     * Adds the fragment to the activity's content container under the tag.
     */
    public static void addFragmentToActivity(@NonNull FragmentActivity activity, @NonNull Fragment fragment, @NonNull String tag) {
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.content_container, fragment, tag)
                .commit();
    }

    /**
     * Puts the fragment in the content container in place of whatever it held, under the tag.
     */
    public static void replaceFragmentInActivity(@NonNull FragmentActivity activity, @NonNull Fragment fragment, @NonNull String tag) {
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_container, fragment, tag)
                .commit();
    }

    /**
     * The fragment the activity's fragment manager knows under the tag, or null.
     */
    @Nullable
    public static Fragment getFragmentByTag(@NonNull FragmentActivity activity, @NonNull String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /**
     * The fragment under the tag only while it is added and not being removed, else null.
     */
    @Nullable
    public static Fragment getCurrentFragment(@NonNull FragmentActivity activity, @NonNull String tag) {
        Fragment fragment = getFragmentByTag(activity, tag);
        if (fragment == null || !fragment.isAdded() || fragment.isRemoving()) {
            return null;
        }
        return fragment;
    }

    /**
     * Removes every fragment carrying the tag.
     */
    public static void removeFragmentsByTag(@NonNull FragmentActivity activity, @NonNull String tag) {
        FragmentManager manager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = null;
        for (Fragment fragment : manager.getFragments()) {
            if (tag.equals(fragment.getTag())) {
                if (transaction == null) {
                    transaction = manager.beginTransaction();
                }
                transaction.remove(fragment);
            }
        }
        if (transaction != null) {
            transaction.commit();
        }
    }
}
