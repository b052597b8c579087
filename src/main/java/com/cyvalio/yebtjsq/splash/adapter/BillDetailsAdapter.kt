/*
 * Binds bill-detail rows, each a BillDetailsItem, into the layout given to the constructor. Price
 * and date are shown as they are, and mType picks the category label and icon. Each row's content
 * area gets a ClickHandler built from case 4, this adapter and the row's bill, so a tap is handled
 * outside the adapter with both of them at hand.
 */
package com.cyvalio.yebtjsq.splash.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvalio.yebtjsq.R
import com.cyvalio.bookkeeping.splash.activity.BillDetailsHolder
import extensions.onClick
import model.BillDetailsItem
import com.dream.baselib.utils.ClickHandler

//明细页面时间列表adapter
class BillDetailsAdapter(layoutResId:Int, data: MutableList<Any>? = null):
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId,data){
    /**
     * A tapped row's bill is deleted through this screen's view model; without it a tap does nothing.
     */
    var onDeleteListener: BillDetailsHolder? = null
    /**
     * Runs for each row as it is bound or rebound, and writes the row's views from the bill alone.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a BillDetailsItem, or this cast throws ClassCastException.
        val bill = item as BillDetailsItem

        // mPrice and mDate are already strings and are shown with no formatting.
        holder.setText(R.id.tv_amount,bill.mPrice)
        holder.setText(R.id.tv_time,bill.mDate)
        // Only the strings "1" to "8" are matched. For any other mType neither the label nor the
        // icon is set, so both keep what the view showed before.
        when(bill.mType){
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
        // The handler gets this adapter and the bill of this binding, so a tap acts on the bill
        // the row shows at that moment.
        holder.getView<View>(R.id.ll_content).onClick(ClickHandler(4, this, bill))
    }
    companion object{
        private const val DEFAULT_POSITION = 0
    }


}
