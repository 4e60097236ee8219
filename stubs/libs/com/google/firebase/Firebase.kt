// Stand-in for Firebase's Kotlin entry object (firebase-common): the receiver of the
// Firebase.remoteConfig and Firebase.crashlytics extensions.
package com.google.firebase

object Firebase
