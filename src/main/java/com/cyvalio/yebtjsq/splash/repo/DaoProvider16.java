package com.cyvalio.yebtjsq.splash.repo;

import androidx.room.O0Oo0u169O0Oo0uc92u169;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DaoProvider16 {
    // 懒加载
    public final Lazy dao;

    public DaoProvider16() {
        // Built on first dao.getValue(); later calls return the same instance.
        dao = LazyKt.lazy(new O0Oo0u169O0Oo0uc92u169(16));
    }
}
