/*
 * Binds one vaccine group's entries, each a Subclass, showing name, count, a date and a done mark.
 * The group title and the entry name together form preference keys. With no saved date the row
 * shows an expected date, derived from the entry's date by the group's offset, and otherwise it
 * shows the saved date. A DatePickerDialog built on each bind saves a chosen date under that key
 * and updates the row, while a SubclassClickListener handles the done mark. title and mContext are
 * lateinit and must be set before the first row is bound.
 */
package com.cyvalio.yebtjsq.splash.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.SpUtils
import com.cyvalio.yebtjsq.R
import com.cyvalio.yebtjsq.splash.bean.Subclass
import app.splash.listeners.DatePickerDialog
import app.splash.listeners.DateSelectListener
import extensions.onClick
import adapter.SubclassClickListener
import app.device.util.DeviceInfoUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

//疫苗页子项目列表adapter
class SubclassAdapter(layoutResId:Int, data: MutableList<Any>? = null):
    BaseQuickAdapter<Any, BaseViewHolder>(layoutResId,data){
    lateinit var  datePicker:DatePickerDialog
    /**
     * Names the group. It picks the date offset in convert and is the first part of every
     * preference key, joined to the entry name with no separator.
     */
    lateinit var title:String
    /**
     * Used to build the DatePickerDialog, so binding a row before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext:Context
    override fun convert(holder: BaseViewHolder, item: Any) {
        val subclass = item as Subclass
        // subclass.date must hold at least three parts split by "-", year first, or reading
        // split[2] throws IndexOutOfBoundsException.
        val split = subclass.date.split("-")
        val year = split[0]
        val month = split[1]
        val day = split[2]
        val textView = holder.getView<TextView>(R.id.tv_desc)


        //读取上次保存的时间，并重新展示
        val typeDate = DeviceInfoUtils.getPrefString(title+subclass.name)
        // An empty string from getPrefString means no date has been picked for this entry yet.
        if (typeDate.isEmpty()){
            // "出生" shows the entry's own date, and the other titles shift it by years or months. A
            // title outside these cases sets no text, so the view keeps what it showed before.
            when(title){
                "出生"->{
                    textView.text = "预计"+year+"年"+month+"月"+day+"日"
                }
                "2周岁"->{
                    val expectedDate = addYears(2, "$year-$month-$day")
                    textView.text = "预计"+expectedDate+"日"
                }
                "3周岁"->{
                    val expectedDate = addYears(3, "$year-$month-$day")
                    textView.text = "预计"+expectedDate+"日"
                }
                "4周岁"->{
                    val expectedDate = addYears(4,"$year-$month-$day")
                    textView.text = "预计"+expectedDate+"日"
                }
                "6周岁"->{
                    val expectedDate = addYears(6,"$year-$month-$day")
                    textView.text = "预计"+expectedDate+"日"
                }
                "1月龄"->{
                    // For example, with date "2023-12-31", "2月龄" adds two months, and Calendar
                    // keeps the day inside the shorter month, which gives "预计2024年2月29日".
                    val expectedDate = addMonths(1,"$year-$month-$day")
                    textView.text = "预计"+expectedDate+"日"
                }
                "2月龄"->{
                    val expectedDate = addMonths(2,"$year-$month-$day")
                    textView.text = "预计"+expectedDate+"日"
                }
                "3月龄"->{
                    val expectedDate = addMonths(3,"$year-$month-$day")
                    textView.text = "预计"+expectedDate+"日"
                }
                "4月龄"->{
                    val expectedDate = addMonths(4,"$year-$month-$day")
                    textView.text = "预计"+expectedDate+"日"
                }
                "6月龄"->{
                    val expectedDate = addMonths(6,"$year-$month-$day")
                    textView.text = "预计"+expectedDate+"日"
                }
                "8月龄"->{
                    val expectedDate = addMonths(8,"$year-$month-$day")
                    textView.text = "预计"+expectedDate+"日"
                }
                "9月龄"->{
                    val expectedDate = addMonths(9,"$year-$month-$day")
                    textView.text = "预计"+expectedDate+"日"
                }
                "18月龄"->{
                    val expectedDate = addMonths(18,"$year-$month-$day")
                    textView.text = "预计"+expectedDate+"日"
                }
            }

        }else{
            // The saved value has the "year-month-day" form written by the picker below, and is
            // shown as the picker shows it.
            val split1 = typeDate.split("-")
            val year1 = split1[0]
            val month1 = split1[1]
            val day1 = split1[2]
            textView.text = "接种"+year1+"年"+month1+"月"+day1+"日"

        }


        // 提供名称和可用的计数
        holder  .setText(R.id.tv_name, subclass.name)
                .setText(R.id.tv_count, subclass.mCounts)
        //记录上次注射的日期，并保存
        val datePicker = DatePickerDialog(mContext,DateSelectListener { year, month, day ->
            //展示选择的日期
            textView.text = "接种"+year+"年"+month+"月"+day+"日"

            //保存选中的日期
            DeviceInfoUtils.putPrefString(title+subclass.name,"$year-$month-$day")

            DeviceInfoUtils.putPrefString(title+subclass.name+"中间两","$year-$month-$day")
        })
        // The picker is created afresh on each bind, so its callback writes to this binding's
        // TextView and to this entry's key.
        holder.getView<TextView>(R.id.tv_date).onClick(){
            datePicker.show();
        }

        // 是否接种
        val imageView = holder.getView<ImageView>(R.id.iv_select)
        // The done flag is read through SpUtils under the key ending in "isJieZhong" and defaults
        // to false. Dates, by contrast, go through DeviceInfoUtils.
        val complete = SpUtils.getBoolean(title+subclass.name+"isJieZhong", false)
        if (complete) {
            imageView.setImageResource(R.drawable.icon_circle_check)
        } else {
            imageView.setImageResource(R.drawable.icon_circle_check_empty)
        }
        // The listener gets the flag as read at this bind, along with the view, this adapter, the
        // entry and the holder.
        imageView.onClick(SubclassClickListener(complete, imageView, this, subclass, holder))


    }

    companion object{
        private const val DEFAULT_POSITION = 0
        // 获取到下个月的现在日期
        @SuppressLint("SimpleDateFormat")
        private fun addMonths(amount: Int,inputDate:String): String {
            // The same "y-M-d" pattern both parses and formats, so months and days come out
            // without leading zeros, as in "2023-3-5".
            val format: DateFormat = SimpleDateFormat("y-M-d", Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.time = (format.parse(inputDate))
            calendar.add(Calendar.MONTH, amount)
            val newDate = format.format(calendar.time)
            val split = newDate.split("-")
            // The result ends at the day number with no "日", and callers append it.
            return split[0] + "年" + split[1] + "月" + split[2]
        }

    /**
     * Works like addMonths but adds whole years, after the leap-day step below.
     */
    private fun addYears(amount: Int,inputDate: String): String {
        val format: DateFormat = SimpleDateFormat("y-M-d", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.time = (format.parse(inputDate))
        // Feb 29 is moved to Feb 28 first, so "2020-2-29" plus 4 years gives "2024年2月28", not
        // the 29th.
        if (calendar[Calendar.MONTH] == Calendar.FEBRUARY && calendar[Calendar.DAY_OF_MONTH] == 29) {
            calendar[Calendar.DAY_OF_MONTH] = 28
        }
        calendar.add(Calendar.YEAR, amount)
        val newDate = format.format(calendar.time)
        val split = newDate.split("-")
        return split[0] + "年" + split[1] + "月" + split[2]
    }
    }

}
