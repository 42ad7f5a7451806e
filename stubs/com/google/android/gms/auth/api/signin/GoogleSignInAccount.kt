// Stand-in for Google Sign-In's account (com.google.android.gms.auth.api.signin.GoogleSignInAccount):
// the account that the user chose, as the sign-in result carries it.
package com.google.android.gms.auth.api.signin

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class GoogleSignInAccount(
    val id: String?,
    val idToken: String?,
    val displayName: String?,
    val email: String?,
    val photoUrl: Uri?
) : Parcelable
