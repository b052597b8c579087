/*
 * Binds each string of a list popup into its row and picks the row styling from the style value
 * given at construction. Every branch sets the text, hides the optional image and applies the
 * title color. The bottom and center branches then cast the popup to its concrete class and read
 * checkedPosition. At -1 they center every row with no check mark; otherwise only the checked row
 * gets the check view and the primary color. The popup passed in must be of the class the style
 * selects.
 */
package adapters

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.easyadapter.EasyAdapter
import com.lxj.easyadapter.ViewHolder
import com.lxj.xpopup.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.impl.BottomListPopupView
import com.lxj.xpopup.impl.CenterListPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lxj.xpopup.widget.CheckView

/** Text list adapter shared by the list popups: style 0 attach, 1 bottom, any other center. */
class PopupListAdapter(
    private val popupView: BasePopupView,
    data: MutableList<String>,
    layoutId: Int,
    private val style: Int
) : EasyAdapter<String>(
    data, layoutId
) {
    /**
     * Called for each position. It resets every attribute it touches on each call, because a
     * holder can be rebound to another position and would otherwise keep the previous row's check
     * mark, color or gravity.
     */
    override fun bind(holder: ViewHolder, text: String, position: Int) {
        when (style) {
            0 -> {
                holder.getView<TextView>(R.id.tv_text).text = text
                val iv: ImageView? = holder.getViewOrNull(R.id.iv_image)
                // The cast throws ClassCastException unless popupView is an AttachListPopupView.
                // The result is used only to reach resources.
                val typeView = (popupView as AttachListPopupView)
                XPopupUtils.setVisible(iv, false)
                holder.getView<TextView>(R.id.tv_text)
                    .setTextColor(
                        typeView.resources.getColor(
                            R.color._xpopup_title_color
                        )
                    )
                // Forces the row container's gravity to NO_GRAVITY, whatever the layout declared.
                holder.getView<LinearLayout>(R.id.contentLayout_all).gravity = Gravity.NO_GRAVITY
            }

            1 -> {
                holder.getView<TextView>(R.id.tv_text).text = text
                val iv_image = holder.getViewOrNull<ImageView>(R.id.iv_image)
                // The cast throws unless the popup is a BottomListPopupView. Its checkedPosition
                // drives the branch below, with -1 meaning no selection.
                val typeView = (popupView as BottomListPopupView)
                if (iv_image != null) {
                    iv_image.visibility = View.GONE
                }
                //textColor
                holder.getView<TextView>(R.id.tv_text)
                    .setTextColor(
                        popupView.resources.getColor(
                            R.color._xpopup_title_color
                        )
                    )
                //check logic
                if (typeView.checkedPosition != -1) {
                    // Only the row whose position equals checkedPosition shows the check view and
                    // the primary color. Every other row gets the dark color.
                    if (holder.getViewOrNull<View>(R.id.check_view) != null) {
                        // Example: with checkedPosition 2, row 2 gets VISIBLE and rows 0, 1 and 3
                        // get GONE. The null check above lets layouts without a check_view skip
                        // this step.
                        holder.getView<View>(R.id.check_view).visibility =
                            if (position == typeView.checkedPosition) View.VISIBLE else View.GONE
                        holder.getView<CheckView>(R.id.check_view)
                            .setColor(XPopup.getPrimaryColor())
                    }
                    // Overwrites the title color set above. Only the checked row gets the primary
                    // color, the same color given to the check view.
                    holder.getView<TextView>(R.id.tv_text)
                        .setTextColor(
                            if (position == typeView.checkedPosition) XPopup.getPrimaryColor()
                            else popupView.resources
                                .getColor(R.color._xpopup_dark_color)
                        )
                    // Aligns text to the reading edge: END under a right-to-left layout, START
                    // otherwise.
                    holder.getView<TextView>(R.id.tv_text).setGravity(
                        if (XPopupUtils.isLayoutRtl(typeView.context)) Gravity.END
                        else Gravity.START
                    )
                } else {
                    if (holder.getViewOrNull<View>(R.id.check_view) != null) {
                        holder.getView<View>(R.id.check_view).visibility = View.GONE
                    }
                    // With no selection the check view is hidden and the text is centered, so the
                    // title color set above stays.
                    holder.getView<TextView>(R.id.tv_text)
                        .setGravity(Gravity.CENTER)
                }
            }

            else -> {
                // Same rules as style 1, keyed on CenterListPopupView's checkedPosition instead.
                holder.getView<TextView>(R.id.tv_text).text = text
                val iv_image = holder.getViewOrNull<ImageView>(R.id.iv_image)
                // The cast throws unless the popup is a CenterListPopupView.
                val typeView = (popupView as CenterListPopupView)
                // The same null-safe hide as the explicit check in style 1.
                iv_image?.run {
                    visibility = View.GONE
                }
                //textColor
                holder.getView<TextView>(R.id.tv_text)
                    .setTextColor(
                        popupView.resources.getColor(
                            R.color._xpopup_title_color
                        )
                    )
                //check logic
                if (typeView.checkedPosition != -1) {
                    if (holder.getViewOrNull<View>(R.id.check_view) != null) {
                        holder.getView<View>(R.id.check_view).visibility =
                            if (position == typeView.checkedPosition) View.VISIBLE else View.GONE
                        holder.getView<CheckView>(R.id.check_view)
                            .setColor(XPopup.getPrimaryColor())
                    }
                    holder.getView<TextView>(R.id.tv_text)
                        .setTextColor(
                            if (position == typeView.checkedPosition) XPopup.getPrimaryColor()
                            else popupView.resources
                                .getColor(R.color._xpopup_dark_color)
                        )
                    holder.getView<TextView>(R.id.tv_text).setGravity(
                        if (XPopupUtils.isLayoutRtl(typeView.context)) Gravity.END
                        else Gravity.START
                    )
                } else {
                    if (holder.getViewOrNull<View>(R.id.check_view) != null) {
                        holder.getView<View>(R.id.check_view).visibility = View.GONE
                    }
                    holder.getView<TextView>(R.id.tv_text)
                        .setGravity(Gravity.CENTER)
                }
            }
        }
    }
}
