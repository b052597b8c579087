/*
 * Two VaccinationFragment click handlers. One opens StrategyGuideActivity with a title extra, and
 * the other opens VaccinationTimeActivity, both launched from the fragment's host activity.
 */
package com.cyvalio.bookkeeping.splash.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

class VaccineRuleClickListener(private val fragment:VaccinationFragment):(View)->Unit {
    override fun invoke(view: View) {
        // requireContext and requireActivity throw IllegalStateException when the fragment is not
        // attached.
        val intent = Intent(fragment.requireContext(), StrategyGuideActivity::class.java)
        val bundle = Bundle().apply{
            putString("mTitle", "疫苗须知")
        }
        intent.putExtras(bundle)
        fragment.requireActivity().startActivity(intent)
    }
}

class VaccineTimeClickListener(private val fragment:VaccinationFragment):(View)->Unit {
    override fun invoke(view: View) {
        fragment.requireActivity().startActivity(Intent(fragment.requireActivity(), VaccinationTimeActivity::class.java))
    }
}
