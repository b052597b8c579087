// Stand-in for XPopup's BottomPopupView (com.lxj:xpopup, not served): a popup shown at the bottom.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    int popupGravity() {
        // This only places the dialog at the bottom, without the slide-in and drag-to-dismiss of
        // XPopup's bottom popup.
        return Gravity.BOTTOM;
    }
}
