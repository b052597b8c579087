// Stand-in for XPopup's CenterListPopupView (com.lxj:xpopup, not served): only what PopupListAdapter reads.
package com.lxj.xpopup.impl;

import android.content.Context;
import com.lxj.xpopup.core.CenterPopupView;

public class CenterListPopupView extends CenterPopupView {
    public int checkedPosition = -1;

    public CenterListPopupView(Context context) {
        super(context);
    }
}
