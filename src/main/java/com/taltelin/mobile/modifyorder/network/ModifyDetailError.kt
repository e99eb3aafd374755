/*
 * Base for modify errors built from a DetailItem, handing its title and messages to ModifyError.
 */
package com.taltelin.mobile.modifyorder.network

import com.taltelin.mobile.util.app.DetailItem

sealed class ModifyDetailError(
    val detail: DetailItem,
    endpoint: String? = null,
    responseCode: Int? = null,
) : ModifyError(detail.userFacingTitle, detail.userFacingMessage, detail.errorMessage, endpoint, responseCode)
