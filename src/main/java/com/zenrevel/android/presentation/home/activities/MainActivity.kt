package com.zenrevel.android.presentation.home.activities

import android.app.PendingIntent
import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zenrevel.android.R
import com.zenrevel.android.databinding.ActivityMainBinding
import com.zenrevel.android.presentation.core.BaseActivity
import com.zenrevel.android.presentation.home.HomeViewModel
import com.zenrevel.android.presentation.utility.EventManager
import com.zenrevel.android.presentation.utility.IntentHelper
import com.zenrevel.android.presentation.utility.OnNFCDataRead
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.startActivityCustom
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Home screen: my cards, profiles and connections under three tabs, sharing this screen's
 * HomeViewModel. While in front it receives NFC tags and posts their text through EventManager.
 */
class MainActivity : BaseActivity() {

    private lateinit var binding: ActivityMainBinding
    private val homeViewModel: HomeViewModel by viewModel()
    override fun getBaseViewModel(): HomeViewModel = homeViewModel

    companion object {
        /**
         * The last NFC intent this screen received; null until a tag is read.
         */
        var mIntent: Intent? = null

        private val NFC_ACTIONS = listOf(
            NfcAdapter.ACTION_NDEF_DISCOVERED,
            NfcAdapter.ACTION_TECH_DISCOVERED,
            NfcAdapter.ACTION_TAG_DISCOVERED
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        handleNfcIntent(intent)
    }

    private fun init() {
        binding.viewMyCard.setSafeOnClickListener {
            cardTab(0)
        }
        binding.viewProfile.setSafeOnClickListener {
            profileTab("tab", 0, 0)
        }
        binding.viewConnection.setSafeOnClickListener {
            connectionTab()
        }
        binding.imgNotification.setSafeOnClickListener {
            startActivityCustom(IntentHelper.getNotificationScreenIntent(this))
        }
        binding.imgMenu.setSafeOnClickListener {
            startActivityCustom(IntentHelper.getProfileScreenIntent(this))
        }
        cardTab(0)
    }

    /**
     * Shows the cards tab, scrolled to the card at position.
     */
    fun cardTab(position: Int) {
        selectTab(binding.cardText)
        showFragment(MyCardFragment().apply {
            arguments = bundleOf("position" to position)
        })
    }

    /**
     * Shows the profiles tab. A source of "card" lists the profiles of the card id and lets one be
     * activated on it; position is the card to come back to on the cards tab.
     */
    fun profileTab(source: String, id: Int, position: Int) {
        selectTab(binding.profileText)
        showFragment(ProfileFragment().apply {
            arguments = bundleOf("source" to source, "id" to id, "position" to position)
        })
    }

    private fun connectionTab() {
        selectTab(binding.connectionText)
        showFragment(ConnectionFragment())
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    private fun selectTab(selected: TextView) {
        listOf(binding.cardText, binding.profileText, binding.connectionText).forEach {
            val color = if (it == selected) R.color.colorWhite else R.color.textLightBlue
            it.setTextColor(ContextCompat.getColor(this, color))
        }
    }

    override fun onResume() {
        super.onResume()
        // Tags read while this screen is in front come to onNewIntent.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        val pendingIntent = PendingIntent.getActivity(
            this, 0, Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), flags
        )
        NfcAdapter.getDefaultAdapter(this)?.enableForegroundDispatch(this, pendingIntent, null, null)
    }

    override fun onPause() {
        super.onPause()
        NfcAdapter.getDefaultAdapter(this)?.disableForegroundDispatch(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleNfcIntent(intent)
    }

    private fun handleNfcIntent(intent: Intent?) {
        if (intent?.action in NFC_ACTIONS) {
            mIntent = intent
            readFromIntent(intent)
        }
    }

    /**
     * Reads the text records of the tag's NDEF messages and posts them, joined, as one
     * OnNFCDataRead. An intent that is not an NFC tag, or a tag without NDEF messages, posts
     * nothing.
     */
    fun readFromIntent(intent: Intent?) {
        if (intent == null || intent.action !in NFC_ACTIONS) return
        val messages = intent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES) ?: return
        val text = StringBuilder()
        messages.filterIsInstance<NdefMessage>().forEach { message ->
            message.records.forEach { record ->
                if (record.tnf == NdefRecord.TNF_WELL_KNOWN && record.type.contentEquals(NdefRecord.RTD_TEXT)) {
                    text.append(textOf(record))
                }
            }
        }
        EventManager.onNFCDataRead(OnNFCDataRead(text.toString()))
    }

    /**
     * The payload of a text record: a status byte (bit 7 set for UTF-16, bits 0-5 the length of
     * the language code), the language code, then the text.
     */
    private fun textOf(record: NdefRecord): String {
        val payload = record.payload
        if (payload.isEmpty()) return ""
        val status = payload[0].toInt()
        val charset = if (status and 0x80 == 0) Charsets.UTF_8 else Charsets.UTF_16
        val languageLength = status and 0x3F
        return String(payload, 1 + languageLength, payload.size - 1 - languageLength, charset)
    }
}
