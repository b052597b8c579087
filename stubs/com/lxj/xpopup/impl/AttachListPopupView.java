// Stand-in for XPopup's AttachListPopupView (com.lxj:xpopup, not served): only what PopupListAdapter reads.
package com.lxj.xpopup.impl;

import android.content.Context;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * XPopup's own class extends AttachPopupView instead.
 */
public class AttachListPopupView extends CenterPopupView {
    public AttachListPopupView(Context context) {
        super(context);
    }
}
