/*
 * Exposes the FirebaseCrashlytics singleton as a Firebase extension property.
 */
package app.crashlytics

import com.google.firebase.ktx.Firebase
import com.google.firebase.crashlytics.FirebaseCrashlytics

val Firebase.crashlytics: FirebaseCrashlytics
    get() = FirebaseCrashlytics.getInstance()
