/*
 * Shows a list of cards in a RecyclerView, each row as a flip view whose front carries the card's
 * status and profile details and whose back carries a QR code of a profile link built from the
 * card's uuid. Rows are filled from an internal list that addData appends to and clear empties.
 * Taps are passed on to a ClickListener with the card id, and for some actions the row position.
 * The flip side is kept in each item's isFlipped field, so a recycled view is turned to match the
 * item it is bound to.
 */
package com.zenrevel.android.presentation.home.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Point
import android.view.Display
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView

import androidmads.library.qrgenearator.QRGEncoder

import androidx.recyclerview.widget.RecyclerView

import com.zenrevel.android.R
import com.zenrevel.android.data.models.cardList
import com.zenrevel.android.databinding.RsCardDetailBinding
import com.zenrevel.android.presentation.utility.gone
import com.zenrevel.android.presentation.utility.invisible
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.titleCase
import com.zenrevel.android.presentation.utility.visible
import com.wajahatkarim3.easyflipview.EasyFlipView

class MyCardAdapter(var listener: ClickListener) :
    RecyclerView.Adapter<MyCardAdapter.MyViewHolder>() {
    /**
     * Backing rows for the adapter; item order here is row order, and bind handlers read and write
     * items by position.
     */
    private val list = ArrayList<cardList>()
    /**
     * Taken from the parent in onCreateViewHolder; generateQRCode reads it to reach the window
     * service, and RecyclerView creates a holder before binding it.
     */
    private var context: Context? = null
    /**
     * Both fields are overwritten on every bind, so they hold only the most recent row's encoder
     * and QR image.
     */
    private lateinit var bitmap: Bitmap
    private lateinit var qrEncoder: QRGEncoder

    class MyViewHolder(val binding: RsCardDetailBinding):RecyclerView.ViewHolder(binding.root)
    /**
     * Callbacks all receive the card id; txtChangeClick and the two switch callbacks also receive
     * the bound position so the caller can act on that row.
     */
    interface ClickListener{
        fun txtChangeClick(card_id:Int,position: Int)
        fun qrClick(card_id: Int)
        fun nfcScanClick(card_id: Int)
        fun deleteCardClick(card_id: Int)
        fun switchOn(card_id: Int,card_status:Int,position: Int)
        fun switchOff(card_id: Int,card_status:Int,position: Int)
        fun shareLink(uuid:String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        val binding = RsCardDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        val data=list[position]

        // The QR content is a fixed prefix followed by the card's uuid and is encoded again on
        // every bind.
        val link = "https://cards.example/vprofile/" + data.uuid
        generateQRCode(link,binding.layoutBack.ivQrcode)
        // card_status is compared as a string, so "1" shows the enabled dot and on-icon and "0"
        // the red dot and off-icon.
        if (data.card_status.equals("1")){
            binding.layoutFront.cardStatus.text="Enabled"
            binding.layoutFront.cardStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dot,0,0,0)
            binding.imgOn.visible()
            binding.imgOff.gone()
        }else if (data.card_status.equals("0")){
            binding.layoutFront.cardStatus.text="Disabled"
            binding.layoutFront.cardStatus.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dot_red,0,0,0)
            binding.imgOn.gone()
            binding.imgOff.visible()
        }
        binding.txtCardName.setText(data.cards_name)
        binding.imgDelete.setSafeOnClickListener {
        }
        // A profile id of exactly 0 sets the placeholder handle and the default front background;
        // the profile type branches below can replace both.
        if (data.business_profile_id!=null&&data.business_profile_id==0)
        {
            binding.layoutFront.user.text="@username"
            binding.layoutFront.rootCard.setBackgroundResource(R.drawable.front_side_card)
        }
        // A null or whitespace-only type counts as no profile: the type label is hidden and the
        // change button invites selection.
        if (data.business_profile_type==null||data.business_profile_type.isBlank())
        {
            binding.txt.text="No Profile Selected"
            binding.txtChange.text="Select Profile"
            binding.layoutFront.type.gone()
        }
        else{
            binding.layoutFront.type.visible()
            binding.txt.text="Active Profile: "+ (data.business_profile_type.toString().titleCase())
            binding.txtChange.text="Change"
            binding.layoutFront.type.text=data.business_profile_type.toString().titleCase()

            // For a null label, toString() gives "null", which is not empty, so that text is set;
            // the check below hides the view in that case.
            binding.layoutFront.user.setText(if (data.profile_label.toString().isEmpty())"username" else data.profile_label.toString())



            if (data.profile_label == null)
            {
                binding.layoutFront.user.invisible()
            }
            else{
                binding.layoutFront.user.visible()
            }
            // Types are matched exactly; instagram and linkedin prefix the label with "@" and use
            // their own backgrounds, while other strings keep what was set above.
            when(data.business_profile_type)
            {
                "personal_portfolio" -> {
                    binding.layoutFront.user.setText(data.profile_label.toString())
                    binding.layoutFront.rootCard.setBackgroundResource(R.drawable.front_side_card)
                    binding.layoutFront.type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.skill_user,0,0,0)
                }
                "business" -> {
                    binding.layoutFront.user.setText(data.profile_label.toString())
                    binding.layoutFront.rootCard.setBackgroundResource(R.drawable.front_side_card)
                    binding.layoutFront.type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.skill_business,0,0,0)
                }
                "url" -> {
                    binding.layoutFront.user.setText(data.profile_label.toString())
                    binding.layoutFront.rootCard.setBackgroundResource(R.drawable.front_side_card)
                    binding.layoutFront.type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.skill_link,0,0,0)
                }
                "instagram" -> {
                    binding.layoutFront.user.setText("@"+data.profile_label)
                    binding.layoutFront.rootCard.setBackgroundResource(R.drawable.front_side_card_insta)
                    binding.layoutFront.type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.insta_icon,0,0,0)
                }
                "linkedin" -> {
                    binding.layoutFront.user.setText("@"+data.profile_label)
                    binding.layoutFront.rootCard.setBackgroundResource(R.drawable.front_side_card_linkedin)
                    binding.layoutFront.type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.linkedin_icon,0,0,0)
                }
            }
        }


        // Listeners are set again on every bind, so each lambda captures this bind's data and
        // position.
        binding.txtChange.setSafeOnClickListener {

            listener.txtChangeClick(data.id,position)
        }
        binding.imgQr.setSafeOnClickListener {
            listener.qrClick(data.id)
        }
        binding.imgNfc.setSafeOnClickListener {
            listener.nfcScanClick(data.id)
        }
        binding.imgDelete.setSafeOnClickListener {
            listener.deleteCardClick(data.id)
        }
        binding.imgShare.setSafeOnClickListener {
            listener.shareLink(data.uuid)
        }
        // The icons swap at once and the new status (0 off, 1 on) is reported; the item's
        // card_status is not changed here.
        binding.imgOn.setSafeOnClickListener {
            binding.imgOff.visible()
            binding.imgOn.gone()
            listener.switchOff(data.id,0,position)
        }
        binding.imgOff.setSafeOnClickListener {
            binding.imgOff.gone()
            binding.imgOn.visible()
            listener.switchOn(data.id,1,position)
        }

        // Restore the stored flip side without animation
        if (binding.easyFlipView.currentFlipState == EasyFlipView.FlipState.FRONT_SIDE && list[position].isFlipped == true){
            // A zero duration applies the flip instantly, so a recycled view that shows the other
            // side is turned to match the stored flag without animating.
            binding.easyFlipView.flipDuration = 0
            binding.easyFlipView.flipTheView()}
        else if (binding.easyFlipView.currentFlipState == EasyFlipView.FlipState.BACK_SIDE && list[position].isFlipped == false){
            binding.easyFlipView.flipDuration = 0
            binding.easyFlipView.flipTheView()
        }
        // Clears any type text left in the recycled view when the card has no profile.
        if (data.business_profile_type==null||data.business_profile_type.isBlank())
        {
            binding.layoutFront.type.text=""
        }

        binding.easyFlipView.setSafeOnClickListener {
            // Stores the new side in the item so later binds restore it; a null flag counts as not
            // flipped, so the first tap sets true.
            list[position].isFlipped = !(list[position].isFlipped == true)

                // Puts back the 700 ms animation, since the restore path above may have set the
                // duration to 0.
                binding.easyFlipView.flipDuration = 700
                binding.easyFlipView.flipTheView()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The QR side is three quarters of the smaller screen dimension, so a 1080 by 2340 display
     * gives 1080 * 3 / 4 = 810 pixels.
     */
    private fun generateQRCode(valueString: String, ivQrcode: ImageView) {
        val manager = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = manager.getDefaultDisplay()

        val point = Point()

        display.getSize(point)

        val width = point.x
        val height = point.y

        var dimen = if (width < height) width else height
        dimen=dimen*3/4
        qrEncoder = QRGEncoder(valueString, null, "TEXT_TYPE", dimen)
        // Setting Color of the Qr Code
        qrEncoder.colorBlack = 0

        // Any exception while building the bitmap is printed and the ImageView keeps whatever
        // image it had.
        try {
            // Getting QR-Code as Bitmap
            bitmap = qrEncoder.bitmap
            // Setting Bitmap to ImageView
            ivQrcode.setImageBitmap(bitmap)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does not notify the adapter itself; the notifyDataSetChanged in a later addData refreshes
     * the rows.
     */
    fun clear() {
        list.clear()
    }

    /**
     * The parameter shadows the field, so this.list names the adapter's list; items are appended
     * and every row is rebound.
     */
    fun addData(list: ArrayList<cardList>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
