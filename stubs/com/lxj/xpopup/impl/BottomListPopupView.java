// Stand-in for XPopup's BottomListPopupView (com.lxj:xpopup, not served): only what PopupListAdapter reads.
package com.lxj.xpopup.impl;

import android.content.Context;
import com.lxj.xpopup.core.BottomPopupView;

public class BottomListPopupView extends BottomPopupView {
    public int checkedPosition = -1;

    public BottomListPopupView(Context context) {
        super(context);
    }
}
