/*
 * Base activity for screens with a navigation drawer and toolbar. onCreate sets the content view,
 * restores saved search and selection state, installs the toolbar and drawer toggle, and
 * subscribes to bootstrap events. The drawer callbacks, configuration changes and home taps are
 * forwarded to the shared drawerToggle. onResume pushes the nav selection into
 * NavigationViewModel, resumes the handlers, may show the unsupported-version dialog and registers
 * a cart observer; onPause undoes the handler and observer steps. Saved search state is applied
 * once, the first time the menu is prepared.
 */
package com.taltelin.mobile.fragments.common;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.ContentObserver;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProviders;

import com.dratetia.mobile.R;
import com.taltelin.mobile.FeatureSet;
import com.taltelin.mobile.banner.BannerHelper;
import com.taltelin.mobile.bootstrap.BootstrapIntentService;
import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.bootstrap.BootstrapRepository;
import com.taltelin.mobile.cart.BasketType;
import com.taltelin.mobile.cart.sql.CartItemSQLSchema;
import com.taltelin.mobile.configuration.ConfigurationClient;
import com.taltelin.mobile.dev.DevMode;
import com.taltelin.mobile.home.HomeActivity;
import com.taltelin.mobile.instore.utils.InStoreActivity;
import com.taltelin.mobile.instore.utils.InStoreMenuActivity;
import com.taltelin.mobile.service.ServiceHandlerListener;
import com.taltelin.mobile.service.ServiceHandlerManager;
import com.taltelin.mobile.ui.navigation.ApplicationNavigationItem;
import com.taltelin.mobile.ui.navigation.NavItem;
import com.taltelin.mobile.ui.navigation.NavigationViewModel;
import com.taltelin.mobile.ui.navigation.bottom.BottomNavigationFragment;
import com.taltelin.mobile.ui.navigation.drawer.NavigationDrawerFragment;
import com.taltelin.mobile.ui.util.GUIUtil;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Utility class that implements many of the common behaviors of an app-nav-enabled fragment activity.
 */
public abstract class AbstractMenuFragmentActivity extends AbstractFragmentActivity
        implements DrawerLayout.DrawerListener, InStoreActivity, InStoreMenuActivity {

    /**
     * Bundle keys written in onSaveInstanceState and read back in extractIntentExtras, so the
     * search view and nav selection survive activity recreation.
     */
    private static final String EXTRA_KEYBOARD_OPEN = "EXTRA_KEYBOARD_OPEN";
    private static final String EXTRA_SEARCH_OPEN = "EXTRA_SEARCH_OPEN";
    private static final String EXTRA_ENTERED_SEARCH_TEXT = "EXTRA_ENTERED_SEARCH_TEXT";
    private static final String EXTRA_LAST_SELECTED_ID = "EXTRA_LAST_SELECTED_ID";
    /**
     * Sentinel meaning no selection was restored; onResume then falls back to
     * getNavigationMenuSelectionId instead of a saved id.
     */
    @NonNull
    private static final String SELECTION_NOT_SAVED = "-1";
    /**
     * Intent extra read in onCreate into analyticsFeatureName; if the extra is absent the field
     * stays null.
     */
    protected static final String EXTRA_ANALYTICS_FEATURE_NAME = "EXTRA_ANALYTICS_FEATURE_NAME";
    /**
     * Tracks whether the search view is expanded
     */
    protected boolean isSearchOpen = false;
    /**
     * The options menu of this activity.
     */
    protected Menu menu;
    /**
     * Set in onResume, used to make sure developers call super in resume.
     */
    private boolean onResumeCalled = false;
    /**
     * Tracks whether the keyboard is open
     */
    private boolean isKeyboardOpen = false;
    /**
     * Tracks whether a dialog is displayed or not.
     */
    private boolean isDialogDisplayed = false;

    /**
     * Text to seed the search field with
     */
    private String enteredSearchText = "";

    /**
     * Starts at the sentinel on a fresh launch and is replaced only by an id restored from a saved
     * bundle.
     */
    @ApplicationNavigationItem.NavigationId
    private String lastSelectedId = SELECTION_NOT_SAVED;

    /**
     * Analytics feature name
     */
    protected String analyticsFeatureName;
    /**
     * Analytics page name
     */
    protected String analyticsPageName;

    @Deprecated
    @Nullable
    public ApplicationNavigationItem getNavigationMenuSelection() {
        // Returning null here makes getNavigationMenuSelectionId yield "NO_SELECTION" unless a
        // subclass overrides one of the two methods.
        return null;
    }

    /**
     * Should return a constant that identifies the navigation menu item.
     */
    @ApplicationNavigationItem.NavigationId
    protected String getNavigationMenuSelectionId() {
        ApplicationNavigationItem selection = this.getNavigationMenuSelection();
        if (selection != null) {
            return selection.getId();
        } else {
            return "NO_SELECTION";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // load cached bootstrap data
        BootstrapRepository.loadCachedData(getTaltelinContext());

        // The layout must be set before assignToolbar and setupDrawerToggle call findViewById, or
        // both would find nothing.
        this.setContentView(getLayoutId());
        this.analyticsFeatureName = getIntent().getStringExtra(EXTRA_ANALYTICS_FEATURE_NAME);
        this.analyticsPageName = getIntent().getStringExtra("EXTRA_ANALYTICS_PAGE_NAME");


        // For the "PHARMACY" selection the window gets FLAG_SECURE, which blocks screenshots and
        // display on non-secure screens, unless the feature toggle turns this off.
        if (this.getNavigationMenuSelectionId() == "PHARMACY"
                        && !ConfigurationClient.isFeatureToggleEnabled(getTaltelinContext(), FeatureSet.FeatureToggle.FEATURE_TOGGLE_DISABLE_SECURE_FLAG)) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        // A null bundle on first creation leaves the search and selection fields at their
        // defaults.
        this.extractIntentExtras(savedInstanceState);

        // Its handlers are paused in onPause and resumed in onResume, and startBootstrapFeature
        // gets its service handler from it, so this must run before either.
        this.localHandlerManager = this.handlerManagerFactory.getServiceHandlerManager(this, AbstractMenuFragmentActivity.class);

        // The toolbar is installed as the support action bar before the drawer toggle is created.
        assignToolbar();
        this.setupDrawerToggle();
        // Observing with this activity as owner ties onBootstrapRefreshed to this activity's
        // lifecycle.
        observeForBootstrap();
    }

    @Override
    protected void attachDevDrawer(){
        // The dev drawer is attached to the same drawer layout found in setupDrawerToggle, and the
        // flag records that this was done.
        DevMode.attachDevDrawer(this.drawerLayout);
        drawerAttached = true;
    }

    private void assignToolbar() {
        // The standard toolbar id is tried first, then the light variant; if the layout has
        // neither, no action bar is installed, but one that already exists is still configured
        // below.
        Toolbar toolbar = this.findViewById(R.id.toolbar);
        if(toolbar == null){
            toolbar = this.findViewById(com.taltelin.mobile.R.id.toolbar_light);
        }

        if (toolbar != null) {
            this.setSupportActionBar(toolbar);
        }

        // Enabling the home button lets the home tap reach onOptionsItemSelected, where
        // drawerToggle decides whether to open the drawer or treat it as up.
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
    }

    private void observeForBootstrap() {
        BootstrapNotifier bootstrapNotifier = getTaltelinContext().getComponent(BootstrapNotifier.class);
        if (bootstrapNotifier != null) {
            bootstrapNotifier.getBootstrapSingleEvent()
                    .observe(this, this::onBootstrapRefreshed);
        }
    }

    protected void setupDrawerToggle() {
        // If the layout has no drawer_layout id this is null: the toggle is still built, but no
        // listener is attached.
        this.drawerLayout = this.findViewById(com.taltelin.mobile.R.id.drawer_layout);
        // ActionBarDrawerToggle ties together the proper interactions
        // between the sliding drawer and the action bar app icon
        this.drawerToggle = new ActionBarDrawerToggle(this,    /* host Activity */
                this.drawerLayout,    /* DrawerLayout object */
                com.taltelin.mobile.R.string.main_nav_description_open,  /* "open drawer" description for accessibility */
                com.taltelin.mobile.R.string.main_nav_description_close);  /* "close drawer" description for accessibility */
        // The activity itself is the listener; its onDrawer* methods forward each event to
        // drawerToggle so the indicator keeps in step with the drawer.
        if (this.drawerLayout != null) {
            // Set the drawer toggle as the DrawerListener
            this.drawerLayout.setDrawerListener(this);
        }
        defaultActionBarIcon();
    }

    @Override
    public void replaceDrawerIconWithBackButton() {
        // With the indicator disabled the home icon shows as an up arrow, and the start drawer is
        // closed and locked so a swipe cannot open it; replaceBackButtonWithDrawerIcon reverses
        // both steps.
        drawerToggle.setDrawerIndicatorEnabled(false);
        ActionBar supportActionBar = this.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setHomeButtonEnabled(true);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(false);
        }
        this.disableDrawer();
    }

    public void replaceBackButtonWithDrawerIcon() {
        // Restores the drawer indicator and unlocks the start drawer again.
        this.drawerToggle.setDrawerIndicatorEnabled(true);
        this.enableDrawer();
    }

    protected void hideBottomNavigation() {
        // The bottom navigation fragment is optional; when the layout lacks it, this method and
        // showBottomNavigation do nothing.
        BottomNavigationFragment bottomNav =
                (BottomNavigationFragment) getSupportFragmentManager().findFragmentById(com.taltelin.mobile.R.id.bottom_nav_fragment);
        if (bottomNav != null) {
            bottomNav.hide();
        }
    }

    protected void showBottomNavigation() {
        BottomNavigationFragment bottomNav =
                (BottomNavigationFragment) getSupportFragmentManager().findFragmentById(com.taltelin.mobile.R.id.bottom_nav_fragment);
        if (bottomNav != null) {
            bottomNav.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so onSaveInstanceState can read the search item's expanded state, focus and query.
        this.menu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // One-shot restore: for example, if search was expanded with the keyboard up, the item is
        // expanded, the saved query is set, focus is requested and both flags are cleared, so
        // later menu invalidations such as drawer open or close do not expand it again.
        if (this.isSearchOpen) {
            MenuItem item = menu.findItem(com.taltelin.mobile.R.id.menu_search);
            if (item != null) {
                MenuItemCompat.expandActionView(item);
                SearchView actionView = (SearchView) MenuItemCompat.getActionView(item);
                if (actionView != null) {
                    actionView.setQuery(this.enteredSearchText, false);
                    if (this.isKeyboardOpen) {
                        actionView.requestFocus();
                    } else {
                        actionView.clearFocus();
                    }
                    this.isKeyboardOpen = false;
                }

                // The flag is cleared only when the search item exists, so if the menu lacks it
                // the restore is retried at the next prepare.
                this.isSearchOpen = false;
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // always close the navigation drawer at entry into this method.
        this.closeNavigationDrawer();
        // The toggle consumes the home item only while the drawer indicator is enabled; otherwise,
        // as after replaceDrawerIconWithBackButton, the item goes to the superclass.
        if (this.drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handle back button press
     */
    @CallSuper
    @Override
    public void onBackPressed() {
        // Back first closes a drawer open on either edge; only when both are closed does it reach
        // the superclass.
        if (drawerLayout.isDrawerOpen(Gravity.START)
                || drawerLayout.isDrawerOpen(Gravity.END)) {
            this.drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Close the app navigation drawer.
     */
    public void closeNavigationDrawer() {
        // Only the start edge is checked here, so a drawer open on the end edge stays open.
        if (this.drawerLayout.isDrawerOpen(Gravity.START)) {
            this.drawerLayout.closeDrawer(Gravity.START);
        }
    }

    /**
     * open the navigation drawer.
     */
    public void openNavigationDrawer() {
        if (!this.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            this.drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    /**
     * Enable the app navigation drawer.
     */
    protected void enableDrawer() {
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.START);
    }

    /**
     * Disable the app navigation drawer.
     */
    protected void disableDrawer() {
        this.closeNavigationDrawer();
        // The drawer is closed before the lock is applied, and LOCK_MODE_LOCKED_CLOSED then keeps
        // a swipe from opening it.
        this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.START);
    }

    /**
     * Returns true if the navigation drawer is open
     */
    public boolean isNavigationDrawerOpen() {
        return this.drawerLayout.isDrawerOpen(Gravity.START);
    }

    protected boolean isNavigationDrawerEnabled() {
        // Only LOCK_MODE_UNLOCKED counts as enabled; a drawer locked open or locked closed reports
        // false.
        return this.drawerLayout.getDrawerLockMode(Gravity.START) == DrawerLayout.LOCK_MODE_UNLOCKED;
    }

    /**
     * With setWindowTitle true the window title is set as well as the action bar title; with false
     * only the action bar title changes.
     */
    public void setTitle(CharSequence title, boolean setWindowTitle) {
        // Set app title and title bar title
        if (setWindowTitle) {
            super.setTitle(title);
        }
        if (this.getSupportActionBar() != null) {
            this.getSupportActionBar().setTitle(title);
        }

    }

    @Override
    public void setTitle(CharSequence title) {
        //don't set the window title to the app title
        setTitle(title, false);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        this.drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Pass any configuration change to the drawer toggle
        this.drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onSaveInstanceState(@NotNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);

        // save the currently selected menu item
        NavigationViewModel navigationViewModel = ViewModelProviders.of(this).get(NavigationViewModel.class);
        NavItem selected = navigationViewModel.getSelectedNavigationItem();
        if (selected != null) {
            savedInstanceState.putString(EXTRA_LAST_SELECTED_ID, selected.getId());
        }

        // Save the state of the menu, if it exists
        if (menu != null) {
            MenuItem item = menu.findItem(com.taltelin.mobile.R.id.menu_search);
            if (item != null) {
                // Expanded state, focus and query are saved here, read in extractIntentExtras and
                // applied in onPrepareOptionsMenu.
                savedInstanceState.putBoolean(EXTRA_SEARCH_OPEN, MenuItemCompat.isActionViewExpanded(item));
                SearchView actionView = (SearchView) MenuItemCompat.getActionView(item);
                if (actionView != null) {
                    // Store the keyboard state
                    savedInstanceState.putBoolean(EXTRA_KEYBOARD_OPEN, actionView.hasFocus());
                    CharSequence query = actionView.getQuery();
                    savedInstanceState.putString(EXTRA_ENTERED_SEARCH_TEXT,
                            query != null ? query.toString() : null);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with onResume: handlers are paused and the cart observer unregistered while the
        // activity is not in the foreground.
        this.localHandlerManager.pauseHandlers();
        getContentResolver().unregisterContentObserver(cartItemsContentObserver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Checked in onPostResume; only this method sets it, so a subclass that skips
        // super.onResume leaves it false.
        this.onResumeCalled = true;
        // restore the last menu item selected
        NavigationViewModel navigationViewModel = ViewModelProviders.of(this).get(NavigationViewModel.class);
        // A restored id wins over the subclass default: a saved id of "X" selects X, while the
        // sentinel makes getNavigationMenuSelectionId decide.
        if (SELECTION_NOT_SAVED.equals(this.lastSelectedId)) {
            navigationViewModel.setSelectedMenuItemId(getNavigationMenuSelectionId());
        } else {
            navigationViewModel.setSelectedMenuItemId(this.lastSelectedId);
        }
        this.localHandlerManager.resumeHandlers(this);

        // Runs on every resume; the isDialogDisplayed guard keeps a second dialog from stacking on
        // one already shown.
        displaySunsetDialogIfEnabled();
        // Watches the fulfillable-basket items URI and its descendants; any change calls
        // refreshNavigationMenu through cartItemsContentObserver.
        getContentResolver().registerContentObserver(CartItemSQLSchema.Companion.buildBasketItemsUriByType(BasketType.FULFILLABLE),
                true, cartItemsContentObserver);

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

        if (!this.onResumeCalled) {
            // Fails fast so a missing super.onResume call is found at once.
            throw new RuntimeException(
                    "onResume not called: AbstractMenuFragmentActivity-derived classes must call super.onResume in onResume.");
        }
    }

    protected boolean isMenuShowing() {
        // Same check as isNavigationDrawerOpen, on the start edge only.
        return drawerLayout.isDrawerOpen(Gravity.START);
    }

    protected void hideMenu() {
        closeNavigationDrawer();
    }

    /**
     * All callbacks are empty; the activity reacts to bootstrap results in onBootstrapRefreshed,
     * which also clears the progress indicator.
     */
    protected static class BootstrapServiceListener implements ServiceHandlerListener<AbstractMenuFragmentActivity> {

        BootstrapServiceListener() {
        }

        @Override
        public void onAfterHandleMessage(AbstractMenuFragmentActivity currentActivity, Bundle msgData) {
        }

        @Override
        public void onSuccess(AbstractMenuFragmentActivity currentActivity, Bundle msgData) {
        }

        @Override
        public void onError(AbstractMenuFragmentActivity currentActivity, String message) {
        }

    }

    private void handleOnComplete() {
        this.setSupportProgressBarIndeterminateVisibility(false);
    }

    protected void refreshBootstrapServiceNoCache() {
        // Passing false makes startBootstrapFeature expire the cache before it builds the no-cache
        // intent.
        this.setSupportProgressBarIndeterminateVisibility(true);
        this.startBootstrapFeature(false);
    }

    protected void refreshBootstrapService() {
        this.setSupportProgressBarIndeterminateVisibility(true);
        this.startBootstrapFeature(true);
    }

    /**
     * Intent services cannot be started from the background on newer Android versions, so the
     * request is skipped unless the process is foreground. The progress indicator set by the
     * callers is cleared in onBootstrapRefreshed, or at once when the request is skipped.
     */
    private void startBootstrapFeature(boolean useCache) {
        if (!isRunningAppProcessValidToStartBackgroundService()) {
            this.handleOnComplete();
            return;
        }

        // Both branches get the handler under the same name, "bootstrapHandler", from
        // localHandlerManager.
        BootstrapServiceListener handlerListener = new BootstrapServiceListener();
        Intent service;
        if (useCache) {
            service = BootstrapIntentService
                    .buildGetBootstrapWithCacheIntent(this,
                            localHandlerManager.getServiceHandler("bootstrapHandler",
                                    handlerListener));
        } else {
            // The cached bootstrap data is expired in preferences before the no-cache request is
            // built.
            BootstrapRepository.expireCache(this.getTaltelinContext().getPreferencesManager());
            service = BootstrapIntentService
                    .buildGetBootstrapNoCacheIntent(this,
                            localHandlerManager.getServiceHandler("bootstrapHandler",
                                    handlerListener));
        }

        startService(service);
    }

    private void extractIntentExtras(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.isSearchOpen = savedInstanceState.getBoolean(EXTRA_SEARCH_OPEN, false);
            enteredSearchText = savedInstanceState.getString(EXTRA_ENTERED_SEARCH_TEXT);
            this.isKeyboardOpen = savedInstanceState.getBoolean(EXTRA_KEYBOARD_OPEN, false);
            // If the selection key is missing, the sentinel is used, so onResume falls back to the
            // subclass id.
            this.lastSelectedId = savedInstanceState.getString(EXTRA_LAST_SELECTED_ID, SELECTION_NOT_SAVED);
        }

    }

    protected boolean isRunningAppProcessValidToStartBackgroundService() {
        // Below Android N the check is skipped; from N on, the first running process entry must
        // have importance at or below IMPORTANCE_FOREGROUND, since larger numbers mean less
        // important states such as visible or cached.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return true;
        }
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null || processes.get(0).importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            return false;
        }
        return true;
    }

    private ServiceHandlerManager<AbstractMenuFragmentActivity> localHandlerManager;

    /**
     * Set in setupDrawerToggle; the drawer methods below call it directly.
     */
    private DrawerLayout drawerLayout;

    protected ActionBarDrawerToggle drawerToggle;

    /**
     * <p>
     * Method called when a drawer has settled in a completely closed state.
     * Menu will be invalidated forcing it to reload its content.
     * </p>
     *
     * @param drawerView The child view that was moved
     */
    @Override
    public void onDrawerClosed(@NotNull View drawerView) {
        // Invalidating makes onPrepareOptionsMenu run again, so the action items are rebuilt after
        // the drawer settles.
        this.invalidateOptionsMenu();
        this.drawerToggle.onDrawerClosed(drawerView);

    }

    /**
     * <p>
     * Method called when a drawer has settled in a completely open state.
     * Menu will be invalidated forcing it to reload its content.
     * </p>
     *
     * @param drawerView The child view that was moved
     */
    @Override
    public void onDrawerOpened(@NotNull View drawerView) {
        this.invalidateOptionsMenu();
        // The soft keyboard is hidden when the drawer opens so it does not overlap the drawer
        // content.
        GUIUtil.hideSoftKeyboard(drawerView);
        this.drawerToggle.onDrawerOpened(drawerView);
    }

    /**
     * <p>
     * Method called when a drawer's position changes.
     * </p>
     *
     * @param drawerView    The child view that was moved
     * @param slideOffset   The new offset of this drawer within its range, from 0-1
     */
    @Override
    public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
        // Forwarding the 0 to 1 offset lets the toggle draw the indicator part-way through its
        // transition as the drawer is dragged.
        this.drawerToggle.onDrawerSlide(drawerView, slideOffset);
    }

    /**
     * <p>
     * Method called when the drawer motion state changes.  The new state will
     * be one of {@link DrawerLayout#STATE_IDLE}, {@link DrawerLayout#STATE_DRAGGING} or {@link
     * DrawerLayout#STATE_SETTLING}.
     * </p>
     *
     * @param newState The new drawer motion state
     */
    @Override
    public void onDrawerStateChanged(int newState) {
        this.drawerToggle.onDrawerStateChanged(newState);
    }

    /**
     * Force a refresh of the Navigation menu data.
     */
    public void refreshNavigationMenu() {
        // The drawer fragment is optional; the cart observer and a successful bootstrap both call
        // this to poke it.
        NavigationDrawerFragment drawerFragment =
                (NavigationDrawerFragment) this.getSupportFragmentManager().findFragmentById(com.taltelin.mobile.R.id.fragment_nav_drawer);
        if (drawerFragment != null) {
            drawerFragment.poke();
        }
    }

    private void displaySunsetDialogIfEnabled() {
        // The dialog appears when the stored bootstrap data marks this version unsupported, or
        // whenever the feature toggle forces it on.
        if (!BootstrapRepository.isSupportedVersion(getTaltelinContext().getPreferencesManager())
                || ConfigurationClient.isFeatureToggleEnabled(getTaltelinContext(), FeatureSet.FeatureToggle.FEATURE_TOGGLE_ENABLE_UNSUPPORTED_VERISON)) {
            this.displayGracefulSunset();
        }
    }

    private void displayGracefulSunset() {
        // Guard against stacking: the flag is set here and cleared only by one of the two buttons.
        if (this.isDialogDisplayed) {
            return;
        }
        this.setDialogDisplayed(true);
        AlertDialog.Builder riverSunsetDialogBuilder = new AlertDialog.Builder(this);
        riverSunsetDialogBuilder.setMessage("We're sorry, but this app version is no longer supported. Please upgrade your app now to get the best mobile experience.")
                .setPositiveButton("Upgrade Now", (di, i) -> {
                    this.setDialogDisplayed(false);
                    BannerHelper.goToPlayStore(this, this.getPackageName());
                })
                .setNegativeButton("Close App", (di, i) -> {
                    this.setDialogDisplayed(false);
                    this.closeApp();
                })
                .setCancelable(false);
        riverSunsetDialogBuilder.create().show();
    }

    private void closeApp() {
        startActivity(HomeActivity.Companion.buildCloseAppIntent(this));
    }

    private void setDialogDisplayed(boolean isDialogDisplayed) {
        this.isDialogDisplayed = isDialogDisplayed;
    }

    /**
     * The Handler is created during field initialisation on the thread that builds the activity,
     * and onChange is delivered to that thread's looper.
     */
    private final ContentObserver cartItemsContentObserver = new ContentObserver(new Handler()) {

        @Override
        public void onChange(boolean selfChange) {
            refreshNavigationMenu();
        }
    };

    protected void onBootstrapRefreshed(BootstrapNotifier.STATUS status) {
        //if bootstrap status is success, update the nav menu
        if (status == BootstrapNotifier.STATUS.SUCCESS) {
            refreshNavigationMenu();
            supportInvalidateOptionsMenu();
            displaySunsetDialogIfEnabled();
        }
        this.handleOnComplete();
    }

    /**
     * Returns the component name of the menu bar.
     */
    public String getMenuBarComponentName() {
        return "menubar";
    }

    @LayoutRes
    protected int getLayoutId() {
        // Subclasses may return another layout; it must still contain the toolbar and drawer ids
        // that onCreate looks up.
        return com.taltelin.mobile.R.layout.menu_fragment_container;
    }
}
