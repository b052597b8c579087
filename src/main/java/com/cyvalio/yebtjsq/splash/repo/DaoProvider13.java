/*
 * Defers building dao until its first read, when Kotlin's lazy runs AppDispatchFunction0 case 13.
 */
package com.cyvalio.yebtjsq.splash.repo;

import callbacks.AppDispatchFunction0;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DaoProvider13 {
    // 懒加载
    public final Lazy dao;

    public DaoProvider13() {
        dao = LazyKt.lazy(new AppDispatchFunction0(13));
    }
}
