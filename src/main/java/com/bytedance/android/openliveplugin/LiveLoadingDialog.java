/*
 * Shows one cancelable loading dialog over an activity and closes it, with both methods sharing
 * the single static dialog field. `show` either builds a new dialog from a layout, whose close
 * view calls `dismiss`, or re-shows the stored one when it already belongs to the same activity.
 * The dismiss listener then clears the field.
 */
package com.bytedance.android.openliveplugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public class LiveLoadingDialog {

    static Dialog loadingDialog;

    /**
     * Returns true only when a dialog existed and was showing, so a second call in a row returns
     * false.
     */
    public static boolean dismiss() {
        boolean dismissed = false;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            dismissed = true;
        }
        return dismissed;
    }

    public static void show(Activity activity) {
        if (activity == null) {
            return;
        }
        // Built per activity and kept static until it is dismissed; later calls from the same
        // activity reuse it until then.
        if (loadingDialog == null || loadingDialog.getOwnerActivity() != activity) {

            // Screen density turns the dp sizes used below into pixels.
            float factor = activity.getResources().getDisplayMetrics().density;
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
            dialogBuilder.setCancelable(true);
            View loadingView = activity.getLayoutInflater().inflate(R.layout.activity_live_loading, null);
            loadingView.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            dialogBuilder.setView(loadingView);

            loadingDialog = dialogBuilder.create();
            loadingDialog.setOwnerActivity(activity);
            loadingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Released once closed, so no finished activity stays reachable through it.
                    if (loadingDialog == dialog && !loadingDialog.isShowing()) {
                        loadingDialog = null;
                    }
                }
            });
            // With no window, the dialog is stored but not shown.
            if (loadingDialog.getWindow() != null) {
                loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                loadingDialog.getWindow().setDimAmount(0f);
                loadingDialog.show();
                // Size is applied after show(). At density 2.0 this gives 184 by 160 pixels.
                loadingDialog.getWindow().setLayout(Math.round(92 * factor), Math.round(80 * factor));
            }
        } else {
            // A dialog that is already showing is left as it is.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        }
    }
}
