package com.taltelin.mobile.modifyorder.network

import com.taltelin.mobile.util.app.DetailItem

/**
 * Modify order detail error for an order modification.
 */
internal class ModificationError(
    detail: DetailItem
) : ModifyDetailError(detail)
