// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf) (not served here): the members the app calls.
// Only the collection switch is kept; nothing is measured.
package com.google.firebase.perf

class FirebasePerformance private constructor() {
    var isPerformanceCollectionEnabled: Boolean = false

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
