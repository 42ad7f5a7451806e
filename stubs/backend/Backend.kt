// Backend stand-in: the endpoints and in-memory data of the server that replaces the app's
// backend. Replies carry "status" (1 done, 0 refused) and "message", with data in the JSON shapes
// of com.zenrevel.android.data.models. Printing the OTP on stdout stands in for the e-mail.
package backend

import com.google.gson.GsonBuilder
import java.net.URLConnection
import java.security.SecureRandom
import java.util.UUID

class Backend {
    private class User(val id: Int, var email: String) {
        var name = ""
        var mobile = ""
        var countryCode = ""
        var pic = ""
        var socialId = ""
    }

    private class Profile(val id: Int, val userId: Int, val type: String) {
        val fields = HashMap<String, String>()
    }

    private class Card(val id: Int, val userId: Int, val uuid: String, val name: String) {
        var profileId = 0
        var status = "1"
        var physicalUuid = ""
    }

    private class Connection(val id: Int, val userId: Int, val contact: Map<String, String>) {
        var status = "Pending"
    }

    private class Notification(val id: Int, val userId: Int, val connectionId: Int, val message: String, val contact: Map<String, String>) {
        var seen = "0"
    }

    private class Upload(val bytes: ByteArray, val type: String)

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private val lastIds = HashMap<String, Int>()
    private val users = LinkedHashMap<Int, User>()
    private val tokens = HashMap<String, Int>()
    private val otps = HashMap<Int, String>()
    private val profiles = LinkedHashMap<Int, Profile>()
    private val cards = LinkedHashMap<Int, Card>()
    private val connections = LinkedHashMap<Int, Connection>()
    private val notifications = LinkedHashMap<Int, Notification>()
    private val uploads = HashMap<String, Upload>()

    private val open = mapOf<String, (Request) -> Map<String, Any?>>(
        "api/v1/create-account" to this::createAccount,
        "api/v1/login" to this::login,
        "api/v1/get-otp" to this::getOtp,
        "api/v1/otp-verify" to this::verifyOtp,
        "api/v1/social-login" to this::socialLogin,
        "api/v1/get_pages" to this::page
    )

    private val signedIn = mapOf<String, (Request, User) -> Map<String, Any?>>(
        "api/v1/create-contact" to this::createContact,
        "api/v1/user-edit-profile" to this::editUser,
        "api/v1/logout" to this::logout,
        "api/v1/create-business-profile" to this::createBusinessProfile,
        "api/v1/edit-business-profile" to this::editBusinessProfile,
        "api/v1/create-profile" to this::createProfile,
        "api/v1/user-profile-list" to this::profileList,
        "api/v1/card-profile-list" to this::cardProfileList,
        "api/v1/view-profile" to this::viewProfile,
        "api/v1/remove-profile" to this::removeProfile,
        "api/v1/create-card" to this::createCard,
        "api/v1/card-list" to this::cardList,
        "api/v1/card-status-update" to this::cardStatus,
        "api/v1/delete-card" to this::deleteCard,
        "api/v1/card-active-profile" to this::activateProfile,
        "api/v1/write-physical-card" to this::writePhysicalCard,
        "api/v1/user-notification-list" to this::notificationList,
        "api/v1/user-notification-approve-reject-request" to this::answerRequest,
        "api/v1/user-notification-delete" to this::deleteNotification,
        "api/v1/user-connection-list" to this::connectionList,
        "api/v1/user-connection-delete" to this::deleteConnection
    )

    @Synchronized
    fun handle(rq: Request): Reply {
        if (rq.path.startsWith("uploads/")) {
            val file = uploads[rq.path.removePrefix("uploads/")] ?: return json(404, fail("File not found"))
            return Reply(200, file.bytes, file.type)
        }
        if (rq.path.startsWith("vprofile/")) return json(200, visitor(rq, rq.path.removePrefix("vprofile/")))
        open[rq.path]?.let { return json(200, it(rq)) }
        val route = signedIn[rq.path] ?: return json(404, fail("Not found: /${rq.path}"))
        val user = rq.token?.let { tokens[it] }?.let { users[it] } ?: return json(401, fail("Unauthorized"))
        return json(200, route(rq, user))
    }

    @Synchronized
    fun otpOf(email: String): String? = users.values.firstOrNull { it.email == email.lowercase() }?.let { otps[it.id] }

    fun json(code: Int, body: Map<String, Any?>) =
        Reply(code, gson.toJson(body).toByteArray(Charsets.UTF_8), "application/json; charset=utf-8")

    private fun ok(message: String, vararg data: Pair<String, Any?>): Map<String, Any?> =
        linkedMapOf<String, Any?>("status" to 1, "message" to message).apply { putAll(data) }

    private fun fail(message: String): Map<String, Any?> = linkedMapOf("status" to 0, "message" to message)

    /** Ids count up per kind of record and are never reused. */
    private fun newId(kind: String) = (lastIds[kind] ?: 0).plus(1).also { lastIds[kind] = it }

    // Accounts

    private fun isEmail(text: String) = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(text)

    private fun otpData(user: User): Map<String, Any?> {
        val otp = String.format("%06d", random.nextInt(1_000_000))
        otps[user.id] = otp
        println("OTP for ${user.email}: $otp")
        return mapOf("email" to user.email, "otp" to otp, "id" to user.id.toString())
    }

    private fun issueToken(user: User): String {
        val bytes = ByteArray(24).also { random.nextBytes(it) }
        val token = bytes.joinToString("") { "%02x".format(it) }
        tokens[token] = user.id
        return token
    }

    private fun userJson(user: User) = mapOf(
        "id" to user.id, "name" to user.name, "email" to user.email, "mobile_number" to user.mobile,
        "country_code" to user.countryCode, "profile_pic" to user.pic
    )

    private fun userByEmail(email: String) = users.values.firstOrNull { it.email == email }

    private fun createAccount(rq: Request): Map<String, Any?> {
        val email = rq.text("email").lowercase()
        if (!isEmail(email)) return fail("Please enter a valid email address")
        if (userByEmail(email) != null) return fail("An account with this email already exists, please log in")
        val user = User(newId("user"), email)
        users[user.id] = user
        return ok("We have sent an OTP to your email", "data" to otpData(user))
    }

    private fun login(rq: Request): Map<String, Any?> {
        val email = rq.text("email").lowercase()
        if (!isEmail(email)) return fail("Please enter a valid email address")
        val user = userByEmail(email) ?: return fail("No account found with this email, please create an account")
        return ok("We have sent an OTP to your email", "data" to otpData(user))
    }

    private fun getOtp(rq: Request): Map<String, Any?> {
        val user = userByEmail(rq.text("email").lowercase()) ?: return fail("No account found with this email")
        return ok("A new OTP has been sent to your email", "data" to otpData(user))
    }

    private fun verifyOtp(rq: Request): Map<String, Any?> {
        val user = rq.int("user_id")?.let { users[it] } ?: return fail("Unknown user")
        val otp = rq.text("otp")
        if (otp.isEmpty()) return fail("Please enter the OTP")
        if (otps[user.id] != otp) return fail("Invalid OTP")
        otps.remove(user.id)
        return ok("OTP verified", "token" to issueToken(user), "user" to userJson(user))
    }

    private fun socialLogin(rq: Request): Map<String, Any?> {
        val socialId = rq.text("social_id")
        val email = rq.text("email").lowercase()
        if (socialId.isEmpty() && email.isEmpty()) return fail("A social id or an email is needed")
        if (email.isNotEmpty() && !isEmail(email)) return fail("Please enter a valid email address")
        val user = users.values.firstOrNull { socialId.isNotEmpty() && it.socialId == socialId }
            ?: (if (email.isNotEmpty()) userByEmail(email) else null)
            ?: User(newId("user"), email).also { users[it.id] = it }
        if (user.socialId.isEmpty()) user.socialId = socialId
        if (user.name.isEmpty()) user.name = rq.text("name")
        return ok("Login successful", "token" to issueToken(user), "user" to userJson(user))
    }

    private fun createContact(rq: Request, user: User): Map<String, Any?> {
        val name = rq.text("name")
        val mobile = rq.text("mobile_number")
        val code = rq.text("country_code")
        if (name.isEmpty()) return fail("Please enter your name")
        if (mobile.isEmpty()) return fail("Please enter your phone number")
        if (code.isEmpty()) return fail("Please choose a country code")
        user.name = name
        user.mobile = mobile
        user.countryCode = code
        return ok("Contact details saved", "token" to rq.token, "user" to userJson(user))
    }

    /** Stores an uploaded file and returns the URL that serves it back. */
    private fun store(part: Part, base: String): String {
        val ext = part.filename.orEmpty().substringAfterLast('.', "").filter { it.isLetterOrDigit() }
        val name = newId("upload").toString() + if (ext.isEmpty()) "" else ".$ext"
        val type = part.type?.takeIf { it.startsWith("image/") && '*' !in it }
            ?: URLConnection.guessContentTypeFromName(name) ?: "application/octet-stream"
        uploads[name] = Upload(part.bytes, type)
        return "$base/uploads/$name"
    }

    private fun editUser(rq: Request, user: User): Map<String, Any?> {
        val picture = rq.files["profile_pic"]
        val fullname = rq.text("fullname")
        if (picture == null && fullname.isEmpty()) return fail("Please choose a picture")
        if (picture != null) user.pic = store(picture, rq.base)
        if (fullname.isNotEmpty()) user.name = fullname
        return ok("Profile updated", "data" to mapOf("profile_pic" to user.pic), "token" to rq.token, "user" to userJson(user))
    }

    private fun logout(rq: Request, user: User): Map<String, Any?> {
        rq.token?.let { tokens.remove(it) }
        return ok("Logged out")
    }

    // Profiles

    private val businessFields = listOf(
        "name", "profile_label", "designation", "company", "industry", "bio", "service", "contact_number",
        "business_email", "whatsapp_number", "messenger_id", "address_type", "city", "state", "zip_code",
        "country", "website_link", "linkedin_link", "lnstgram_link"
    )

    /** The field that holds the link of each social profile type. */
    private val socialLinks = mapOf(
        "personal_portfolio" to "personal_portfolio_link", "instagram" to "lnstgram_link",
        "linkedin" to "linkedin_link", "url" to "url"
    )

    private val profileFields = businessFields + listOf("profile_pic", "url", "personal_portfolio_link")

    private fun profileJson(profile: Profile): MutableMap<String, Any?> {
        val json = linkedMapOf<String, Any?>(
            "id" to profile.id, "user_id" to profile.userId, "business_profile_type" to profile.type
        )
        for (field in profileFields) json[field] = profile.fields[field].orEmpty()
        return json
    }

    private fun ownProfile(user: User, id: Int?) = id?.let { profiles[it] }?.takeIf { it.userId == user.id }

    private fun fillBusiness(profile: Profile, rq: Request) {
        for (field in businessFields) rq.params[field]?.let { profile.fields[field] = it.trim() }
        if (profile.fields["profile_label"].isNullOrEmpty()) {
            profile.fields["profile_label"] = profile.fields["name"].orEmpty()
        }
        rq.files["profile_pic"]?.let { profile.fields["profile_pic"] = store(it, rq.base) }
    }

    private fun createBusinessProfile(rq: Request, user: User): Map<String, Any?> {
        val type = rq.text("business_profile_type").ifEmpty { "business" }
        if (type != "business") return fail("Unknown business profile type: $type")
        if (rq.text("name").isEmpty()) return fail("Please enter a name")
        val profile = Profile(newId("profile"), user.id, type)
        fillBusiness(profile, rq)
        profiles[profile.id] = profile
        return ok("Business profile created", "data" to profileJson(profile))
    }

    private fun editBusinessProfile(rq: Request, user: User): Map<String, Any?> {
        val profile = ownProfile(user, rq.int("business_profile_id"))?.takeIf { it.type == "business" }
            ?: return fail("Business profile not found")
        if (rq.text("name").isEmpty()) return fail("Please enter a name")
        fillBusiness(profile, rq)
        return ok("Business profile updated", "data" to profileJson(profile))
    }

    private fun createProfile(rq: Request, user: User): Map<String, Any?> {
        val type = rq.text("business_profile_type")
        val field = socialLinks[type] ?: return fail("Unknown profile type: $type")
        val link = rq.text("user_name")
        if (link.isEmpty()) return fail("Please enter your profile link")
        val profile = Profile(newId("profile"), user.id, type)
        profile.fields[field] = link
        profile.fields["name"] = link
        profile.fields["profile_label"] = link
        profiles[profile.id] = profile
        return ok("Profile created", "data" to profileJson(profile))
    }

    private fun profileList(rq: Request, user: User): Map<String, Any?> {
        val list = profiles.values.filter { it.userId == user.id }.map {
            profileJson(it).apply {
                put("business_profile_id", it.id)
                put("cards_name", it.fields["profile_label"].orEmpty())
            }
        }
        return ok("Profile list", "data" to list)
    }

    /** card_id "All" (or 0): Active = on any card; a card's id: Active = on that card. */
    private fun cardProfileList(rq: Request, user: User): Map<String, Any?> {
        val cardId = rq.text("card_id")
        if (cardId.isEmpty()) return fail("Please choose a card")
        val all = cardId.equals("All", true) || cardId == "0"
        val card = if (all) null else ownCard(user, cardId.toIntOrNull()) ?: return fail("Card not found")
        val list = profiles.values.filter { it.userId == user.id }.map { p ->
            val active = card?.let { it.profileId == p.id }
                ?: cards.values.any { it.userId == user.id && it.profileId == p.id }
            profileJson(p).apply { put("profile_status", if (active) "Active" else "Inactive") }
        }
        return ok("Profile list", "data" to list)
    }

    private fun viewProfile(rq: Request, user: User): Map<String, Any?> {
        val profile = ownProfile(user, rq.int("business_profile_id")) ?: return fail("Profile not found")
        if (profile.type != rq.text("business_profile_type")) return fail("Profile type does not match")
        return ok("Profile", "data" to profileJson(profile))
    }

    private fun removeProfile(rq: Request, user: User): Map<String, Any?> {
        val profile = ownProfile(user, rq.int("business_profile_id")) ?: return fail("Profile not found")
        profiles.remove(profile.id)
        cards.values.filter { it.profileId == profile.id }.forEach { it.profileId = 0 }
        return ok("Profile removed")
    }

    // Cards

    private fun ownCard(user: User, id: Int?) = id?.let { cards[it] }?.takeIf { it.userId == user.id }

    private fun cardJson(card: Card, base: String): Map<String, Any?> {
        val profile = profiles[card.profileId]
        val json = linkedMapOf<String, Any?>(
            "id" to card.id, "user_id" to card.userId, "uuid" to card.uuid, "cards_name" to card.name,
            "card_status" to card.status, "physical_card_uuid" to card.physicalUuid,
            "link" to "$base/vprofile/${card.uuid}",
            "business_profile_id" to (profile?.id ?: 0),
            "business_profile_type" to (profile?.type ?: ""),
            "business" to (profile?.fields?.get("company") ?: "")
        )
        for (field in listOf("name", "profile_label", "linkedin_link", "lnstgram_link", "url", "personal_portfolio_link")) {
            json[field] = profile?.fields?.get(field).orEmpty()
        }
        return json
    }

    /** Links a physical card to a card, moving it from another card of the same user; null when done. */
    private fun linkPhysical(user: User, card: Card, physical: String): String? {
        val other = cards.values.firstOrNull { it.physicalUuid == physical && it.id != card.id }
        if (other != null && other.userId != user.id) return "This physical card is linked to another account"
        other?.physicalUuid = ""
        card.physicalUuid = physical
        return null
    }

    private fun createCard(rq: Request, user: User): Map<String, Any?> {
        val name = rq.text("cards_name")
        if (name.isEmpty()) return fail("Please enter card name")
        val profile = ownProfile(user, rq.int("business_profile_id")) ?: return fail("Please select a profile")
        val card = Card(newId("card"), user.id, UUID.randomUUID().toString(), name)
        card.profileId = profile.id
        val physical = rq.text("physical_card_uuid")
        if (physical.isNotEmpty()) linkPhysical(user, card, physical)?.let { return fail(it) }
        cards[card.id] = card
        return ok("Card created", "data" to cardJson(card, rq.base))
    }

    private fun cardList(rq: Request, user: User): Map<String, Any?> =
        ok("Card list", "data" to cards.values.filter { it.userId == user.id }.map { cardJson(it, rq.base) })

    private fun cardStatus(rq: Request, user: User): Map<String, Any?> {
        val card = ownCard(user, rq.int("card_id")) ?: return fail("Card not found")
        val status = rq.int("card_status")
        if (status != 0 && status != 1) return fail("Invalid card status")
        card.status = status.toString()
        return ok(if (status == 1) "Card enabled" else "Card disabled")
    }

    private fun deleteCard(rq: Request, user: User): Map<String, Any?> {
        val card = ownCard(user, rq.int("card_id")) ?: return fail("Card not found")
        cards.remove(card.id)
        return ok("Card deleted")
    }

    private fun activateProfile(rq: Request, user: User): Map<String, Any?> {
        val card = ownCard(user, rq.int("card_id")) ?: return fail("Card not found")
        val profile = ownProfile(user, rq.int("business_profile_id")) ?: return fail("Profile not found")
        card.profileId = profile.id
        return ok("Profile activated on ${card.name}")
    }

    private fun writePhysicalCard(rq: Request, user: User): Map<String, Any?> {
        val physical = rq.text("physical_card_uuid")
        if (physical.isEmpty()) return fail("Please scan a physical card")
        val card = ownCard(user, rq.int("card_id")) ?: return fail("Card not found")
        linkPhysical(user, card, physical)?.let { return fail(it) }
        return ok("Physical card linked to ${card.name}")
    }

    // Visitors, connections and notifications

    private val contactFields = listOf("name", "contact_number", "email", "designation", "business")

    /** GET shows the card's profile; POST leaves the visitor's contact as a connection request. */
    private fun visitor(rq: Request, key: String): Map<String, Any?> {
        val card = cards.values.firstOrNull {
            it.uuid == key || (it.physicalUuid.isNotEmpty() && it.physicalUuid.trimEnd('/').substringAfterLast('/') == key)
        } ?: return fail("Card not found")
        if (card.status != "1") return fail("This card is disabled")
        if (rq.method != "POST") {
            val profile = profiles[card.profileId] ?: return fail("This card has no profile yet")
            return ok(card.name, "data" to profileJson(profile))
        }
        val contact = contactFields.associateWith { rq.text(it) }
        if (contact["name"].isNullOrEmpty()) return fail("Please enter your name")
        if (contact["contact_number"].isNullOrEmpty() && contact["email"].isNullOrEmpty()) {
            return fail("Please enter a phone number or an email")
        }
        val connection = Connection(newId("connection"), card.userId, contact)
        connections[connection.id] = connection
        val message = "${contact["name"]} wants to connect with you through your card ${card.name}"
        val notification = Notification(newId("notification"), card.userId, connection.id, message, contact)
        notifications[notification.id] = notification
        return ok("Your request has been sent", "data" to mapOf("user_connection_id" to connection.id))
    }

    private fun notificationList(rq: Request, user: User): Map<String, Any?> {
        val list = notifications.values.filter { it.userId == user.id }.reversed().map {
            mapOf(
                "id" to it.id, "notification_type" to "connection_request",
                "notification_title" to "New connection request", "notification_message" to it.message,
                "seen" to it.seen, "user_connection_id" to it.connectionId, "notification_json" to it.contact
            )
        }
        return ok("Notification list", "data" to list)
    }

    private fun answerRequest(rq: Request, user: User): Map<String, Any?> {
        val notification = rq.int("notification_id")?.let { notifications[it] }?.takeIf { it.userId == user.id }
            ?: return fail("Notification not found")
        val connection = rq.int("user_connection_id")?.let { connections[it] }?.takeIf { it.userId == user.id }
            ?: return fail("Connection request not found")
        if (notification.connectionId != connection.id) return fail("This notification is about another request")
        val action = rq.text("action")
        if (action != "Approved" && action != "Reject") return fail("Unknown action: $action")
        if (connection.status != "Pending") return fail("This request has already been answered")
        connection.status = if (action == "Approved") "Approved" else "Rejected"
        notification.seen = "1"
        return ok(if (action == "Approved") "Request approved" else "Request rejected")
    }

    private fun deleteNotification(rq: Request, user: User): Map<String, Any?> {
        val notification = rq.int("notification_id")?.let { notifications[it] }?.takeIf { it.userId == user.id }
            ?: return fail("Notification not found")
        notifications.remove(notification.id)
        return ok("Notification deleted")
    }

    private fun connectionList(rq: Request, user: User): Map<String, Any?> {
        val list = connections.values.filter { it.userId == user.id && it.status == "Approved" }.reversed().map {
            linkedMapOf<String, Any?>("id" to it.id, "user_id" to it.userId, "status" to it.status).apply { putAll(it.contact) }
        }
        return ok("Connection list", "data" to list)
    }

    private fun deleteConnection(rq: Request, user: User): Map<String, Any?> {
        val connection = rq.int("user_connection_id")?.let { connections[it] }
            ?.takeIf { it.userId == user.id && it.status == "Approved" } ?: return fail("Connection not found")
        connections.remove(connection.id)
        return ok("Connection deleted")
    }

    // Pages

    private val pages = mapOf(
        "TERMS_CONDITION" to ("Terms and Conditions" to
            "By using this app you agree to use your digital cards lawfully, to share only details that you may share, " +
            "and to keep your account secure. We may change these terms and will show the new terms in the app."),
        "PRIVACY_POLICY" to ("Privacy Policy" to
            "We keep the details that you enter in your profiles and cards, and the contacts that visitors leave, " +
            "only to run the service. We do not sell them. You can delete your profiles, cards and connections at any time."),
        "ABOUT_US" to ("About Us" to
            "We make digital business cards: build your profiles, put one on each card, link your cards to NFC or QR " +
            "cards and share them with one tap.")
    )

    private fun page(rq: Request): Map<String, Any?> {
        val page = pages[rq.text("page_code")] ?: return fail("Page not found")
        return ok(page.first, "data" to mapOf("page_title" to page.first, "page_description" to page.second))
    }
}
