// Stand-in for Firebase Auth's credential and sign-in result (com.google.firebase.auth).
package com.google.firebase.auth

class AuthCredential internal constructor(
    internal val provider: String,
    internal val idToken: String?,
    internal val accessToken: String?
)

class AuthResult internal constructor(internal val credential: AuthCredential)
