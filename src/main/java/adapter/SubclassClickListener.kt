/*
 * Handles a click on one subclass row by inverting its vaccinated flag. It shows the opposite icon
 * and writes the opposite boolean through SpUtils, under a key joined from the adapter title, the
 * subclass name and "isJieZhong", and then redraws the row.
 */
package adapter

import com.cyvalio.yebtjsq.R
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dream.baselib.utils.SpUtils
import com.cyvalio.yebtjsq.splash.adapter.SubclassAdapter
import com.cyvalio.yebtjsq.splash.bean.Subclass
import util.TextFormat

class SubclassClickListener(val jieZhong: Boolean, val imageView: ImageView, val adapter: SubclassAdapter, val subclass: Subclass, val holder: BaseViewHolder) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (jieZhong) {
            imageView.setImageResource(R.mipmap.icon_not_vaccinated)
            SpUtils.put(TextFormat.concat(adapter.title, subclass.name,
                "isJieZhong"), false)
        } else {
            imageView.setImageResource(R.mipmap.icon_vaccinated)
            SpUtils.put(TextFormat.concat(adapter.title, subclass.name,
                "isJieZhong"), true)
        }
        // Redraws only this row so that it shows the new flag.
        adapter.notifyItemChanged(holder.position)
    }
}
