/*
 * Renders MonthPrice items as month cards. Each card gets one of three styles: selected, future
 * month of the current year, or ordinary. Each card's click is wired to a ClickHandler built with
 * code 1, this adapter and the item. selectedMonth and currentYear are mutable fields read only
 * while a card is bound, so a change shows only once cards are rebound.
 */
package com.brarotro.cjbjcx.adapter

import android.graphics.Color
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.brarotro.cjbjcx.R
import com.cyvalio.bookkeeping.splash.ui.BookkeepingSelectHandler
import extensions.onClick
import app.bill.model.MonthPrice
import com.dream.baselib.utils.ClickHandler
import java.util.Calendar

class DataAdapter(
    val mMonth: Int
) : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.adapter_data_item) {

    var clickCallback: BookkeepingSelectHandler? = null
    /**
     * The Calendar is captured once at construction, so its YEAR is the year the adapter was
     * created in.
     */
    val calendar = Calendar.getInstance()
    var currentYear = calendar.get(Calendar.YEAR)
    /**
     * Calendar.MONTH is zero-based, so adding 1 gives 1–12 to match MonthPrice.month.
     */
    var currentMonth = calendar.get(Calendar.MONTH) + 1
    /**
     * Starts on the current month. convert compares it with each item's month parsed by toInt, so
     * a non-numeric month string throws NumberFormatException.
     */
    var selectedMonth = currentMonth

    /** In this year's grid (second card type) the months after currentMonth cannot be picked. */
    val cardTypeLists = listOf("pastYear", "thisYear")
    /**
     * Re-evaluated on every read: "thisYear" when currentYear equals the calendar's year,
     * otherwise "pastYear".
     */
    val cardType get() = cardTypeLists[if (currentYear == calendar.get(Calendar.YEAR)) 1 else 0]

    companion object {
        @JvmStatic
        fun setTextColors(holder: BaseViewHolder, colorOne: String) {
            holder.setTextColor(R.id.tv_item_title, Color.parseColor(colorOne))
            holder.setTextColor(R.id.tv_data_price, Color.parseColor(colorOne))
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val monTotal = item as MonthPrice
        holder.setText(R.id.tv_item_title, "${monTotal.month}月")
        holder.setText(R.id.tv_data_price, monTotal.price)

        val linearLayout = holder.getView<LinearLayout>(R.id.adapter_ll)
        // The when branches are checked in order, so the selected style wins even for a future
        // month. With currentMonth 5, month 5 when selected gets drawable_red5, month 7 gets
        // drawable_br20, and month 3 gets drawable_blue5.
        if (currentYear == calendar.get(Calendar.YEAR)) {
            when {
                selectedMonth == monTotal.month.toInt() -> {
                    holder.setBackgroundResource(R.id.adapter_ll, R.drawable.drawable_red5)
                    setTextColors(holder, "#117AF0")
                }

                monTotal.month.toInt() > currentMonth -> {
                    holder.setBackgroundResource(R.id.adapter_ll, R.drawable.drawable_br20)
                    setTextColors(holder, "#FFFFFF")
                }

                else -> {
                    holder.setBackgroundResource(R.id.adapter_ll, R.drawable.drawable_blue5)
                    setTextColors(holder, "#FFFFFF")
                }
            }
        } else {
            // For any other year no month counts as future, so only the selected and unselected
            // styles apply.
            if (selectedMonth == monTotal.month.toInt()) {
                holder.setBackgroundResource(R.id.adapter_ll, R.drawable.drawable_red5)
                setTextColors(holder, "#117AF0")
            } else {
                holder.setBackgroundResource(R.id.adapter_ll, R.drawable.drawable_blue5)
                setTextColors(holder, "#FFFFFF")
            }
        }

        holder.itemView.onClick(ClickHandler(1, this, monTotal))
    }
}
