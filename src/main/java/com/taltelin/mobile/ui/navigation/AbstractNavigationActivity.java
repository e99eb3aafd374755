package com.taltelin.mobile.ui.navigation;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.ui.BaseActivity;
import com.taltelin.mobile.ui.R;
import com.taltelin.mobile.ui.navigation.bottom.BottomNavigationFragment;

/**
 * What the app's navigation activities share ({@link BaseNavigationActivity}, set up from a layout,
 * and {@link ViewBindingNavigationActivity}, from a view binding): an activity with the app's navigation: the toolbar as action bar, the navigation drawer behind
 * the toolbar's home button, the bottom navigation bar, and the menu entry of this screen marked
 * selected. The menus are rebuilt when the bootstrap features refresh or the
 * {@link NavigationMenuAction} asks for it.
 */
public abstract class AbstractNavigationActivity extends BaseActivity {

    @Nullable
    private ActionBarDrawerToggle drawerToggle;

    /** The injected fields of the subclass; null where the activity was not injected. */
    @Nullable
    abstract BootstrapNotifier bootstrapNotifier();

    @Nullable
    abstract NavigationMenuAction navigationMenuAction();

    @Nullable
    abstract ViewModelProvider.Factory viewModelFactory();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are looked up below, so the content goes in first.
        setUpContentView();
        setUpToolbar();
        setUpDrawer();
        BootstrapNotifier bootstrapNotifier = bootstrapNotifier();
        NavigationMenuAction navigationMenuAction = navigationMenuAction();
        if (bootstrapNotifier != null) {
            bootstrapNotifier.getBootstrapSingleEvent().observe(this, status -> {
                if (status == BootstrapNotifier.STATUS.SUCCESS) {
                    refreshNavigationMenu();
                    invalidateOptionsMenu();
                }
            });
        }
        if (navigationMenuAction != null) {
            navigationMenuAction
                    .observeForNavigationMenuUpdate(this, LifecycleOwnerKt.getLifecycleScope(this))
                    .observe(this, unit -> refreshNavigationMenu());
        }
    }

    /**
     * Sets the content view, before the toolbar and the drawer are looked up.
     */
    abstract void setUpContentView();

    /**
     * The toolbar that becomes the action bar; by default the layout's R.id.toolbar, if any.
     */
    @Nullable
    protected Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    /**
     * The drawer that holds the navigation menu; by default the layout's R.id.drawer_layout, if
     * any. A screen without a drawer returns null.
     */
    @Nullable
    protected DrawerLayout getDrawerLayout() {
        return findViewById(R.id.drawer_layout);
    }

    /**
     * The id of the navigation item this screen belongs to, marked selected in the menus.
     */
    @NonNull
    @ApplicationNavigationItem.NavigationId
    protected String getNavigationMenuSelectionId() {
        return "NO_SELECTION";
    }

    private void setUpToolbar() {
        Toolbar toolbar = getToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setUpDrawer() {
        DrawerLayout drawerLayout = getDrawerLayout();
        if (drawerLayout == null) {
            return;
        }
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                R.string.main_nav_description_open, R.string.main_nav_description_close);
        drawerLayout.addDrawerListener(drawerToggle);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        NavigationViewModel navigationViewModel = navigationViewModel();
        if (navigationViewModel != null) {
            navigationViewModel.setSelectedMenuItemId(getNavigationMenuSelectionId());
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The drawer toggle takes the home button first, when there is a drawer.
        if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer instead of leaving the screen.
        DrawerLayout drawerLayout = getDrawerLayout();
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    protected void hideBottomNavigation() {
        BottomNavigationFragment bottomNavigation = bottomNavigation();
        if (bottomNavigation != null) {
            bottomNavigation.hide();
        }
    }

    protected void showBottomNavigation() {
        BottomNavigationFragment bottomNavigation = bottomNavigation();
        if (bottomNavigation != null) {
            bottomNavigation.show();
        }
    }

    /**
     * Rebuilds the drawer's and the bottom bar's items.
     */
    public void refreshNavigationMenu() {
        NavigationViewModel navigationViewModel = navigationViewModel();
        if (navigationViewModel != null) {
            navigationViewModel.poke();
        }
    }

    @Nullable
    private BottomNavigationFragment bottomNavigation() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.bottom_nav_fragment);
        return fragment instanceof BottomNavigationFragment ? (BottomNavigationFragment) fragment : null;
    }

    /**
     * The activity-scoped view model that the drawer and the bottom bar share; null when this
     * activity was not injected.
     */
    @Nullable
    private NavigationViewModel navigationViewModel() {
        ViewModelProvider.Factory viewModelFactory = viewModelFactory();
        if (viewModelFactory == null) {
            return null;
        }
        return new ViewModelProvider(this, viewModelFactory).get(NavigationViewModel.class);
    }
}
