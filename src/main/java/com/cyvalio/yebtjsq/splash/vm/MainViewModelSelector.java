/*
 * Presents one of four static MainViewModel methods as a Kotlin Function1, chosen by an int fixed
 * at construction.
 */
package com.cyvalio.yebtjsq.splash.vm;

import kotlin.jvm.functions.Function1;

public final class MainViewModelSelector implements Function1 {
    // 0:selectOne;1:selectTwo;2:selectThree;其他:selectDefault
    public final int selector;
    public final MainViewModel viewModel;

    public MainViewModelSelector(MainViewModel mainViewModel, int i) {
        this.selector = i;
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the argument to String, so a non-String value throws
        // ClassCastException, while null passes the cast.
        switch (selector) {
            case 0:
                return MainViewModel.selectOne(viewModel, (String) obj);
            case 1:
                return MainViewModel.selectTwo(viewModel, (String) obj);
            case 2:
                return MainViewModel.selectThree(viewModel, (String) obj);
            default:
                return MainViewModel.selectDefault(viewModel, (String) obj);
        }
    }
}
