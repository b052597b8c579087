/*
 * Binds vaccine groups, each a VaccineBeab, as a title with a nested list. Every bind builds a new
 * SubclassAdapter for the row's RecyclerView, passes it mContext and the group title, then fills
 * it with the group's mList. A divider shows under every row except the last.
 */
package com.cyvalio.yebtjsq.splash.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvalio.yebtjsq.R
import com.cyvalio.yebtjsq.splash.bean.VaccineBeab

//疫苗页列表adapter
class VaccineAdapter(layoutResId:Int, data: MutableList<Any>? = null):
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId,data){
    /**
     * Reassigned on each bind, so it holds the adapter of whichever row was bound most recently.
     */
    lateinit var subclassAdapter: SubclassAdapter
    /**
     * Must be set before any row is bound, since each nested adapter is handed this context.
     */
    lateinit var  mContext:Context
    override fun convert(holder: BaseViewHolder, item: Any) {
        val vaccine = item as VaccineBeab
        holder.setText(R.id.tv_field,vaccine.title)

        val recyclerView = holder.getView<RecyclerView>(R.id.rv_list)

        val title = vaccine.title
        val context = mContext
        // mContext and title are set before setList because SubclassAdapter reads both while it
        // binds its rows.
        subclassAdapter = SubclassAdapter(R.layout.recyclerview_vaccine_item)
        subclassAdapter.mContext = context
        subclassAdapter.title = title
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = subclassAdapter
        subclassAdapter.setList(vaccine.mList)

        // With five groups, only position 4 hides view_1. The else branch shows it again on a
        // recycled row.
        if (holder.position == data.size - 1) {
            val view1 = holder.getView<View>(R.id.view_1)
            view1.visibility = View.GONE
        } else {
            val view1 = holder.getView<View>(R.id.view_1)
            view1.visibility = View.VISIBLE
        }

    }



}
