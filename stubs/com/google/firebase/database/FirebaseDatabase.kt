// Stand-in for Firebase's realtime database client, which no registry here serves: it holds only
// getInstance(), the one member the app calls, and connects to nothing.
package com.google.firebase.database

class FirebaseDatabase private constructor() {
    companion object {
        private val instance = FirebaseDatabase()

        @JvmStatic
        fun getInstance(): FirebaseDatabase = instance
    }
}
