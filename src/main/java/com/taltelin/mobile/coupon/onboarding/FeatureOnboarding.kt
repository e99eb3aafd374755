package com.taltelin.mobile.coupon.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.InitAppScenario
import com.taltelin.mobile.context.TaltelinPreferencesManager
import com.taltelin.mobile.coupon.onboarding.model.FeatureOnboardingAction
import com.taltelin.mobile.coupon.onboarding.model.OnboardingFeature
import com.taltelin.mobile.coupon.onboarding.model.OnboardingFeatureWithArguments
import com.taltelin.mobile.coupon.onboarding.view.FeatureOnboardingActivity
import com.taltelin.mobile.coupon.onboarding.view.FeatureOnboardingHost
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordScenario
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Class responsible for tracking which [OnboardingFeature]s have been shown to a
 * user as well as managing onboarding session state.
 */
@Singleton
public class FeatureOnboarding @Inject constructor(
    private val applicationContext: Context,
    private val preferencesManager: TaltelinPreferencesManager,
    private val toggles: Toggles,
    private val telemeter: Telemeter
) {
    /**
     * Shared across sessions; entries live only while their subscription flow is collected.
     */
    private val subscribers =
        mutableMapOf<Any, Pair<KClass<out FeatureOnboardingAction>, (FeatureOnboardingAction) -> Unit>>()
    /**
     * Never replaced, so cancelChildren ends listeners of every session started so far, not just
     * the latest.
     */
    private var sessionSupervisor: CompletableJob = SupervisorJob()

    /**
     * Returns a [String] with a unique key [FEATURE_ONBOARDING_PREFERENCE_PREFIX] used to track if
     * a given [OnboardingFeature] has been shown to the user.
     */
    private fun getPreferenceName(feature: OnboardingFeature<*>): String =
        "${FEATURE_ONBOARDING_PREFERENCE_PREFIX}_${feature.name}"

    /**
     * Calculates if a given [OnboardingFeature] should be shown: it has not been shown yet and
     * its toggle, if any, is enabled.
     */
    private fun getShouldBeShown(feature: OnboardingFeature<*>): Boolean =
        preferencesManager.getBoolean(getPreferenceName(feature)).not() &&
            feature.toggle?.let(toggles::get)?.isEnabled ?: true

    /**
     * Some [OnboardingFeature] require some input from the user to determine whether a workflow
     * should be completed. This is done by registering a subscriber that receives the actions
     * matching the action class defined in the [feature].
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : FeatureOnboardingAction> openSubscription(
        feature: OnboardingFeature<T>
    ): Flow<T> = channelFlow {
        // The cast is unchecked; it holds only because sendAction calls listeners after an
        // isInstance check against feature.actionClass.
        val listener: (FeatureOnboardingAction) -> Unit = { action -> trySend(action as T) }
        // Keyed by this flow's coroutine context, so each collector owns one entry and awaitClose
        // removes exactly that entry when the collector is cancelled.
        subscribers[coroutineContext] = feature.actionClass to listener

        awaitClose {
            subscribers.remove(coroutineContext)
        }
    }

    /**
     * Starts an instance of the [FeatureOnboardingActivity] if any [OnboardingFeatureWithArguments]
     * are passed in.
     *
     * After starting it, the preferences of the onboarding features are set so they are not
     * shown again in the future.
     */
    private fun showOnboardings(features: List<OnboardingFeatureWithArguments<*>>) {
        if (features.isNotEmpty()) {
            with(applicationContext) {
                startActivity(
                    FeatureOnboardingActivity(this, features)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }

            // Flags are set right after starting the activity, regardless of whether the user
            // completes the onboarding.
            features.forEach { (feature) -> preferencesManager.setBoolean(getPreferenceName(feature), true) }
        }
    }

    /**
     * Runs [block] to collect the onboarding features, shows the ones that should be displayed and
     * subscribes their listeners to the user's actions.
     */
    public suspend fun startSession(block: suspend OnboardingSession.() -> Unit): OnboardingSession {
        val session = OnboardingSession()
        // The block only records components; nothing is shown until it returns, so all features go
        // into one activity.
        session.block()

        // forceDisplay shows a feature even if already shown or its toggle is off; the feature is
        // still marked as shown afterwards.
        val shownComponents = session.components.filter { getShouldBeShown(it.feature) || it.forceDisplay }

        showOnboardings(shownComponents.map { OnboardingFeatureWithArguments(it.feature, it.arguments) })

        // coroutineScope does not return until every launched child finishes, and each
        // subscription only ends when cancelled, so this suspends until sendAction is called with
        // sessionEnded or the caller's scope is cancelled.
        coroutineScope {
            shownComponents.forEach { (feature, _, _, listener) ->
                if (listener != null) {
                    // Children run under sessionSupervisor so one failing listener does not cancel
                    // the others, and sendAction can end them all at once with cancelChildren.
                    launch(sessionSupervisor) {
                        openSubscription(feature)
                            .collect { action -> listener(action) }
                    }
                }
            }
        }

        return session
    }

    /**
     * Removes the persisted onboarding flags.
     */
    public fun userSignedOut() {
        // Only sealed subclasses that are objects are checked; objectInstance is null for class
        // subclasses, so those are skipped.
        OnboardingFeature::class
            .sealedSubclasses
            .mapNotNull { kClass ->
                kClass
                    .objectInstance
                    ?.takeIf { it.clearOnSignOut }
                    ?.let(this::getPreferenceName)
            }
            .forEach(preferencesManager::remove)
    }

    /**
     * Sends an init [Scenario] using [FeatureOnboardingHost.WithAnalytics.pageName] to represent
     * the [FeatureOnboardingHost.WithAnalytics] loading within the app
     */
    public fun sendInit(host: FeatureOnboardingHost.WithAnalytics) {
        telemeter.recordScenario(InitAppScenario(host.pageName))
    }

    /**
     * Sends an action [Scenario] based on the [FeatureOnboardingHost] and the specific subclass
     * instance of [FeatureOnboardingAction]
     */
    public fun sendAction(
        host: FeatureOnboardingHost,
        action: FeatureOnboardingAction,
        sessionEnded: Boolean
    ) {
        // Analytics are recorded only when both host and action carry analytics data; listeners
        // are notified either way.
        if (host is FeatureOnboardingHost.WithAnalytics && action is FeatureOnboardingAction.WithAnalytics) {
            telemeter.record(
                action.createFeatureOnboardingEvent(
                    host.appPageName,
                    host.pageName
                )
            )
        }

        subscribers
            .forEach { (_, sessionPair) ->
                val (klass, listener) = sessionPair

                // Listeners only receive actions whose class matches their feature's actionClass;
                // others are skipped.
                if (klass.isInstance(action)) {
                    listener(action)
                }
            }

        if (sessionEnded) {
            // Runs after the listeners above are called, so the final action is still delivered
            // before the subscriptions close.
            sessionSupervisor.cancelChildren()
        }
    }

    public class OnboardingSession internal constructor(
        internal val components: MutableList<SessionComponent> = mutableListOf()
    ) {
        @Suppress("UNCHECKED_CAST")
        public fun <T : FeatureOnboardingAction> launch(
            feature: OnboardingFeature<T>,
            forceDisplay: Boolean = false,
            arguments: Bundle? = null,
            listener: ((T) -> Unit)? = null
        ) {
            components += SessionComponent(
                feature = feature,
                forceDisplay = forceDisplay,
                arguments = arguments,
                listener = listener?.let { { action: FeatureOnboardingAction -> listener(action as T) } })
        }

        internal data class SessionComponent(
            val feature: OnboardingFeature<*>,
            val forceDisplay: Boolean,
            val arguments: Bundle?,
            val listener: ((FeatureOnboardingAction) -> Unit)?
        )
    }

    public companion object {
        /**
         * With a feature named "X", the key is "PREF_FEATURE_ONBOARDING_HAS_SHOWN_X".
         */
        private const val FEATURE_ONBOARDING_PREFERENCE_PREFIX = "PREF_FEATURE_ONBOARDING_HAS_SHOWN"
    }
}
