package com.taltelin.mobile.fragments.common;

import androidx.annotation.Nullable;

import com.taltelin.mobile.ui.navigation.NavItem;
import com.taltelin.mobile.ui.navigation.Navigation;

import javax.inject.Inject;

/**
 * Launches a Feature Activity (that is, an top-level Activity).
 */
@Deprecated
public class FeatureLauncher {

    private final Navigation navigation;

    private static FeatureLauncher INSTANCE;

    /**
     * Lazy singleton without synchronization; it assumes calls come from a single thread, normally
     * the main thread.
     */
    private static FeatureLauncher getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FeatureLauncher(Navigation.Companion.getINSTANCE());
        }
        return INSTANCE;
    }

    /**
     * Launch the feature associated with the given navigation item id.
     * @param navigationNavItemId id of the navigation item
     */
    public static void launch(final String navigationNavItemId) {

        final FeatureLauncher featureLauncher = FeatureLauncher.getInstance();
        // itemById may return null for an unknown id; such an id launches nothing.
        final NavItem navItem = featureLauncher.navigation.itemById(navigationNavItemId);

        // Launches only when something is selected and the target differs, so reselecting the
        // current feature does nothing.
        if (navItem != null && featureLauncher.canLaunchI(navItem)) {
            // Looks the item up again by its own id; a null result skips both the launch and the
            // selection update.
            final NavItem launchItem = featureLauncher.navigation.itemById(navItem.getId());
            if (launchItem != null) {
                launchItem.getLaunchStrategy().launch(launchItem, null);
                featureLauncher.setCurrentNavigationItemI(navItem);
            }
        }

    }

    @Inject
    FeatureLauncher(Navigation navigation) {
        this.navigation = navigation;
    }

    /**
     * Check if a feature can be launched: a navigation item must currently be selected and the target
     * must not be the same as the current one.
     * @param applicationNavigationItem The target menu item model
     *
     * @return true if the target menu item can be launched
     */
    private boolean canLaunchI(final NavItem applicationNavigationItem) {

        // Check if an item is selected and if the target is not the actual feature
        final NavItem selectedNavItem = this.navigation.getSelectedNavItem();
        // No selection at all also blocks launching.
        return selectedNavItem != null && !applicationNavigationItem.getId().equals(selectedNavItem.getId());
    }

    /**
     * Set the current selection navigation item.
     * @param applicationNavigationItem The current selection navigation item
     */
    private void setCurrentNavigationItemI(@Nullable final NavItem applicationNavigationItem) {
        if (applicationNavigationItem != null) {

            // Stores the instance held by navigation rather than the caller's object.
            this.navigation.setSelectedNavItem(this.navigation.itemById(applicationNavigationItem.getId()));
        } else {
            navigation.setSelectedNavItem(null);
        }

    }
}
