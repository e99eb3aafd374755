/*
 * Declares an injectable ViewModel with no state or methods of its own.
 */
package com.taltelin.mobile.instore.map.models

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class InStoreMapCardViewModel @Inject constructor(): ViewModel(){
}
