// Stand-in for the Kotlin extensions of Firebase Dynamic Links
// (com.google.firebase:firebase-dynamic-links-ktx), which no registry here serves; the plain
// artifact firebase-dynamic-links is served and does the work.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

/** The FirebaseDynamicLinks instance of the default FirebaseApp. */
val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
