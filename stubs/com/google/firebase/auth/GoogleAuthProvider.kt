// Stand-in for Firebase Auth's Google provider (com.google.firebase.auth.GoogleAuthProvider).
package com.google.firebase.auth

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) =
        AuthCredential("google.com", idToken, accessToken)
}
