// Stand-in for XPopup's PopupInfo (com.lxj:xpopup, not served): the popup settings the app sets.
package com.lxj.xpopup.core;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss = false;
}
