/*
 * Launches the screen registered for an incoming intent's data URI. The URI is parsed and matched
 * by the registry, and the match's entry yields the target intent. That intent is either an
 * explicit intent to the entry's class or one returned by a builder function called reflectively.
 * Matched parameters, the template and the URI are attached before the intent is started from the
 * application context. If there is no data, no match or no built intent, nothing starts.
 */
package com.taltelin.deeplink

import android.app.Activity
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.os.Bundle
import androidx.core.content.ContextCompat
import kotlin.reflect.KCallable

open class BaseDeepLinkDispatcher(val registry: DeepLinkRegistry) : DeepLinkDispatcher {
    override fun dispatchFrom(activity: Activity, sourceIntent: Intent) {
        sourceIntent.data?.also { uri ->
            registry.findEntryMatchingUri(DeepLinkUri.parse(uri.toString()))?.also { match ->
                println("DeepLinkDispatcher::dispatchFrom -- registry match is @DeepLink identifier: \"${match.entry.identifier}\"")

                // For METHOD entries without a builder, or whose builder call throws
                // IllegalArgumentException, the target is null and no activity is launched.
                val targetIntent = match.entry.run {
                    when (targetType) {
                        DeepLinkEntry.TargetType.CLASS -> {
                            Intent(activity, targetClass.java)
                                    .addFlags(FLAG_ACTIVITY_NEW_TASK)
                                    .addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                                    .setData(uri)
                        }

                        DeepLinkEntry.TargetType.METHOD -> {
                            targetIntentBuilder?.run {
                                try {
                                    invokeIntentBuilder(this, activity, match)
                                } catch (e: IllegalArgumentException) {
                                    println("DeepLinkDispatcher::dispatchFrom $e")
                                    null
                                }
                            }
                        }
                    }
                }

                val bundle = Bundle()
                // Every parameter, from the path or the query, is added as a string extra; a query
                // parameter with no values is stored as null.
                match.matchedParametersAndValues.forEach { kv -> bundle.putString(kv.key, kv.value) }
                targetIntent?.putExtras(bundle)

                targetIntent?.putExtra(DeepLink.uriTemplateKey, match.entry.uriTemplate)
                targetIntent?.setData(uri)
                // Flags are applied for both target types; NEW_TASK is needed because the start
                // goes through the application context, not the activity.
                targetIntent?.addFlags(FLAG_ACTIVITY_NEW_TASK)
                targetIntent?.addFlags(FLAG_ACTIVITY_CLEAR_TOP)
                targetIntent?.run {
                    ContextCompat.startActivity(activity.applicationContext, this, null)
                }
            }
        }
    }

    /**
     * Passes the application context, the identifier and the parameter map in that order; a result
     * that is not an Intent throws ClassCastException here.
     */
    open fun invokeIntentBuilder(intentBuilderFun: KCallable<*>, activity: Activity, match: DeepLinkMatch): Intent? =
            intentBuilderFun.call(activity.applicationContext, match.entry.identifier, match.matchedParametersAndValues) as Intent?
}
