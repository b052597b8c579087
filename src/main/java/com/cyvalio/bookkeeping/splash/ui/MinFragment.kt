/*
 * Fills the profile tab with a hashed device ID and the app version, and wires buttons to the
 * contact screen, the privacy screen and a no-new-version toast. As on the home tab, a flag set in
 * initData lets onStart show one half-screen ad and then clears it.
 */
package com.cyvalio.bookkeeping.splash.ui

import android.widget.Toast
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import com.dream.baselib.base.BaseFragment
import com.dream.common.adn.AdManager
import com.dream.common.ui.activity.CommonPrivacyListActivity
import com.dream.common.ui.activity.ContactUsActivity
import com.cyvalio.yebtjsq.databinding.FragmentMinBinding
import extensions.onClick
import toast.ToastUtils
import java.security.MessageDigest

class MinFragment : BaseFragment<FragmentMinBinding>() {
	var shouldShowAd = false

	override fun initView() {}

	override fun initObserver() {}

	override fun initTask() {}

	override fun initData() {
		shouldShowAd = true
		val context = requireActivity()
		// Eight-digit ID derived from the SHA-256 of ANDROID_ID
		val deviceId = try {
			val androidId = Settings.Secure.getString(
				context.contentResolver,
				Settings.Secure.ANDROID_ID
			) ?: ""
			if (androidId.isEmpty()) "00000000" else {
				// Hyphens are stripped before hashing, so IDs that differ only by hyphens give the
				// same digits.
				val cleanId = androidId.replace("-", "")
				val digest = MessageDigest.getInstance("SHA-256").digest(cleanId.toByteArray())
				// Reads the first four digest bytes big-endian into a signed Int. Masking each
				// byte with 0xFF stops sign extension from spilling into the higher bits.
				val hashInt = (digest[0].toInt() and 0xFF shl 24) or 
				              (digest[1].toInt() and 0xFF shl 16) or 
				              (digest[2].toInt() and 0xFF shl 8) or 
				              (digest[3].toInt() and 0xFF)
				// Taking abs on a Double avoids Int overflow at Int.MIN_VALUE: -2147483648 becomes
				// 2147483648.0, and modulo 100000000 gives 47483648. Smaller values are
				// zero-padded, so -123 becomes 00000123.
				String.format("%08d", (Math.abs(hashInt.toDouble()) % 100000000).toInt())
			}
		} catch (e: Exception) {
			"00000000"
		}
		viewBinding.idText.text = "ID:$deviceId"

		viewBinding.versionText.text = try {
			requireActivity().packageManager.getPackageInfo(requireActivity().packageName, 0).versionName!!
		} catch (e: PackageManager.NameNotFoundException) {
			""
		}
	}

	override fun setListeners() {
		// This button and bntYijian both open ContactUsActivity. This one takes its context from
		// the clicked view.
		viewBinding.bntPhone.onClick {
			it.context.startActivity(
				Intent(
					it.context,
					ContactUsActivity::class.java
				)
			)
		}
		viewBinding.bntYijian.onClick {
			val context = requireActivity()
			context.startActivity(
				Intent(
					context,
					ContactUsActivity::class.java
				)
			)
		}

		viewBinding.bntYinsi.onClick {
			val context = requireActivity()
			context.startActivity(
				Intent(
					context,
					CommonPrivacyListActivity::class.java
				)
			)
		}

		viewBinding.bntBanben.onClick {
			ToastUtils.showToast(
				requireActivity(),
				Toast.LENGTH_LONG,
				"暂无新版本"
			)
		}

	}

	override fun onStart() {
		super.onStart()
		if (shouldShowAd) {
			AdManager.showHalfScreenAd("interstitial_ad_on_tab_3", requireActivity())
			shouldShowAd = false
		}
	}
}
