/*
 * Shows card profiles as a single-choice list. Each row names the profile type and shows the link
 * or name that fits that type. A tapped row gets a check image, and the row chosen before it is
 * redrawn without the check. The chosen index is kept in selectedPosition and is reported to
 * listener as the card's id and name. addData appends the incoming list in reverse order, and
 * resetClick clears the choice.
 */
package com.zenrevel.android.presentation.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrevel.android.R
import com.zenrevel.android.data.models.cardList
import com.zenrevel.android.databinding.RsMyCardlistNewBinding
import com.zenrevel.android.presentation.utility.invisible
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.visible

class SelectCardProfileAdapter(var listener: ClickListener):
    RecyclerView.Adapter<SelectCardProfileAdapter.MyViewHolder>() {
    private var context: Context? = null
    private val list: ArrayList<cardList> = ArrayList()
    class MyViewHolder(val binding: RsMyCardlistNewBinding): RecyclerView.ViewHolder(binding.root)
    // -1 means no card is selected
    private var selectedPosition = -1

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):MyViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val binding = RsMyCardlistNewBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        with(holder.binding){
            val item = list[position]
            imgRight.setImageResource(R.drawable.circle_stroke_trans)

            // Maps business_profile_type to a fixed title and the field that holds its detail; any
            // other value leaves both texts as they were on the recycled view.
            when(item.business_profile_type){
                "personal_portfolio"->{
                    cardName.text = "Personal Profile"
                    desc.text = item.personal_portfolio_link
                }
                "business"->{
                    cardName.text = "Business Profile"
                    desc.text = item.name
                }
                "url"->{
                    cardName.text = "URL"
                    desc.text = item.url
                }
                "instagram"->{
                    cardName.text = "Instagram Profile"
                    desc.text = item.lnstgram_link
                }
                "linkedin"->{
                    cardName.text = "LinkedIn Profile"
                    desc.text = item.linkedin_link
                }
            }
            // Only the row whose position equals selectedPosition shows ic_right and is marked
            // selected; with -1 no row matches.
            if (selectedPosition == position) {
                imgRight.setImageResource(R.drawable.ic_right)
                holder.itemView.setSelected(true)
            } else {
                imgRight.setImageResource(R.drawable.circle_stroke_trans)
                holder.itemView.setSelected(false)
            }
            // Redraws the old choice so its check clears, then stores the holder's current adapter
            // position and redraws that row; moving from row 2 to row 5 rebinds only rows 2 and 5.
            cardRoot.setSafeOnClickListener{
                if (selectedPosition >= 0) notifyItemChanged(selectedPosition)
                selectedPosition = holder.adapterPosition
                notifyItemChanged(selectedPosition)
                listener.selectCardClick(item.id,item.cards_name)
            }
           // Hides the divider view on the last row only, for example row 3 when there are 4 rows.
           if(position == list.size-1)  view.invisible()
            else view.visible()
        }
    }
    override fun getItemCount(): Int {
        return list.size
    }
    fun clear() {
        list.clear()
    }
    /**
     * Clears the choice without notifying, so a row keeps its old check until it is next bound.
     */
    fun resetClick(){
        selectedPosition = -1
    }
    fun addData(list: ArrayList<cardList>) {
        // Appends a reversed copy, so an incoming [A, B, C] shows as C, B, A after any existing
        // rows.
        this.list.addAll(list.reversed())
        notifyDataSetChanged()
    }
    /**
     * Receives the id and cards_name of the card the user picks.
     */
    interface ClickListener{
        fun selectCardClick(card_id:Int,card_name:String)
    }


}
