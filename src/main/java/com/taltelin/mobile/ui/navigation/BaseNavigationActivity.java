/*
 * Feeds AbstractNavigationActivity a content layout and three injected collaborators, which its
 * onCreate reads through the accessor methods after setUpContentView. A field that injection
 * leaves null makes the parent skip the matching observer or view model.
 */
package com.taltelin.mobile.ui.navigation;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;

import javax.inject.Inject;

/**
 * A navigation activity whose content is a layout, e.g. R.layout.menu_fragment_container.
 */
public abstract class BaseNavigationActivity extends AbstractNavigationActivity {

    @Inject
    BootstrapNotifier bootstrapNotifier;

    @Inject
    NavigationMenuAction navigationMenuAction;

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    @LayoutRes
    private final int layoutRes;

    protected BaseNavigationActivity(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    void setUpContentView() {
        // Runs from the parent's onCreate, before the toolbar and the drawer are looked up in this
        // layout.
        setContentView(layoutRes);
    }

    @Nullable
    @Override
    BootstrapNotifier bootstrapNotifier() {
        return bootstrapNotifier;
    }

    @Nullable
    @Override
    NavigationMenuAction navigationMenuAction() {
        return navigationMenuAction;
    }

    @Nullable
    @Override
    ViewModelProvider.Factory viewModelFactory() {
        return viewModelFactory;
    }
}
