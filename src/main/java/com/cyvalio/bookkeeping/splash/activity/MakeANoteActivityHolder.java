package com.cyvalio.bookkeeping.splash.activity;

/**
 * Holds the activity reference, fixed once at construction.
 */
public final class MakeANoteActivityHolder {
    public final MakeANoteActivity activity;

    public MakeANoteActivityHolder(MakeANoteActivity activity) {
        this.activity = activity;
    }
}
