/*
 * Shows cardData entries as rows inflated from RsProfileBinding, picking each row's icon, link
 * text and label from business_profile_type. The adapter owns its list, and only clear() and
 * addData() change it; each change calls notifyDataSetChanged(), so every row rebinds. Tapping a
 * row passes that row's cardData to onItemClick.
 */
package com.zenrevel.android.presentation.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrevel.android.R
import com.zenrevel.android.data.models.cardData
import com.zenrevel.android.databinding.RsProfileBinding
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.visible

class ActiveProfileAdapter(val onItemClick: (cardData)->Unit): RecyclerView.Adapter<ActiveProfileAdapter.MyViewHolder>() {

    private lateinit var context: Context
    /**
     * Backs both getItemCount and onBindViewHolder. Because clear() and addData() are its only
     * writers and both notify afterwards, the count RecyclerView sees stays in step with the data.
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
            // The matched branches below overwrite this with a fixed label, so data.name only
            // stays when the type is unmatched. For example, a type of "other" shows data.name
            // with no image and an empty tvCompanyname.
            tvName.text = data.name
            tvDesignation.text = data.profile_status
            tvDesignation.visible()
            // The match is exact and case-sensitive, so a type of "LinkedIn" falls through to
            // else.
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
                    // Both views are cleared here so a recycled holder does not keep the previous
                    // row's icon and link.
                    imgCard.setImageDrawable(null)
                    tvCompanyname.text = ""
                }
            }

            // The listener is set again on every bind so the click captures this position's data
            // rather than whatever the recycled holder showed before.
            root.setSafeOnClickListener {
                onItemClick.invoke(data)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * After this, getItemCount returns 0 and the full rebind removes every row.
     */
    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends one item. Duplicates are not checked, and every call rebinds all rows.
     */
    fun addData(item: cardData) {
        this.list.add(item)
        notifyDataSetChanged()
    }

}
