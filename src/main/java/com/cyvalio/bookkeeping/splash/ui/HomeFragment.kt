/*
 * Builds the home tab: initData fills a list adapter with five fixed entries and routes item taps
 * by id to PolicyActivity or DaiShuActivity, while setListeners wires three buttons to the
 * calculation and policy screens. A flag shared between initData and onStart shows one half-screen
 * ad and is then cleared.
 */
package com.cyvalio.bookkeeping.splash.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseFragment
import com.dream.common.adn.AdManager
import com.cyvalio.yebtjsq.R
import com.cyvalio.yebtjsq.databinding.FragmentHomeBinding
import com.cyvalio.yebtjsq.splash.adapter.HomeAdapter
import com.cyvalio.yebtjsq.splash.bean.TypesBean
import extensions.onClick
import com.cyvalio.bookkeeping.splash.ui.StrategyGuideActivity as DaiShuActivity

class HomeFragment : BaseFragment<FragmentHomeBinding>() {


	/**
	 * Set by initData and cleared by onStart once the ad is shown, so each initData call leads to
	 * at most one ad.
	 */
	var shouldShowAd = false;

	lateinit var homeAdapter: HomeAdapter
	val typesList = ArrayList<TypesBean>()

	override fun initView() {}

	override fun initObserver() {}

	override fun initTask() {}

	override fun initData() {
		shouldShowAd = true


		homeAdapter = HomeAdapter()
		viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
		viewBinding.recyclerView.adapter = homeAdapter

		// Clearing first keeps repeated initData calls from stacking duplicate entries in the
		// adapter.
		typesList.clear()
		typesList.add(TypesBean(R.mipmap.p1, "1"))
		typesList.add(TypesBean(R.mipmap.p5, "5"))
		typesList.add(TypesBean(R.mipmap.p2, "2"))
		typesList.add(TypesBean(R.mipmap.p3, "3"))
		typesList.add(TypesBean(R.mipmap.p4, "4"))
		homeAdapter.setList(typesList)
		homeAdapter.adapterListener = HomeFragmentHolder(this)

		homeAdapter.setOnItemClickListener(object : HomeAdapter.OssOnItemClickListener {
			override fun onItemClick(id: Int) {
				// Ids 0 and 1 both open PolicyActivity with the same title extra, and 2 passes a
				// different title. Any other id opens DaiShuActivity with no extras.
				when (id) {
					0 -> {
						val intent = Intent(requireContext(), PolicyActivity::class.java)
						intent.putExtras(Bundle().apply {
							putString("mTitle", "政策解读")
						})
						requireActivity().startActivity(intent)
					}
					1 -> {
						val intent = Intent(requireContext(), PolicyActivity::class.java)
						intent.putExtras(Bundle().apply {
							putString("mTitle", "政策解读")
						})
						requireActivity().startActivity(intent)
					}
					2 -> {
						val intent = Intent(requireContext(), PolicyActivity::class.java)
						intent.putExtras(Bundle().apply {
							putString("mTitle", "申领教程")
						})
						requireActivity().startActivity(intent)
					}else -> {
						val intent = Intent(requireContext(), DaiShuActivity::class.java)
						requireActivity().startActivity(intent)
					}

				}

			}
		})
	}

	override fun setListeners() {

		viewBinding.bntCalculation.onClick {
			val context = requireActivity()
			context.startActivity(
				Intent(
					context,
					SubsidyCalculationActivity::class.java
				)
			)
		}

		// Builds the same intent as item ids 0 and 1, so this button and those items open the same
		// screen.
		viewBinding.bntZhengce.onClick {
			val intent = Intent(requireContext(), PolicyActivity::class.java)
			intent.putExtras(Bundle().apply { putString("mTitle", "政策解读") })
			requireActivity().startActivity(intent)
		}

		viewBinding.bntJiaocheng.onClick {
			val intent = Intent(requireContext(), PolicyActivity::class.java)
			intent.putExtras(Bundle().apply { putString("mTitle", "申领教程") })
			requireActivity().startActivity(intent)
		}

	}

	override fun onStart() {
		super.onStart()
		// Clearing the flag right after showing the ad stops later onStart calls, such as
		// returning from a launched activity, from showing it again.
		if (shouldShowAd) {
			AdManager.showHalfScreenAd("interstitial_ad_on_tab_1", requireActivity())
			shouldShowAd = false
		}
	}


}
