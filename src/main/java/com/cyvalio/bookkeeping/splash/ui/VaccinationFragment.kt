/*
 * Shows a vaccination schedule as thirteen age groups in a RecyclerView, each group holding its
 * own list of vaccine entries. initView creates the adapter and then reads a stored date
 * preference. If the preference is empty, a date-picker popup is shown. Otherwise the stored
 * year-month-day string is parsed and passed straight to fillVaccineList. fillVaccineList refills
 * the group list and every per-age list, then hands the groups to the adapter. Two buttons get
 * click handlers built with this fragment, and an interstitial ad is shown on the first onStart
 * after initView.
 */
package com.cyvalio.bookkeeping.splash.ui

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.dream.baselib.base.BaseFragment
import com.dream.common.adn.AdManager
import com.cyvalio.yebtjsq.R
import com.cyvalio.yebtjsq.databinding.FragmentVaccinationBinding
import com.cyvalio.yebtjsq.splash.adapter.VaccineAdapter
import com.cyvalio.yebtjsq.splash.bean.Subclass
import com.cyvalio.yebtjsq.splash.bean.VaccineBeab
import com.cyvalio.yebtjsq.splash.utils.ChooseUtils
import app.device.util.DeviceInfoUtils
import com.lxj.xpopup.XPopup
import extensions.ClickHelper
import java.util.Calendar

class VaccinationFragment :
    BaseFragment<FragmentVaccinationBinding>() {

    /**
     * Today's date is captured once, when the fragment object is constructed, and is not refreshed
     * if the fragment outlives the day.
     */
    var currentYear = 0
    var currentMonth = 0
    var currentDay = 0

    /**
     * initView sets this and onStart clears it right after showing the interstitial, so the ad
     * appears once per initView rather than on every return to the fragment.
     */
    var adPending = false

    /**
     * This list is rebuilt in display order, from birth through six years, on each fillVaccineList
     * call and is then passed to the adapter's setList.
     */
    val vaccineGroups = ArrayList<VaccineBeab>()

    /**
     * Each age group has its own list, and these lists are cleared and refilled rather than
     * replaced. Because of that, the groups rebuilt in fillVaccineList always point at the current
     * contents.
     */
    val birthVaccines = ArrayList<Subclass>()
    val month1Vaccines = ArrayList<Subclass>()
    val month2Vaccines = ArrayList<Subclass>()
    val month3Vaccines = ArrayList<Subclass>()
    val month4Vaccines = ArrayList<Subclass>()
    val month6Vaccines = ArrayList<Subclass>()
    val month8Vaccines = ArrayList<Subclass>()
    val month9Vaccines = ArrayList<Subclass>()
    val month18Vaccines = ArrayList<Subclass>()
    val age2Vaccines = ArrayList<Subclass>()
    val age3Vaccines = ArrayList<Subclass>()
    val age4Vaccines = ArrayList<Subclass>()
    val age6Vaccines = ArrayList<Subclass>()

    /**
     * This is assigned in initView, so fillVaccineList must not run before that or the lateinit
     * access throws.
     */
    lateinit var vaccineAdapter: VaccineAdapter

    init {
        val calendar = Calendar.getInstance()
        currentYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from 0, so March reads as 2 and is stored here as 3.
        currentMonth = calendar.get(Calendar.MONTH) + 1
        currentDay = calendar.get(Calendar.DAY_OF_MONTH)
    }

    override fun initTitle() {}

    override fun initData() {

    }

    override fun initListener() {
        with(binding) {
            ClickHelper.setOnClickListener(bntYimiaoXuzhi, VaccineRuleClickListener(this@VaccinationFragment))
            ClickHelper.setOnClickListener(bntTime, VaccineTimeClickListener(this@VaccinationFragment))

        }
    }

    override fun initObserver() {

    }

    override fun initView() {
        // This arms the one-time interstitial for the onStart that follows this setup.
        adPending = true

        vaccineAdapter = VaccineAdapter(R.layout.list_item_vaccine).apply {
            mContext = requireActivity()
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            adapter = vaccineAdapter
        }


        // The value is expected as year-month-day with three numeric parts, for example
        // "2024-3-5". An empty value means no date has been saved yet.
        val date = DeviceInfoUtils.getPrefString("date")

        // No stored date yet: let the user pick one first
        if (date.isEmpty()) {
            val builder = XPopup.Builder(requireActivity())
            // The popup is destroyed on dismiss instead of being kept for reuse. This popupInfo is
            // then assigned to the date picker, so the picker inherits the setting.
            builder.popupInfo.isDestroyOnDismiss = true

            val activity = requireActivity()
            val chooseUtils = ChooseUtils(activity)
            chooseUtils.mContext = activity
            // The picked date goes to a DateSelectedListener built with this fragment. This branch
            // itself fills no list, so the RecyclerView stays empty until fillVaccineList is
            // called.
            chooseUtils.setOnDateSelectListener(DateSelectedListener(this))
            chooseUtils.popupInfo = builder.popupInfo
            chooseUtils.show()
        } else {
            // With "2024-3-5" the split gives ["2024", "3", "5"], which parse to 2024, 3 and 5. A
            // value with fewer than three parts, or with a part that isn't a number, throws here.
            val dates = date.split("-")
            fillVaccineList(dates[0].toInt(), dates[1].toInt(), dates[2].toInt())
        }
    }

    /**
     * Every entry receives the same date string, built from the arguments without zero padding, so
     * (2024, 3, 5) yields "2024-3-5". The final Boolean starts as false for all entries.
     */
    fun fillVaccineList(year: Int, month: Int, day: Int) {

        // Clearing the lists stops repeated calls from listing every group or vaccine twice. Each
        // group holds a reference to one of the per-age lists, not a copy.
        vaccineGroups.clear()
        for (list in listOf(birthVaccines, month1Vaccines, month2Vaccines, month3Vaccines, month4Vaccines,
            month6Vaccines, month8Vaccines, month9Vaccines, month18Vaccines, age2Vaccines, age3Vaccines,
            age4Vaccines, age6Vaccines)) list.clear()

        // The order of these adds sets the order of groups on screen. The lists are still empty at
        // this point and are filled below.
        vaccineGroups.add(VaccineBeab("出生", birthVaccines))
        vaccineGroups.add(VaccineBeab("1月龄", month1Vaccines))
        vaccineGroups.add(VaccineBeab("2月龄", month2Vaccines))
        vaccineGroups.add(VaccineBeab("3月龄", month3Vaccines))
        vaccineGroups.add(VaccineBeab("4月龄", month4Vaccines))
        vaccineGroups.add(VaccineBeab("6月龄", month6Vaccines))
        vaccineGroups.add(VaccineBeab("8月龄", month8Vaccines))
        vaccineGroups.add(VaccineBeab("9月龄", month9Vaccines))
        vaccineGroups.add(VaccineBeab("18月龄", month18Vaccines))
        vaccineGroups.add(VaccineBeab("2周岁", age2Vaccines))
        vaccineGroups.add(VaccineBeab("3周岁", age3Vaccines))
        vaccineGroups.add(VaccineBeab("4周岁", age4Vaccines))
        vaccineGroups.add(VaccineBeab("6周岁", age6Vaccines))

        // Within a group, entries appear in the order they are added. The fourth argument carries
        // a dose fraction such as (1/3针) and is empty where none is given.
        with(birthVaccines) {

            add(
                Subclass(
                    "卡介苗",
                    "$year-$month-$day",
                    "",
                    "",
                    false
                )
            )
            add(
                Subclass(
                    "乙肝疫苗",
                    "$year-$month-$day",
                    "",
                    "(1/3针)",
                    false
                )
            )
        }

        with(month1Vaccines) {

            add(
                Subclass(
                    "乙肝疫苗",
                    "$year-$month-$day",
                    "",
                    "(2/3针)",
                    false
                )
            )
        }

        with(month2Vaccines) {

            add(
                Subclass(
                    "脊灰灭活疫苗",
                    "$year-$month-$day",
                    "",
                    "(1/2针)",
                    false
                )
            )
            add(
                Subclass(
                    "百白破疫苗",
                    "$year-$month-$day",
                    "",
                    "(1/5针)",
                    false
                )
            )
        }

        with(month3Vaccines) {

            add(
                Subclass(
                    "脊灰灭活疫苗",
                    "$year-$month-$day",
                    "",
                    "(2/2针)",
                    false
                )
            )
        }

        with(month4Vaccines) {

            add(
                Subclass(
                    "百白破疫苗",
                    "$year-$month-$day",
                    "",
                    "(2/5针)",
                    false
                )
            )
            add(
                Subclass(
                    "脊灰减毒活疫苗",
                    "$year-$month-$day",
                    "",
                    "(1/2针)",
                    false
                )
            )
        }

        with(month6Vaccines) {

            add(
                Subclass(
                    "乙肝疫苗",
                    "$year-$month-$day",
                    "",
                    "(3/3针)",
                    false
                )
            )
            add(
                Subclass(
                    "百白破疫苗",
                    "$year-$month-$day",
                    "",
                    "(3/5针)",
                    false
                )
            )
            add(
                Subclass(
                    "A群流脑多糖疫苗",
                    "$year-$month-$day",
                    "",
                    "(1/2针)",
                    false
                )
            )
        }

        with(month8Vaccines) {

            add(
                Subclass(
                    "麻腮风疫苗",
                    "$year-$month-$day",
                    "",
                    "(1/2针)",
                    false
                )
            )
            add(
                Subclass(
                    "乙脑减毒活疫苗",
                    "$year-$month-$day",
                    "",
                    "(1/2针)",
                    false
                )
            )
        }

        with(month9Vaccines) {

            add(
                Subclass(
                    "A群流脑多糖疫苗",
                    "$year-$month-$day",
                    "",
                    "(2/2针)",
                    false
                )
            )
        }

        with(month18Vaccines) {

            add(
                Subclass(
                    "百白破疫苗",
                    "$year-$month-$day",
                    "",
                    "(4/5针)",
                    false
                )
            )
            add(
                Subclass(
                    "麻腮风疫苗",
                    "$year-$month-$day",
                    "",
                    "(2/2针)",
                    false
                )
            )
            add(
                Subclass(
                    "甲肝减毒活疫苗",
                    "$year-$month-$day",
                    "",
                    "",
                    false
                )
            )
        }

        with(age2Vaccines) {

            add(
                Subclass(
                    "乙脑减毒活疫苗",
                    "$year-$month-$day",
                    "",
                    "(2/2针)",
                    false
                )
            )
        }

        with(age3Vaccines) {

            add(
                Subclass(
                    "A群C群流脑多糖疫苗",
                    "$year-$month-$day",
                    "",
                    "(1/2针)",
                    false
                )
            )
        }

        with(age4Vaccines) {

            add(
                Subclass(
                    "脊灰减毒活疫苗",
                    "$year-$month-$day",
                    "",
                    "(2/2针)",
                    false
                )
            )
        }

        with(age6Vaccines) {

            add(
                Subclass(
                    "百白破疫苗",
                    "$year-$month-$day",
                    "",
                    "(5/5针)",
                    false
                )
            )
            add(
                Subclass(
                    "A群C群流脑多糖疫苗",
                    "$year-$month-$day",
                    "",
                    "(2/2针)",
                    false
                )
            )
        }

        // This runs only after all thirteen lists are complete, so the adapter receives the whole
        // schedule in one update.
        vaccineAdapter.setList(vaccineGroups)

    }

    override fun onStart() {
        super.onStart()

        // This check runs on every start, but only the start after initView shows the ad, because
        // the flag is cleared immediately afterwards.
        if (adPending) {

            AdManager.showHalfScreenAd("interstitial_ad_on_tab_2", requireActivity())


            adPending = false
        }

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
