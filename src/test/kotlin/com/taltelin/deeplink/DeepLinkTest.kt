package com.taltelin.deeplink

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.MalformedURLException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkTest {
    /**
     * These are empty activities that serve only as targets whose class names can be checked.
     */
    class CircularActivity : Activity()
    class CouponActivity : Activity()

    object Builders {
        /**
         * This is the METHOD target. It receives the context, the entry identifier and the parsed
         * parameters, and it records the identifier and couponId so that the test can see what it
         * was called with.
         */
        fun coupon(context: Context, identifier: String, parameters: Map<String, String?>): Intent =
            Intent(context, CouponActivity::class.java).putExtra("builtFor", "$identifier:${parameters["couponId"]}")
    }

    private val circularTemplate = "banner://circulars/circular/{circularId}?source={source}"
    /**
     * There are three entries: a template with placeholders, a literal path that overlaps it, and
     * a method target. "primary" gives only targetClass and relies on DeepLinkEntry's default
     * target type.
     */
    private val registry = BaseDeepLinkRegistry(
        listOf(
            DeepLinkEntry("circular", circularTemplate, DeepLinkEntry.TargetType.CLASS, CircularActivity::class),
            DeepLinkEntry("primary", "banner://circulars/circular/primary", targetClass = CircularActivity::class),
            DeepLinkEntry("coupon", "banner://coupons/{couponId}", DeepLinkEntry.TargetType.METHOD, Builders::class, Builders::coupon),
        ),
        mapOf("banner:" to "kroger:")
    )
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    /**
     * Returns the next activity that the dispatch started, or null if it started none.
     */
    private fun dispatch(uri: String): Intent? {
        BaseDeepLinkDispatcher(registry).dispatchFrom(activity, Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
        return shadowOf(activity.application).nextStartedActivity
    }

    @Test
    fun uriWithPathAndQueryParametersOpensItsTargetWithTheParameters() {
        // circularId comes from the path segment and source comes from the query.
        val intent = dispatch("kroger://circulars/circular/42?source=push")!!

        assertEquals(CircularActivity::class.java.name, intent.component?.className)
        assertEquals("42", intent.getStringExtra("circularId"))
        assertEquals("push", intent.getStringExtra("source"))
        // The started intent also carries the template that matched.
        assertEquals(circularTemplate, intent.getStringExtra(DeepLink.uriTemplateKey))
    }

    @Test
    fun unknownUriIsLeftUnmatched() {
        assertNull(registry.findEntryMatchingUri(DeepLinkUri.parse("kroger://weeklyad/today")))
        // When no entry matches, findEntryMatchingUri gives null and the dispatch starts no
        // activity.
        assertNull(dispatch("kroger://weeklyad/today"))
    }

    @Test
    fun literalSegmentOutranksPlaceholder() {
        // Both the literal "primary" template and the {circularId} template fit this URI, and the
        // literal entry is the one chosen.
        assertEquals("primary", registry.findEntryMatchingUri(DeepLinkUri.parse("kroger://circulars/circular/primary"))?.entry?.identifier)
    }

    @Test
    fun methodTargetBuildsTheIntentFromTheParameters() {
        val intent = dispatch("kroger://coupons/c-7")!!

        assertEquals(CouponActivity::class.java.name, intent.component?.className)
        // "coupon:c-7" shows that the builder received the identifier "coupon" and couponId "c-7".
        assertEquals("coupon:c-7", intent.getStringExtra("builtFor"))
    }

    @Test(expected = MalformedURLException::class)
    fun templateWithoutSchemeIsRejected() {
        // Building the entry is enough to throw, so the check happens in the constructor.
        DeepLinkEntry("broken", "circulars/{circularId}", targetClass = CircularActivity::class)
    }
}
