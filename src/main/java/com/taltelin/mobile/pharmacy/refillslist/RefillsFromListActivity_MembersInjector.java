/*
 * Dagger members injector that fills RefillsFromListActivity's injected fields. injectMembers
 * resolves each of the four providers once per call. It delegates the two fields declared in
 * superclasses to the injectors of those superclasses, then writes the presenter and the
 * TaltelinContext directly into the activity. The static inject methods can also be called on
 * their own to set a single field.
 */
package com.taltelin.mobile.pharmacy.refillslist;

import com.taltelin.mobile.analyticsmanager.AnalyticsManager;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.fragments.common.AbstractFragmentActivity_MembersInjector;
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Dagger members injector for RefillsFromListActivity; fields are filled in superclass order:
 * first the android injector, then analytics manager, then this class's presenter and
 * TaltelinContext.
 */
@DaggerGenerated
public final class RefillsFromListActivity_MembersInjector implements MembersInjector<RefillsFromListActivity> {
    /**
     * Supplies the Android injector that the AbstractFragmentActivity injector writes into the
     * activity.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    /**
     * Supplies the analytics manager that the BasePharmacyFragmentActivity injector writes;
     * onCreate uses it to send the page-load scenario.
     */
    private final Provider<AnalyticsManager> analyticsManagerProvider;

    private final Provider<RefillsFromListPresenter> mRefillsFromListPresenterProvider;

    private final Provider<TaltelinContext> taltelinContextProvider;

    public RefillsFromListActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<RefillsFromListPresenter> mRefillsFromListPresenterProvider,
            Provider<TaltelinContext> taltelinContextProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.mRefillsFromListPresenterProvider = mRefillsFromListPresenterProvider;
        this.taltelinContextProvider = taltelinContextProvider;
    }

    /**
     * Only stores the providers; nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<RefillsFromListActivity> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<RefillsFromListPresenter> mRefillsFromListPresenterProvider,
            Provider<TaltelinContext> taltelinContextProvider) {

        return new RefillsFromListActivity_MembersInjector(androidInjectorProvider,
                analyticsManagerProvider, mRefillsFromListPresenterProvider,
                taltelinContextProvider);
    }

    @Override
    public void injectMembers(RefillsFromListActivity instance) {
        // Superclass fields are set first, so they are in place before this class's own fields are
        // written.
        AbstractFragmentActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        BasePharmacyFragmentActivity_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
        // Each call asks the providers again, so whether the activity receives a shared presenter
        // or a new one depends on the provider's scope.
        injectMRefillsFromListPresenter(instance, mRefillsFromListPresenterProvider.get());
        injectTaltelinContext(instance, taltelinContextProvider.get());
    }

    /**
     * The field is written directly, so it must stay non-private and keep this name; the
     * annotation records the fully qualified field it targets.
     */
    @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refillslist.RefillsFromListActivity.mRefillsFromListPresenter")
    public static void injectMRefillsFromListPresenter(RefillsFromListActivity instance,
            RefillsFromListPresenter mRefillsFromListPresenter) {
        instance.mRefillsFromListPresenter = mRefillsFromListPresenter;
    }

    /**
     * Same rule as above: taltelinContext must stay non-private and keep its name for direct
     * assignment to work.
     */
    @InjectedFieldSignature("com.taltelin.mobile.pharmacy.refillslist.RefillsFromListActivity.taltelinContext")
    public static void injectTaltelinContext(RefillsFromListActivity instance,
            TaltelinContext taltelinContext) {
        // The activity uses this context for the pharmacy preference reads and writes and for the
        // pharmacy launcher.
        instance.taltelinContext = taltelinContext;
    }
}
