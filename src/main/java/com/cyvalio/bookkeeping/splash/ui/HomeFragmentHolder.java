/*
 * Turns item taps from a HomeFragment list into ClickHandler calls.
 */
package com.cyvalio.bookkeeping.splash.ui;

import com.cyvalio.yebtjsq.splash.bean.TypesBean;
import com.dream.baselib.utils.ClickHandler;

public final class HomeFragmentHolder implements AdapterListener {
    public final HomeFragment fragment;

    public HomeFragmentHolder(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /** ClickHandler case 6 opens the tapped row's guide. */
    @Override
    public void onItemOnClick(int position, TypesBean bean) {
        // The adapter is read from the fragment on every tap, so a replaced adapter is picked up;
        // the handler is invoked with null.
        new ClickHandler(6, fragment.getHomeAdapter(), bean).invoke(null);
    }
}
