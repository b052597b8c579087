/*
 * Shows home-screen entries, each a TypesBean, as image tiles, and reports a tap on a whole tile
 * to adapterListener with the tile's position and bean. homeFragmentHolder is that same listener
 * seen as a HomeFragmentHolder, or null when it is some other AdapterListener.
 */
package com.cyvalio.yebtjsq.splash.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cyvalio.yebtjsq.R
import com.cyvalio.yebtjsq.splash.bean.TypesBean
import com.cyvalio.bookkeeping.splash.ui.AdapterListener
import com.cyvalio.bookkeeping.splash.ui.HomeFragmentHolder
import extensions.onClick

class HomeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.recyclerview_item_home){
    var adapterListener: AdapterListener? = null
    /** The fragment's listener; read by ClickHandler case 6. */
    val homeFragmentHolder: HomeFragmentHolder?
        get() = adapterListener as? HomeFragmentHolder

    interface OssOnItemClickListener {
        fun onItemClick(id: Int)
    }

    var ossOnItemClickListener: OssOnItemClickListener? = null

    fun setOnItemClickListener(listener: OssOnItemClickListener) {
        ossOnItemClickListener = listener
    }
    override fun convert(holder: BaseViewHolder, item: Any) {
        val typeBean = item as TypesBean
        holder.setImageResource(R.id.iv_image,typeBean.image)
        holder.itemView.onClick {
           // With no listener set, a tap is ignored.
           if (adapterListener!=null){
               // The position is looked up with getItemPosition when the tile is tapped, not
               // captured when the tile was bound.
               adapterListener!!.onItemOnClick(getItemPosition(typeBean),typeBean)
           }

        }
    }
    companion object{
        private const val DEFAULT_POSITION = 0
    }

}
