/*
 * Binds the day's Bill entries on the bookkeeping screen into recycler_item_dayitem rows. Each row
 * shows the amount, a month-and-day label, and a category label and icon picked by the same eight
 * codes as the bill-detail list. Each row's content area gets a ClickHandler built from case 5,
 * this adapter and the bill.
 */
package com.cyvalio.yebtjsq.splash.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvalio.yebtjsq.R
import bill.Bill
import com.dream.baselib.utils.ClickHandler
import itemclick.ItemClickListener
import extensions.onClick

//记账页面账单列表adapter
class BookkeepingAdapter():
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.recycler_item_dayitem){
    var itemClickListener: ItemClickListener? = null

    /**
     * The layout is fixed by the constructor, so callers only supply the Bill items.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a Bill, or this cast throws ClassCastException.
        val bill = item as Bill

        // The amount is shown through toString with no formatting, so its text is whatever that
        // type prints.
        holder.setText(R.id.tv_amount,bill.amount.toString())
        // The label joins billMonth, "月", billDay and "号", so month 3 and day 5 give "3月5号". The
        // year is not shown.
        holder.setText(R.id.tv_time,bill.billMonth.toString()+"月"+bill.billDay+"号")
        // Categories outside "1" to "8" set neither the type label nor the icon, leaving whatever
        // the row showed before.
        when(bill.category){
            "1"->{
                holder.setText(R.id.tv_type,"奶粉")
                holder.setImageResource(R.id.iv_type_icon,R.drawable.icon_milk_powder)
            }
            "2"->{
                holder.setText(R.id.tv_type,"辅食")
                holder.setImageResource(R.id.iv_type_icon,R.drawable.icon_food_supplement)
            }
            "3"->{
                holder.setText(R.id.tv_type,"零食")
                holder.setImageResource(R.id.iv_type_icon,R.drawable.icon_snack)
            }
            "4"->{
                holder.setText(R.id.tv_type,"服饰")
                holder.setImageResource(R.id.iv_type_icon,R.drawable.ic_clothing_icon)
            }
            "5"->{
                holder.setText(R.id.tv_type,"生活用品")
                holder.setImageResource(R.id.iv_type_icon,R.drawable.ic_living_supplies_icon)
            }
            "6"->{
                holder.setText(R.id.tv_type,"洗护用品")
                holder.setImageResource(R.id.iv_type_icon,R.drawable.ic_toiletries_icon)
            }
            "7"->{
                holder.setText(R.id.tv_type,"教育玩具")
                holder.setImageResource(R.id.iv_type_icon,R.drawable.ic_education_toys_icon)
            }
            "8"->{
                holder.setText(R.id.tv_type,"其他")
                holder.setImageResource(R.id.iv_type_icon,R.drawable.ic_others_icon)
            }
        }
        // A tap takes this bill off the list before it is saved.
        holder.getView<View>(R.id.ll_content).onClick(ClickHandler(5, this, bill))
    }
    companion object{
        private const val DEFAULT_POSITION = 0
    }


}
