/*
 * Builds a vertical LinearLayout that inflates the profile_card layout into itself and fills its
 * taglines, type name, type icon and background from XML attributes. After that, setType switches
 * between two modes. In view mode the third tagline turns into an underlined link that opens in a
 * browser. In edit mode the link row and submit button show, submitClick sends the typed et_link
 * text to a callback, and updateValues replaces the three tagline texts. Every method looks its
 * child views up by id on each call and keeps no references to them.
 */
package com.zenrevel.android.presentation.utility

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat

import com.zenrevel.android.R

class CustomComponentProfileCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    init {
        // Attaching to this view makes the layout's views its children, so every findViewById
        // below finds them.
        LayoutInflater.from(context).inflate(R.layout.profile_card, this, true)
        orientation = VERTICAL
        // When the view is created from code without attributes, this block is skipped and the
        // child views keep the layout's own content.
        attrs?.let {
            val arr = context.obtainStyledAttributes(it, R.styleable.custom_component_card, 0, 0)
            val tagTitle = arr.getString(R.styleable.custom_component_card_tagTitle)
            val tagType: Boolean =
                arr.getBoolean(R.styleable.custom_component_card_cardTagType, false)
            val tagSubItem = arr.getString(R.styleable.custom_component_card_tagline3)
            val tagLabel = arr.getString(R.styleable.custom_component_card_tagline2)
            val typeName = arr.getString(R.styleable.custom_component_card_cardName)

            // If the XML does not set the icon or background attribute, portfolio_icon and
            // portfolio_bg are used.
            val iconType =
                arr.getResourceId(
                    R.styleable.custom_component_card_cardTypeIcon,
                    R.drawable.portfolio_icon
                )
            val background =
                arr.getResourceId(
                    R.styleable.custom_component_card_cardBackground,
                    R.drawable.portfolio_bg
                )

            findViewById<ImageView>(R.id.imgBack).setImageResource(background)
            findViewById<TextView>(R.id.tagline2).text = tagLabel
            findViewById<TextView>(R.id.tagline3).text = tagSubItem
            findViewById<TextView>(R.id.tagLine).text = tagTitle
            findViewById<TextView>(R.id.txt_type).text = typeName
            // The icon goes at the start side of txt_type, and the zeros leave the other three
            // sides without a drawable.
            findViewById<TextView>(R.id.txt_type).setCompoundDrawablesWithIntrinsicBounds(
                iconType,
                0,
                0,
                0
            )
            // The TypedArray is recycled only after every read, because it must not be used once
            // recycled.
            arr.recycle()

        }

    }

    /**
     * Reads et_link on each access, so it returns whatever the user has typed at that moment.
     */
    val value: String
        get() {
            return findViewById<EditText>(R.id.et_link).text.toString()
        }

    /**
     * The texts are set as plain strings, so an underline added by an earlier setType(true) is
     * lost until setType(true) runs again.
     */
    fun updateValues(tagline: String, tagline2: String, tagline3: String) {
        findViewById<TextView>(R.id.tagLine).text = tagline
        findViewById<TextView>(R.id.tagline2).text = tagline2
        findViewById<TextView>(R.id.tagline3).text = tagline3
    }

    fun setType(isViewType: Boolean) {
        if (isViewType) {
            findViewById<TextView>(R.id.tagLine)
                .setTextColor(Color.WHITE)
            findViewById<LinearLayout>(R.id.link_layout).invisible()
            findViewById<TextView>(R.id.submit).gone()
            // The underline is a snapshot of the tagline3 text at this moment and spans it from 0
            // to its length, so set the text before calling setType(true).
            val content = SpannableString(findViewById<TextView>(R.id.tagline3).text.toString())
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            findViewById<TextView>(R.id.tagline3).text = content
            // The listener reads tagline3 at click time, so a later updateValues changes which
            // link opens.
            findViewById<TextView>(R.id.tagline3).setOnClickListener {
                // Blank text, including empty or whitespace-only text, returns without starting an
                // activity.
                if (findViewById<TextView>(R.id.tagline3).text.toString()
                        .isBlank()
                )
                    return@setOnClickListener
                // A link stored without a scheme, such as a bare domain, opens as an http link.
                val browserIntent =
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(findViewById<TextView>(R.id.tagline3).text.toString())
                            .let { if (it.scheme == null) Uri.parse("http://$it") else it }
                    )
                // Starts the view through this view's own context, with an empty options Bundle.
                ContextCompat.startActivity(context, browserIntent, Bundle())
            }

        } else {
            // This branch leaves any underline and click listener set on tagline3 by an earlier
            // view-mode call in place.
            findViewById<TextView>(R.id.tagLine)
                .setTextColor(resources.getColor(R.color.textGrayLight))
            findViewById<LinearLayout>(R.id.link_layout).visible()
            findViewById<TextView>(R.id.submit).visible()

        }
    }

    /**
     * Each call replaces the submit button's previous listener, and the callback receives the
     * et_link text read at click time.
     */
    fun submitClick(onSubmitClick: (String) -> Unit) {
        findViewById<AppCompatButton>(R.id.submit).setOnClickListener {
            onSubmitClick(value)
        }

    }

}
