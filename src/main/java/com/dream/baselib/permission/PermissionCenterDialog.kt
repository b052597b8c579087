/*
 * A centered XPopup dialog built from the global permission layout; onCreate looks up its title,
 * cancel, enter and content text views by id from that inflated layout.
 */
package com.dream.baselib.permission

import android.widget.TextView
import com.dream.baselib.R
import com.lxj.xpopup.core.CenterPopupView

class PermissionCenterDialog protected constructor() : CenterPopupView(null) {

    val content: String?
        get() = null

    /**
     * CenterPopupView inflates this layout into its centered container, so every id looked up in
     * onCreate must exist in layout_dialog_global_permission.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.layout_dialog_global_permission
    }

    override fun onCreate() {
        val tvTitle = findViewById<TextView>(R.id.tv_title)
        val tvCancel = findViewById<TextView>(R.id.tv_cancel)
        val tvEnter = findViewById<TextView>(R.id.tv_enter)
        val tvContent = findViewById<TextView>(R.id.tv_content)

        throw NullPointerException()
    }
}
