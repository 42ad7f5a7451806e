package com.zenrevel.android.presentation.utility

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.nfc.NfcAdapter
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.zenrevel.android.R
import com.zenrevel.android.databinding.ToastLayoutBinding

/**
 * Ignores a click that comes less than a second after the last one taken, so a double tap runs the
 * action once. The first click is always taken.
 */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener(onSafeClick))
}

private class SafeClickListener(private val onSafeClick: (View) -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickTime != 0L && now - lastClickTime < 1000L) return
        lastClickTime = now
        onSafeClick(v)
    }
}

fun Context.startActivityCustom(intent: Intent) {
    startActivity(intent)
}

@JvmName("startActivityCustomFrom")
fun startActivityCustom(context: Context, intent: Intent) {
    context.startActivityCustom(intent)
}

fun Context.toastSuccess(msg: String) {
    showToast(this, msg, R.color.toast_success)
}

@JvmName("toastSuccessFrom")
fun toastSuccess(context: Context, msg: String) {
    context.toastSuccess(msg)
}

fun Context.toastError(msg: String) {
    showToast(this, msg, R.color.toast_error)
}

@JvmName("toastErrorFrom")
fun toastError(context: Context, msg: String) {
    context.toastError(msg)
}

/**
 * Shows msg in toast_layout on the given colour: green for success, red for errors.
 */
private fun showToast(context: Context, msg: String, colorRes: Int) {
    val binding = ToastLayoutBinding.inflate(LayoutInflater.from(context))
    binding.toastText.text = msg
    val color = ContextCompat.getColor(context, colorRes)
    // Tints the layout's own background shape, or fills the root where it has none.
    binding.toastRoot.background?.mutate()?.setTint(color) ?: binding.toastRoot.setBackgroundColor(color)
    val toast = Toast(context)
    toast.duration = Toast.LENGTH_SHORT
    toast.view = binding.root
    toast.show()
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Hides the soft keyboard from the focused view, or from the window when nothing has focus.
 */
fun Activity.hideKeyboard() {
    hideKeyboardFrom(currentFocus ?: View(this))
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) {
    activity.hideKeyboard()
}

fun Context.hideKeyboardFrom(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun ImageView.loadImageRound(url: String) {
    Glide.with(context).load(url).circleCrop().into(this)
}

fun ImageView.loadImageRound(uri: Uri) {
    Glide.with(context).load(uri).circleCrop().into(this)
}

fun String.isInvalidEmail(): Boolean {
    return !Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

@JvmName("isInvalidEmailText")
fun isInvalidEmail(text: String): Boolean {
    return text.isInvalidEmail()
}

fun String.isInvalidURL(): Boolean {
    return !Patterns.WEB_URL.matcher(this).matches()
}

/**
 * Each word separated by a space starts with a capital and goes on in lower case.
 */
fun String.titleCase(): String {
    return split(" ").joinToString(" ") { word ->
        word.lowercase().replaceFirstChar { it.uppercase() }
    }
}

/**
 * The first word, as a greeting uses a first name.
 */
fun String.uptoFirstSpace(): String {
    return trim().substringBefore(" ")
}

/**
 * True when the device has NFC and it is on; otherwise says which is missing in a toast.
 */
fun Context.checkNfcSetting(): Boolean {
    val nfcAdapter = NfcAdapter.getDefaultAdapter(this)
    if (nfcAdapter == null) {
        toastError(getString(R.string.nfc_not_supported))
        return false
    }
    if (!nfcAdapter.isEnabled) {
        toastError(getString(R.string.nfc_disabled))
        return false
    }
    return true
}

fun Context.getAppVersion(): String {
    return packageManager.getPackageInfo(packageName, 0).versionName ?: ""
}

fun getDeviceName(): String {
    return "${Build.MANUFACTURER} ${Build.MODEL}"
}

fun Context.getDeviceUniqueId(): String {
    return Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}

fun getOSVersion(): String {
    return Build.VERSION.RELEASE
}
