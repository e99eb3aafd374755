/*
 * Implements the navigator by handing Intent construction to
 * ModalityOptionsSelectorActivity.buildIntent, supplying the modality when the caller gives none.
 */
package com.taltelin.mobile.home.modality.selector.launcher

import android.app.Activity
import android.content.Intent
import com.taltelin.mobile.home.modality.selector.ModalityOptionsSelectorActivity
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.modality.data.LAFSelectors
import javax.inject.Inject

class LafSelectionNavigatorImp @Inject constructor(
    private val lafSelectors: LAFSelectors
) : LAfSelectionNavigator {

  override fun buildIntent(activity: Activity, modalityType: ModalityType?, hideCurrentSelected: Boolean): Intent {
    // A null modalityType, the interface default, falls back to lafSelectors.activeModalityType(),
    // so the selector opens on the currently active modality.
    return ModalityOptionsSelectorActivity.buildIntent(
        context = activity,
        modalityType = modalityType ?: lafSelectors.activeModalityType(),
        hideCurrentSelected = hideCurrentSelected
    )
  }
}
