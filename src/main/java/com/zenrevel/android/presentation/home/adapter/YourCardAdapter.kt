/*
 * Lists the user's cards by name and marks the one whose isSelected flag is set. Taps go to
 * listener with the card's id and name. addData makes sure an "All Cards" entry is present and
 * appends the list in reverse order. selectedProfile sets the flags for a given id.
 */
package com.zenrevel.android.presentation.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrevel.android.data.models.cardList
import com.zenrevel.android.databinding.RsMyCardlistBinding
import com.zenrevel.android.presentation.utility.gone
import com.zenrevel.android.presentation.utility.setSafeOnClickListener
import com.zenrevel.android.presentation.utility.visible

class YourCardAdapter(var listener: click_listener):
    RecyclerView.Adapter<YourCardAdapter.MyViewHolder>() {
    private var context: Context? = null
    private val list: ArrayList<cardList> = ArrayList()
    class MyViewHolder(val binding: RsMyCardlistBinding): RecyclerView.ViewHolder(binding.root)

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):MyViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val binding = RsMyCardlistBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        with(holder.binding){
            val item = list[position]
            cardName.text = item.cards_name
            imgRight.gone()
            // Hides the divider view on the last row only.
            if(position == list.size-1) view.gone() else view.visible()

            // This line decides imgRight's visibility, so the gone() call above has no lasting
            // effect; only entries flagged by selectedProfile show the check.
            imgRight.visibility = if (item.isSelected) View.VISIBLE else View.GONE

            cardRoot.setSafeOnClickListener{
                listener.yourCard_click(item.id,item.cards_name)
            }

        }
    }
    override fun getItemCount(): Int {
        return list.size
    }
    fun clear() {
        list.clear()
    }

    /**
     * Sets isSelected to true for each entry with the given id and to false for all others. It
     * does not notify, so the marks appear only when rows are next bound.
     */
    fun selectedProfile(id:Int) {

        list.forEach {
            it.isSelected=  id==it.id
        }
    }

    // Appends an "All Cards" entry when the incoming list has none
    fun addData(list: ArrayList<cardList>) {
        // Scans the incoming list, ignoring case, for a card named "All Cards".
        var isAll = false
        list.forEach {
            if(it.cards_name.equals("All Cards",true)) isAll=true
        }
        if(isAll==false)
            // The entry is added to the end of the caller's own list, so after the reversal below
            // it comes first: [A, B] shows as All Cards, B, A.
            list.add(cardList(0,"","","All Cards"))

        this.list.addAll(list.reversed())
        notifyDataSetChanged()
    }
    interface click_listener{
        fun yourCard_click(card_id:Int,card_name:String)
    }

}
