/*
 * Shows live-room messages in two layouts, picked by each bean's type field. Type 0 uses the
 * layout that shows the at and ac texts, and any other value uses the comment layout. addBean
 * appends one message and redraws the whole list. Beans with type 0 must be LiveAtBean instances
 * for binding to work.
 */
package com.obrolio.cangbao.ui.qiniu.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.obrolio.cangbao.R
import com.obrolio.cangbao.core.bean.qinu.LiveAtBean
import com.obrolio.cangbao.core.bean.qinu.LiveCommentBaseBean
import com.obrolio.cangbao.core.bean.qinu.LiveCommentBean
import android.widget.TextView

class LiveCommentAdapter(val mContext : Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Public and mutable; assigning a new list does not notify the adapter.
     */
    var list = ArrayList<LiveCommentBaseBean>()

    fun addBean(bean : LiveCommentBaseBean){
        list.add(bean)
        notifyDataSetChanged()
    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, type: Int): RecyclerView.ViewHolder {
        return when(type){
            // Any type other than 0, including unknown values, falls back to the comment layout.
            0 -> AtViewHolder(LayoutInflater.from(mContext).inflate(R.layout.live_at_layout,viewGroup,false))
            else-> CommentViewHolder(LayoutInflater.from(mContext).inflate(R.layout.live_comment_layout,viewGroup,false))
        }


    }


    /**
     * The view type comes straight from the bean, so onCreateViewHolder and onBindViewHolder agree
     * on the layout per row.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].type
    }


    override fun getItemCount(): Int {
        return list.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = list[position]
        when(holder){
            is AtViewHolder->{
                // The cast throws ClassCastException if a bean with type 0 is not a LiveAtBean.
                val b = bean as LiveAtBean

                holder.ac.text = b.ac

                holder.at.text = b.at
            }
            is CommentViewHolder ->{
                val b = bean as LiveCommentBean
            }
        }

    }


    class AtViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val at = view.findViewById<TextView>(R.id.tv_at)

        val ac = view.findViewById<TextView>(R.id.tv_ac)
    }


    class CommentViewHolder(view: View) : RecyclerView.ViewHolder(view){

        val user = view.findViewById<TextView>(R.id.tv_user)
        val content = view.findViewById<TextView>(R.id.tv_content)

    }


}
