/*
 * Shows cardData entries in the same RsProfileBinding row layout, with the icon, tvCompanyname
 * text and label chosen by business_profile_type. On every bind, gone() is called on tvDesignation
 * and imgActive. Items arrive one at a time through addData(), and each call triggers
 * notifyDataSetChanged(). A row tap returns its cardData through onItemClick.
 */
package com.zenrevel.android.presentation.home.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrevel.android.R
import com.zenrevel.android.data.models.cardData
import com.zenrevel.android.databinding.RsProfileBinding
import com.zenrevel.android.presentation.utility.gone
import com.zenrevel.android.presentation.utility.setSafeOnClickListener

class DeactiveProfileAdapter(val onItemClick: (cardData)->Unit): RecyclerView.Adapter<DeactiveProfileAdapter.MyViewHolder>() {

    private lateinit var context: Context
    /**
     * Only clear() and addData() modify this list, and both notify afterwards, so the list and
     * getItemCount stay consistent.
     */
    private val list = ArrayList<cardData>()

    class MyViewHolder(val binding: RsProfileBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        context = parent.context
        return MyViewHolder(RsProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }



    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.binding.apply {
            val data = list[position]
            // profile_status is assigned, but gone() is called on this view in the next step of
            // every bind.
            tvDesignation.text = data.profile_status
            tvDesignation.gone()
            // tvName is never set from data.name here. An unmatched type clears imgCard and
            // tvCompanyname, and leaves tvName as the recycled holder last had it.
            when(data.business_profile_type){
                "personal_portfolio"->{
                    imgCard.setImageResource(R.drawable.skill_user)
                    tvCompanyname.text = data.personal_portfolio_link
                    tvName.text = "Personal Profile"
                }
                "business"->{
                    imgCard.setImageResource(R.drawable.skill_business)
                    tvCompanyname.text = data.name
                    tvName.text = "Business Profile"
                }
                "url"->{
                    imgCard.setImageResource(R.drawable.skill_link)
                    tvCompanyname.text = data.url
                    tvName.text = "Custom URL"
                }
                "instagram"->{
                    imgCard.setImageResource(R.drawable.skill_instagram)
                    tvCompanyname.text = data.instgram_link
                    tvName.text = "Instagram Profile"
                }
                "linkedin"->{
                    imgCard.setImageResource(R.drawable.skill_linkedin)
                    tvCompanyname.text = data.linkedin_link
                    tvName.text = "LinkedIn Profile"
                }
                else->{
                    imgCard.setImageDrawable(null)
                    tvCompanyname.text = ""
                }
            }
            // This runs on each bind rather than once, because holders are recycled and nothing in
            // this adapter reverses it.
            imgActive.gone()
            // The listener is reassigned per bind so a recycled holder reports this position's
            // item, not an earlier one.
            root.setSafeOnClickListener {
                onItemClick.invoke(data)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Empties the backing list so getItemCount returns 0, then rebinds.
     */
    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Logs the item's string form at error level, then appends it with no duplicate check and
     * rebinds every row.
     */
    fun addData(item: cardData) {
        Log.e("DeactiveProfileAdapter", "list size ${item}")
        this.list.add(item)
        notifyDataSetChanged()
    }

}
