/*
 * Lists notifications by title and message and sends two kinds of tap to the caller: a tap on the
 * whole row goes to onItemClick and a tap on imgDelete goes to onDelete. Callers change the list
 * through addData, removeItem and updateUI, and each of these redraws every row. clear empties the
 * list without a redraw.
 */
package com.zenrevel.android.presentation.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenrevel.android.data.models.NotificationList
import com.zenrevel.android.databinding.RsNotificationBinding
import com.zenrevel.android.presentation.utility.setSafeOnClickListener

/**
 * Both callbacks receive the item and the position the row was bound at.
 */
class NotificationAdapter(val onItemClick :(NotificationList, Int)-> Unit,val onDelete :(NotificationList, Int)-> Unit)
    : RecyclerView.Adapter<NotificationAdapter.MyViewHolder>() {
    private var context: Context? = null
    private val list: ArrayList<NotificationList> = ArrayList()
    class MyViewHolder(val binding: RsNotificationBinding): RecyclerView.ViewHolder(binding.root)
     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):MyViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        val binding = RsNotificationBinding.inflate(inflater, parent, false)
        return MyViewHolder(binding)
    }
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        with(holder.binding){
            // position must be a valid index into list, which getItemCount keeps in step with
            // list.size.
            val item = list[position]
            notificationTitle.text = item.notification_title
            notificationMessage.text = item.notification_message

            root.setSafeOnClickListener {
                onItemClick(item,position)
            }

            this.imgDelete.setSafeOnClickListener {
                onDelete(item,position)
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
     * Appends after any existing entries and rebinds every row.
     */
    fun addData(list: ArrayList<NotificationList>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }
    /**
     * removeAt throws IndexOutOfBoundsException for an index outside the list; later entries move
     * down by one.
     */
    fun removeItem(position: Int) {
        list.removeAt(position)
        notifyDataSetChanged()
    }
    /**
     * Sets the entry's seen field to the string "1" and then rebinds all rows; position must be a
     * valid index.
     */
    fun updateUI(position: Int) {
        list[position].seen="1"
        notifyDataSetChanged()
    }



}
