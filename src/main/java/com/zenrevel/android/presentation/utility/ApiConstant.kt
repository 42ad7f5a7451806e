/*
 * Keeps server endpoint paths and public web page addresses as compile-time string constants in a
 * companion object, so callers read them as ApiConstant.Name without creating an instance. The
 * endpoint paths are relative and have no leading slash. Most sit under api/v1, a few sit under
 * api without a version, and one has no prefix at all.
 */
package com.zenrevel.android.presentation.utility

class ApiConstant {
    companion object {
        const val ApiAutoLogin = "api/autoLogin"
        const val ApiLogin = "api/v1/login"
        const val ApiLogout = "api/v1/logout"
        /**
         * ApiBeforeAuth and ApiAfterAuth hold only the shared prefixes, api/v1 and api, not a full
         * endpoint.
         */
        const val ApiBeforeAuth = "api/v1"
        const val ApiAfterAuth="api"
        const val ApiSocialLogin="api/v1/social-login"
        const val ApiCreateAccount = "api/v1/create-account"
        const val ApiVerifyOTP = "api/v1/otp-verify"
        const val ApiResendOTP = "api/v1/get-otp"
        const val ApiCreateCard = "api/v1/create-card"
        const val ApiDeleteCard = "api/v1/delete-card"
        const val ApiCardList = "api/v1/card-list"
        const val ApiCreateProfile = "api/v1/create-profile"
        const val ApiUserProfileList = "api/v1/user-profile-list"
        const val ApiRemoveProfile = "api/v1/remove-profile"
        const val ApiCreateContact = "api/v1/create-contact"
        const val ApiBusinessProfileCreate = "api/v1/create-business-profile"
        const val ApiBusinessProfileUpdate = "api/v1/edit-business-profile"
        const val ApiActivateCardProfile = "api/v1/card-active-profile"
        const val ApiViewProfileList = "api/v1/view-profile"
        const val ApiNotification = "api/v1/user-notification-list"
        const val ApiAcceptReject = "api/v1/user-notification-approve-reject-request"
        const val ApiDeleteNotification = "api/v1/user-notification-delete"
        const val ApiGetConnection = "api/v1/user-connection-list"
        const val ApiRemoveConnection = "api/v1/user-connection-delete"
        const val Apicard_status_update = "api/v1/card-status-update"
        const val Apiwrite_physical_card = "api/v1/write-physical-card"
        const val ApiUpdateProfile = "api/v1/user-edit-profile"
        const val ApiCardProfileList = "api/v1/card-profile-list"
        /**
         * ApiResendOtp and ApiResendOTP differ only in letter case but point to different paths,
         * as do ApiOtpVerification and ApiVerifyOTP, so choose the constant by its path.
         */
        const val ApiResendOtp = "api/resend_otp"
        /**
         * Unlike every other endpoint path here, this one has no api segment in front.
         */
        const val ApiGetUserList = "users"
        const val ApiGetPages = "api/v1/get_pages"
        const val ApiOtpVerification = "api/verify_otp"

        //  web links
        const val aboutPage = "https://company.example/about-us/"
        const val learnPage = "http://company.example/learn/"
        /**
         * The FAQ link is a fragment on the home page, not a page of its own.
         */
        const val faq = "https://company.example/#faq"
        const val termsPage = "https://company.example/terms-and-conditions/"
        const val privacyPage = "https://company.example/privacy-policy/"
        const val contactPage = "https://company.example/contact/"
    }
}
