// Stand-in for XPopup's BasePopupView (com.lxj:xpopup, not served): inflates getImplLayoutId()
// into itself, calls onCreate() once and shows itself in a plain Dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getMaxHeight() {
        return 0;
    }

    int popupGravity() {
        return Gravity.CENTER;
    }

    /**
     * Unlike XPopup, no show or dismiss animation runs, and getMaxWidth and getMaxHeight are never
     * consulted to limit the popup's size.
     */
    public BasePopupView show() {
        if (!created) {
            created = true;
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
            dialog.setContentView(this);
            dialog.getWindow().setGravity(popupGravity());
            dialog.setOnDismissListener(d -> {
                if (popupInfo.isDestroyOnDismiss) {
                    dialog = null;
                    created = false;
                    removeAllViews();
                }
            });
        }
        dialog.setCancelable(Boolean.TRUE.equals(popupInfo.isDismissOnBackPressed));
        dialog.setCanceledOnTouchOutside(Boolean.TRUE.equals(popupInfo.isDismissOnTouchOutside));
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
