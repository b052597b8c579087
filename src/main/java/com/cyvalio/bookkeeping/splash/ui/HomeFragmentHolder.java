package com.cyvalio.bookkeeping.splash.ui;

/**
 * Holds the fragment reference, fixed once at construction.
 */
public final class HomeFragmentHolder {
    public final HomeFragment fragment;

    public HomeFragmentHolder(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
