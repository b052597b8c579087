// Stand-in for XPopup's CenterPopupView (com.lxj:xpopup, not served): a popup shown centred.
package com.lxj.xpopup.core;

import android.content.Context;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
