/*
 * Keeps one BillDetailsActivity, fixed at construction, in a final public field.
 */
package com.cyvalio.bookkeeping.splash.activity;

public final class BillDetailsHolder {
    public final BillDetailsActivity activity;

    public BillDetailsHolder(BillDetailsActivity activity) {
        this.activity = activity;
    }
}
