/*
 * Wraps a BaseActivity and an int index as a DialogCallback; the constructor only stores both in
 * final fields.
 */
package com.cyvalio.bookkeeping.splash.activity;

import app.splash.listeners.DialogCallback;

import com.dream.baselib.base.BaseActivity;

public final class ActivityDialogCallback implements DialogCallback {
    public final int index;
    public final BaseActivity activity;

    public ActivityDialogCallback(BaseActivity baseActivity, int i) {
        this.index = i;
        this.activity = baseActivity;
    }
}
