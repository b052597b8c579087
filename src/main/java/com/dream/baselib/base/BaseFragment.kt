package com.dream.baselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment 基类：按泛型绑定布局，视图建好后依次调用各初始化钩子，首次 onResume 调 lazyLoad
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    val TAG: String get() = javaClass.simpleName

    /** 视图销毁后为 null */
    var mBinding: VB? = null

    val binding: VB get() = mBinding!!
    val viewBinding: VB get() = mBinding!!

    private var loaded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = inflateBinding(this, BaseFragment::class.java, inflater)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTitle()
        initView()
        setupViews()
        initData()
        initListener()
        setListeners()
        initClickListeners()
        initObserver()
        initObservers()
        initTask()
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /** 根布局 */
    open fun getRootView(): View = binding.root

    open fun initTitle() {}
    open fun initView() {}
    open fun setupViews() {}
    open fun initData() {}
    open fun initListener() {}
    open fun setListeners() {}
    open fun initClickListeners() {}
    open fun initObserver() {}
    open fun initObservers() {}
    open fun initTask() {}
    open fun lazyLoad() {}
}
