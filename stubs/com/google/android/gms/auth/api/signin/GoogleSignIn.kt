// Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin.GoogleSignIn), a sign-in
// service that can't be had here. The client's sign-in intent (action ACTION_SIGN_IN) is answered
// by whoever plays the user: a result whose data carries the chosen GoogleSignInAccount under
// EXTRA_ACCOUNT signs in; one without an account is a cancelled sign-in.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"

    /** The sign-in result's extra holding the chosen account. */
    const val EXTRA_ACCOUNT = "googleSignInAccount"

    /** The sign-in intent's extras: the client id that an id token is asked for; whether the email is. */
    const val EXTRA_SERVER_CLIENT_ID = "serverClientId"
    const val EXTRA_REQUEST_EMAIL = "requestEmail"

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(options)

    /** The account of a sign-in result, or an ApiException with a cancelled status. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        @Suppress("DEPRECATION")
        val account = data?.getParcelableExtra<GoogleSignInAccount>(EXTRA_ACCOUNT)
        return if (account != null) {
            Tasks.forResult(account)
        } else {
            Tasks.forException(ApiException(Status(CommonStatusCodes.CANCELED)))
        }
    }
}
