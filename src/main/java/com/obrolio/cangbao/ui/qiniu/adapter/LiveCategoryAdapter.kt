/*
 * Lists categories, with appends coming through addData. When used is true, the first row is drawn
 * in red with its used marker visible. Taps pass the category to itemClickListener, which has to
 * be assigned before the first tap.
 */
package com.obrolio.cangbao.ui.qiniu.adapter

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.obrolio.cangbao.R
import com.obrolio.cangbao.core.bean.publish.Category

class LiveCategoryAdapter(val mContext: Context) : RecyclerView.Adapter<LiveCategoryAdapter.ViewHolder>() {

    private val list = ArrayList<Category>()

    /**
     * Affects only the row at position 0.
     */
    var used = false

    fun addData(list: ArrayList<Category>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so a tap on
     * a bound row would crash.
     */
    lateinit var itemClickListener: ((Category) -> Unit)

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_category_item, p0, false))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (used && position == 0) {
            holder.mTvUsed.visibility = View.VISIBLE
            holder.mTvCategory.setTextColor(Color.parseColor("#F44336"))
        } else {
            // Row 0 keeps the marker's space reserved with INVISIBLE so its text stays aligned,
            // while other rows drop it with GONE.
            if (position == 0) {
                holder.mTvUsed.visibility = View.INVISIBLE
            } else {
                holder.mTvUsed.visibility = View.GONE
            }
            // Colours are reset on every bind because recycled holders may still carry the red
            // from row 0.
            holder.mTvCategory.setTextColor(Color.parseColor("#333333"))
        }

        holder.mTvCategory.text = list[position].cate_name

        holder.mTvCategory.setOnClickListener {
            // The position is captured at bind time; since items are only appended and each append
            // rebinds all rows, it still points at the same category.
            itemClickListener.invoke(list[position])
        }

    }


    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val mTvUsed: TextView = item.findViewById(R.id.tv_used)
        val mTvCategory: TextView = item.findViewById(R.id.tv_category)
    }

}
