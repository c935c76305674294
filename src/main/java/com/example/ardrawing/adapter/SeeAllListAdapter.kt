package com.example.ardrawing.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.ardrawing.R
import com.example.ardrawing.activities.PreviewActivity
import com.example.ardrawing.utils.SealedClass

/**
 * Grid cells of one category's pictures; a tap previews the tapped picture.
 */
class SeeAllListAdapter(private val list: ArrayList<SealedClass.SeeAllItem>) :
    RecyclerView.Adapter<SeeAllListAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageView = itemView.findViewById(R.id.imageView2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind loads into the recycled holder and replaces the picture it showed before.
        Glide.with(holder.itemView.context).load(list[position].image).into(holder.image)
        // The listener is set again on every bind, so a recycled cell opens its current picture.
        holder.itemView.setOnClickListener {
            // Each category list repeats its nine pictures, so a cell's picture is its position
            // modulo nine, the ITEM_ID that PreviewActivity maps to that picture.
            val intent = Intent(it.context, PreviewActivity::class.java)
            // For example, position 10 gives ITEM_ID 1 and position 8 gives 8; the ids run from 0
            // to 8.
            intent.putExtra("ITEM_ID", position % 9)
            it.context.startActivity(intent)
        }
    }

    /**
     * The cell count is the list size.
     */
    override fun getItemCount(): Int = list.size
}
