/*
 * Starts the app process. onCreate builds the Dagger AppComponent from this application, the app
 * version and an HTTP logging interceptor, and injects the application's fields from it. Only then
 * does it let BaseApplication run its start-up. After that it registers the job creator with
 * android-job, the activity callbacks and the process-wide lifecycle observers, and it starts a
 * background thread for the customer profile start-up step. The application then acts as the root
 * context, handing out the component, the dagger.android injector, its preferences manager and its
 * component manager to the rest of the app.
 */
package com.taltelin.mobile;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.evernote.android.job.JobManager;
import com.taltelin.mobile.analytics.AnalyticsLifecycleCallbacks;
import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.androidjob.DaggerJobCreator;
import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.configuration.ConfigurationClient;
import com.taltelin.mobile.context.TaltelinComponentManager;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.context.TaltelinPreferencesManager;
import com.taltelin.mobile.context.TaltelinVersion;
import com.taltelin.mobile.context.impl.SharedPreferencesManager;
import com.taltelin.mobile.core.application.BaseApplication;
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository;
import com.taltelin.mobile.customerprofile.util.CustomerProfileDatabaseHelper;
import com.taltelin.mobile.dagger.AppComponent;
import com.taltelin.mobile.dagger.DaggerAppComponent;
import com.taltelin.mobile.http.interceptors.CommonHeaderInterceptor;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.lifecycle.LoggingActivityLifecycleCallbacks;
import com.taltelin.mobile.loading.CCPAUtil;
import com.taltelin.mobile.membership.metadata.MembershipMetadataLifecycleObserver;
import com.taltelin.mobile.mobileserviceselector.client.AuthenticationEnvironment;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.pharmacy.util.PharmacyUtil;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.mobile.user.impl.credentials.NewOAuthSecretCredentials;
import com.taltelin.mobile.user.impl.credentials.OAuthSecretCredentials;
import com.taltelin.mobile.user.service.UserUnAuthorized;
import com.taltelin.mobile.util.ItemCacheNotifier;
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;
import com.taltelin.mobile.util.fraudcheck.InAuthFraudService;
import com.taltelin.mobile.util.fraudcheck.ThreatMetrixFraudService;
import com.taltelin.mobile.util.syncmanager.SyncTimerManager;
import com.taltelin.telemetry.Telemeter;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The app's Application: builds the app-wide Dagger component, injects itself from it, then lets
 * BaseApplication start the application components and hooks the app-wide observers in.
 */
public class MyApplication extends BaseApplication implements HasApplicationComponent, HasAndroidInjector
{
    @Inject
    DispatchingAndroidInjector<Object> androidInjector;
    /**
     * Added as an observer of the process lifecycle in onCreate, so it hears when the whole app
     * moves between foreground and background rather than when single activities do.
     */
    @Inject
    UserUnAuthorized authorizationObserver;
    @Inject
    TaltelinComponentManager taltelinComponentManager;
    @Inject
    ConfigurationClient configurationClient;
    @Inject
    BootstrapNotifier bootstrapNotifier;
    @Inject
    DaggerJobCreator daggerJobCreator;
    @Inject
    CustomerProfileDatabaseHelper customerProfileDatabaseHelper;
    @Inject
    CommonHeaderInterceptor commonHeaderInterceptor;
    @Inject
    InAuthFraudService inAuthFraudService;
    @Inject
    ThreatMetrixFraudService threatMetrixFraudService;
    @Inject
    CustomerProfileRepository customerProfileRepository;
    @Inject
    CCPAUtil ccpaUtil;
    @Inject
    SyncTimerManager syncTimerManager;
    @Inject
    Abacus abacus;
    @Inject
    TaltelinUserManagerComponent userManager;
    @Inject
    TaltelinPreferencesManager taltelinPreferencesManager;
    @Inject
    AnalyticsManager analyticsManager;
    @Inject
    NewOAuthSecretCredentials newOAuthSecretCredentials;
    @Inject
    OAuthSecretCredentials oAuthSecretCredentials;
    @Inject
    AuthenticationEnvironment authenticationEnvironment;
    @Inject
    ApplicationEnvironmentComponent applicationEnvironmentComponent;
    @Inject
    ItemCacheNotifier itemCacheNotifier;
    @Inject
    LAFSelectors lafSelectors;
    @Inject
    Telemeter telemeter;
    @Inject
    PharmacyUtil pharmacyUtil;
    @Inject
    LoggingActivityLifecycleCallbacks loggingLifecycleCallbacks;
    @Inject
    AnalyticsLifecycleCallbacks analyticsLifecycleCallbacks;
    @Inject
    MembershipMetadataLifecycleObserver membershipMetadataLifecycleObserver;

    /**
     * Set once in onCreate and returned by getAppComponent; null until then.
     */
    private AppComponent appComponent;
    /**
     * Made before the component, since the component's preferences binding reads them from this
     * context.
     */
    private TaltelinPreferencesManager preferencesManager;

    @Override
    public void onCreate()
    {
        // getPreferencesManager returns this instance, not the injected taltelinPreferencesManager
        // field.
        preferencesManager = new SharedPreferencesManager(this);
        // Debug builds log full request and response bodies, and release builds log nothing; the
        // component gets this interceptor through its builder.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor()
            .setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // The builder receives this application as the TaltelinContext, so bindings that need the
        // context, such as the preferences one, resolve against this object.
        appComponent = DaggerAppComponent.builder()
            .taltelinContext(this)
            .taltelinVersion(new TaltelinVersion(BuildConfig.VERSION_NAME, false))
            .httpLoggingInterceptor(loggingInterceptor)
            .build();
        // Fills the @Inject fields. It must run before super.onCreate and before every
        // registration below, which would otherwise see null fields.
        appComponent.inject(this);

        // Loads the application components through the injected component manager.
        super.onCreate();

        // Gives the injected DaggerJobCreator to android-job's JobManager so that jobs scheduled
        // through it can be created by that creator; it needs the injected field, so it follows
        // injection.
        JobManager.create(this).addJobCreator(daggerJobCreator);

        // Activity callbacks run in registration order, so for each activity event the logging
        // callbacks run before the analytics ones.
        registerActivityLifecycleCallbacks(loggingLifecycleCallbacks);
        registerActivityLifecycleCallbacks(analyticsLifecycleCallbacks);

        // ProcessLifecycleOwner reports the lifecycle of the whole process rather than one
        // activity, so these three observers see the app as a whole start and stop.
        Lifecycle processLifecycle = ProcessLifecycleOwner.get().getLifecycle();
        processLifecycle.addObserver(authorizationObserver);
        processLifecycle.addObserver(syncTimerManager);
        processLifecycle.addObserver(membershipMetadataLifecycleObserver);

        // The one-time profile migration reads the database, so it runs off the main thread.
        new Thread(customerProfileDatabaseHelper::appStart, "CustomerProfileAppStart").start();
    }

    @Override
    public AppComponent getAppComponent()
    {
        // Null if called before onCreate has built the component.
        return appComponent;
    }

    @Override
    public AndroidInjector<Object> androidInjector()
    {
        // The dagger.android injector that activities and fragments use to inject themselves; null
        // until onCreate has injected this application.
        return androidInjector;
    }

    /**
     * This application is the root context.
     */
    @Override
    public TaltelinContext getParentContext()
    {
        return null;
    }

    @Override
    public TaltelinPreferencesManager getPreferencesManager()
    {
        return preferencesManager;
    }

    @Override
    public TaltelinComponentManager getComponentManager()
    {
        // Comes from an injected field, so it is null before onCreate has run injection.
        return taltelinComponentManager;
    }
}
