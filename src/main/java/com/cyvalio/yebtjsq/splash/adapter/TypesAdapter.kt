/*
 * Shows category choices, each a TypeBean, and keeps one of them marked as selected by its
 * position. Tapping a tile reports its type name to hostActivity, moves selectedPosition to that
 * tile and redraws every row, so only the new tile has white text and the selected state.
 */
package com.cyvalio.yebtjsq.splash.adapter

import android.graphics.Color
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvalio.yebtjsq.R
import com.cyvalio.bookkeeping.splash.activity.MakeANoteActivityHolder
import com.cyvalio.yebtjsq.splash.bean.TypeBean
import extensions.onClick
import extensions.setShapeBackground

class TypesAdapter() :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.recyclerview_item_types){

    /**
     * Must be set before the first tap, or the click throws UninitializedPropertyAccessException.
     */
    lateinit var hostActivity: MakeANoteActivityHolder
    //初始时选择奶粉 后续根据点击变更
     var selectedPosition = DEFAULT_POSITION // 存储选中的位置
        set(value) {
            field = value

        }
    override fun convert(holder: BaseViewHolder, item: Any) {
        val typeBean = item as TypeBean
        val view = holder.getView<LinearLayout>(R.id.ll_name)
        view.setShapeBackground(BackgroundColor = "#FFFFFF", cornerRadius = 10f,
            strokeColor = "#F1A579")

        holder.setText(R.id.tv_type,typeBean.type)
            .setImageResource(R.id.iv_logo,typeBean.icon)
            .setTextColor(R.id.tv_type,
                if (selectedPosition != holder.position)Color.parseColor("#000000")
                else Color.parseColor("#FFFFFF"))

        // 设置背景选择器
        view.isSelected = selectedPosition == holder.position // 根据选中状态设置背景颜色
        // holder.position is read again when the tile is tapped. notifyDataSetChanged rebinds all
        // rows, so the previously selected tile returns to black text.
        view.onClick {
            hostActivity.setTypeName(typeBean.type)
            // 更新选中的位置
            selectedPosition = holder.position


            // 更新RecyclerView
            notifyDataSetChanged() // 通知RecyclerView刷新数据以更新背景颜色
        }
    }

    companion object{
        private const val DEFAULT_POSITION = 0
    }

}
