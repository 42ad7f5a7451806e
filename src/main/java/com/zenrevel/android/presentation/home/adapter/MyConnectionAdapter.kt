/*
 * Shows connections in a RecyclerView, one row per entry with its name and designation, and passes
 * taps on a row's imgActive view to onDotClick. The rows come from the private list, which grows
 * only through addData and shrinks through removeItem or clear.
 */
package com.zenrevel.android.presentation.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrevel.android.data.models.ConnectionList
import com.zenrevel.android.databinding.RsMyConnectionBinding
import com.zenrevel.android.presentation.utility.setSafeOnClickListener

/**
 * onDotClick receives the tapped item and the position the row was bound at.
 */
class MyConnectionAdapter (val onDotClick :(ConnectionList,Int)-> Unit)
    : RecyclerView.Adapter<MyConnectionAdapter.MyViewHolder>() {
    private var context: Context? = null
    private val list: ArrayList<ConnectionList> = ArrayList()
    class MyViewHolder(val binding: RsMyConnectionBinding): RecyclerView.ViewHolder(binding.root)
     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):MyViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val binding = RsMyConnectionBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        with(holder.binding){
            // Reads straight from list, so position must be in 0 until list.size, the range
            // getItemCount reports.
            val item = list[position]
            tvName.text = item.name
            tvCompanyname.text = item.designation
            this.imgActive.setSafeOnClickListener {
                onDotClick(item,position)
            }
        }
    }
    override fun getItemCount(): Int {
        return list.size
    }
    /**
     * Empties the data without notifying the RecyclerView; a following addData call redraws the
     * rows.
     */
    fun clear() {
        list.clear()
    }
    fun removeItem(position: Int) {
        // removeAt throws IndexOutOfBoundsException for a position outside the list; later entries
        // shift down by one and every row is rebound.
        list.removeAt(position)
        notifyDataSetChanged()
    }
    /**
     * Appends after any existing entries; call clear first to replace the contents.
     */
    fun addData(list: ArrayList<ConnectionList>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }


}
