/*
 * Context helpers for telephony detection, alert dialogs, theme attribute lookup and launching
 * intents. The resource-ID dialog overload resolves every string and passes them to the string
 * version, which builds and shows the dialog and then tints its icon.
 */
package com.taltelin.mobile.ui.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import com.taltelin.design.extensions.resolveColorAttribute

/**
 * A null package manager is treated as no telephony.
 */
fun Context.hasTelephony(): Boolean =
    packageManager?.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) ?: false

/**
 * A null titleID falls back to the default alert title, and a null negativeTextID leaves the
 * dialog without a negative button.
 */
fun Context.openAlertDialog(
    titleID: Int? = R.string.common_alert,
    messageID: Int,
    positiveTextID: Int = R.string.common_ok,
    positiveAction: (DialogInterface, Int) -> Unit = { _, _ -> },
    negativeTextID: Int? = null,
    negativeAction: (DialogInterface, Int) -> Unit = { _, _ -> },
    @DrawableRes iconID: Int? = null,
    @AttrRes iconTintAttributeID: Int = R.attr.inkDefault,
    cancelable: Boolean = true
) = openAlertDialogWithStrings(
    positiveAction = positiveAction,
    negativeAction = negativeAction,
    message = getString(messageID),
    title = getString(titleID ?: R.string.common_alert),
    positiveText = getString(positiveTextID),
    negativeText = negativeTextID?.run { getString(this) },
    iconID = iconID,
    iconTintAttributeID = iconTintAttributeID,
    cancelable = cancelable
)

fun Context.openAlertDialogWithStrings(
    title: String = getString(R.string.common_alert),
    message: String,
    positiveText: String = getString(R.string.common_ok),
    positiveAction: (DialogInterface, Int) -> Unit = { _, _ -> },
    negativeText: String? = null,
    negativeAction: (DialogInterface, Int) -> Unit = { _, _ -> },
    @DrawableRes iconID: Int? = null,
    @AttrRes iconTintAttributeID: Int = R.attr.inkDefault,
    cancelable: Boolean = true
) {
    val builder = AlertDialog.Builder(this)
    builder.setTitle(title)
    builder.setMessage(message)
    if (iconID != null) {
        builder.setIcon(iconID)
    }
    // The wrapper passes the dialog and button index unchanged to the caller's action.
    builder.setPositiveButton(positiveText) { di, i ->
        positiveAction(
            di,
            i
        )
    }
    if (negativeText != null) {
        builder.setNegativeButton(negativeText) { di, i ->
            negativeAction(
                di,
                i
            )
        }
    }
    builder.setCancelable(cancelable)
    val dialog = builder.create()
    dialog.show()

    // The icon view is looked up only after show, since the dialog builds its layout then; the
    // tint color comes from the dialog's themed context.
    dialog.findViewById<ImageView>(android.R.id.icon)?.let { view ->
        val color = dialog.context.resolveColorAttribute(iconTintAttributeID)
        view.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

/**
 * Returns 0 when the theme does not set the attribute or it does not point to a resource. The
 * typed array is recycled before returning so it goes back to the system pool.
 */
fun Context.resourceIdFromAttribute(@AttrRes attribute: Int): Int {
    val array = obtainStyledAttributes(IntArray(1) { attribute })
    val resourceId = array.getResourceId(0, 0)
    array.recycle()
    return resourceId
}

/**
 * Only a missing handler activity is caught and shown as a short toast; any other exception
 * propagates.
 */
fun Context.startIntentOrShowError(intent: Intent, errorMessage: String) {
    try {
        this.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }
}
