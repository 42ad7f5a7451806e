// Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth), a sign-in service that can't
// be had here: a credential signs in when it carries an id token.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException

class FirebaseAuth private constructor() {
    private var signedIn: AuthResult? = null

    /** A completed task; its listeners run on the main thread. */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (credential.idToken.isNullOrEmpty()) {
            val error = FirebaseException("The ${credential.provider} credential has no id token")
            return Tasks.forException(error)
        }
        return Tasks.forResult(AuthResult(credential).also { signedIn = it })
    }

    fun signOut() {
        signedIn = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
