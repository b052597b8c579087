/*
 * Hosts the home screen by wiring the bottom navigation to the navigation host, showing a one-time
 * popup through HomeUtils and subscribing to the toFragment event. BaseActivity calls these
 * overrides, and App.homeInitialized gates the popup so it appears once per process rather than on
 * every recreation.
 */
package com.cyvalio.yebtjsq.splash

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.LiveDataObserver
import com.cyvalio.yebtjsq.App
import com.cyvalio.yebtjsq.R
import com.cyvalio.yebtjsq.databinding.ActivityHomeBinding
import com.cyvalio.yebtjsq.splash.utils.HomeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup

class HomeActivity : BaseActivity<ActivityHomeBinding>() {
    companion object {
        const val INITIAL_STATE = 0
    }

    override fun initHomeUtils() {
        if (!App.homeInitialized) {
            val builder = XPopup.Builder(this)
            builder.popupInfo.isDestroyOnDismiss = true//关闭后销毁，下次重新创建
            HomeUtils(this).apply {
                this.mContext = this@HomeActivity
                this.popupInfo = builder.popupInfo
                show()
            }

            // Set only after show returns, so an exception leaves the flag false.
            App.homeInitialized = true
        }
    }

    override fun setupNavigation() {
        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // A null tint list keeps each menu icon's own colours instead of applying the default
        // tint.
        binding.bottomNavigation.itemIconTintList = null
        binding.bottomNavigation.setupWithNavController(navController)
    }

    override fun onSetupComplete() {
    }

    override fun initObservers() {
        // Registered with observeForever, so the observer is not tied to this activity's lifecycle
        // and stays attached after the activity is destroyed.
        LiveEventBus.get<Any?>("toFragment").observeForever(LiveDataObserver(this, 2))
    }

    override fun onRefreshData() {

    }
}
