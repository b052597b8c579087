/*
 * Binds each list row to a CategoryProportion, filling the type, price and proportion text views
 * and striping the row background. Items arrive as Any? and are cast, so any other item type
 * throws ClassCastException.
 */
package com.brarotro.cjbjcx.adapter

import android.content.Context
import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarotro.cjbjcx.R
import app.bill.model.CategoryProportion

class BillAdapter(mContext: Context) :
    BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.adapter_bill_item) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val categoryProportion = item as CategoryProportion
        holder.setText(R.id.tv_type, categoryProportion.type)
        holder.setText(R.id.tv_data_price, categoryProportion.price)
        holder.setText(R.id.tv_percentage, categoryProportion.proportion)
        // Odd positions get #E5EDFF and even ones #FFFFFF, so row 0 is white, row 1 tinted, row 2
        // white again.
        holder.setBackgroundColor(
            R.id.root_category_bill,
            if (holder.position % 2 != 0) Color.parseColor("#E5EDFF") else Color.parseColor("#FFFFFF")
        )
    }
}
