/*
 * Shows a bookkeeping summary with a six-column grid of months, a list of eight spending
 * categories with amounts and percentages, and buttons that switch the year. setupViews wires
 * everything together: it shows the current year, observes the view model's yearly price and month
 * list, sets up both adapters and loads the current month's bills. Results come back through
 * LiveData observers wrapped in ObserverWrapper, which pass them to callback objects that hold
 * this fragment and an integer code. The public amount and percent fields are shared state that
 * buildCategoryItems reads when loadMonthBills rebuilds billList. An interstitial ad is shown
 * once, on the first onStart after setupViews, and a pending hide runnable is removed in onStop.
 */
package com.cyvalio.bookkeeping.splash.ui

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.BillDispatchFunction1
import callbacks.HideAdRunnable
import com.dream.baselib.base.BaseFragment
import com.dream.baselib.base.ObserverWrapper
import com.dream.baselib.utils.AppGlobals
import com.dream.common.adn.AdManager
import app.bill.model.CategoryProportion
import com.brarotro.cjbjcx.adapter.BillAdapter
import com.brarotro.cjbjcx.adapter.DataAdapter
import com.cyvalio.yebtjsq.databinding.FragmentBookkeepingBinding
import com.cyvalio.yebtjsq.splash.vm.BillViewModle
import util.TextFormat
import extensions.ClickHelper
import java.util.Calendar

/**
 * The lifecycle hooks of BaseFragment are overridden here, and mBinding is forced non-null with !!
 * throughout, so these hooks must run only while the binding exists.
 */
class BookkeepingFragment : BaseFragment<FragmentBookkeepingBinding>() {

    /**
     * activityViewModels scopes BillViewModle to the host activity, so other fragments of that
     * activity share the same instance.
     */
    val billViewModel by activityViewModels<BillViewModle>()
    val monthList = mutableListOf<Any?>()
    val billList = mutableListOf<CategoryProportion>()

    lateinit var dataAdapter: DataAdapter
    lateinit var billAdapter: BillAdapter

    val calendar = Calendar.getInstance()
    /**
     * Calendar.MONTH is zero-based, so March gives 2 and month becomes 3; all three values are
     * fixed when the fragment is created.
     */
    var year = calendar[Calendar.YEAR]
    var month = calendar[Calendar.MONTH] + 1
    val day = calendar[Calendar.DAY_OF_MONTH]

    var monthlyTotal = 0.0
    var milkPowderAmount = 0.0
    var complementaryFoodAmount = 0.0
    var snacksAmount = 0.0
    var clothingAmount = 0.0
    var dailyGoodsAmount = 0.0
    var toiletriesAmount = 0.0
    var toysAmount = 0.0
    var otherAmount = 0.0

    /**
     * These start as "0%", while resetCategoryTotals writes "0.00%" instead.
     */
    var milkPowderPercent = "0%"
    var complementaryFoodPercent = "0%"
    var snacksPercent = "0%"
    var clothingPercent = "0%"
    var dailyGoodsPercent = "0%"
    var toiletriesPercent = "0%"
    var toysPercent = "0%"
    var otherPercent = "0%"

    // The month's bills by category code "1".."8", in the order of buildCategoryItems.
    var totalAmount by ::monthlyTotal
    var category1Amount by ::milkPowderAmount
    var category2Amount by ::complementaryFoodAmount
    var category3Amount by ::snacksAmount
    var category4Amount by ::clothingAmount
    var category5Amount by ::dailyGoodsAmount
    var category6Amount by ::toiletriesAmount
    var category7Amount by ::toysAmount
    var category8Amount by ::otherAmount
    var category1Percent by ::milkPowderPercent
    var category2Percent by ::complementaryFoodPercent
    var category3Percent by ::snacksPercent
    var category4Percent by ::clothingPercent
    var category5Percent by ::dailyGoodsPercent
    var category6Percent by ::toiletriesPercent
    var category7Percent by ::toysPercent
    var category8Percent by ::otherPercent

    /**
     * Zeros the monthly total as well, which resetCategoryTotals leaves untouched.
     */
    fun resetData() {
        totalAmount = 0.0
        resetCategoryTotals()
    }

    var month1Total = 0.0
    var month2Total = 0.0
    var month4Total = 0.0
    var month3Total = 0.0
    var month5Total = 0.0
    var month6Total = 0.0
    var month7Total = 0.0
    var month8Total = 0.0
    var month9Total = 0.0
    var month10Total = 0.0
    var month11Total = 0.0
    var month12Total = 0.0

    /**
     * Set by setupViews and cleared by onStart, so the ad appears once per setupViews call.
     */
    var showAdOnStart = false

    val hideAdRunnable = HideAdRunnable(this, 15)

    override fun initView() {}

    override fun getRootView(): View = mBinding!!.main

    override fun initClickListeners() {
        val binding = mBinding!!
        // One callback class handles all three buttons and tells them apart by the codes 1, 2 and
        // 3.
        ClickHelper.setOnClick(binding.bntLook, BookkeepingCallback(this, 1))
        ClickHelper.setOnClick(binding.bntLookDetails, BookkeepingCallback(this, 2))
        ClickHelper.setOnClick(binding.bntAdd, BookkeepingCallback(this, 3))
        // The left button passes 0 and the right button passes 1, together with the binding, so
        // the listener can update the views.
        ClickHelper.setOnClick(binding.bntLeftNext, YearSwitchListener(this, binding, 0))
        ClickHelper.setOnClick(binding.bntRightNext, YearSwitchListener(this, binding, 1))
    }

    override fun lazyLoad() {}

    /**
     * Computes part / total * 100 to two decimals: total 200 and part 50 gives "25.00" before the
     * "%" is appended. A zero total gives "NaN", or "Infinity" when part is not zero.
     */
    fun formatPercent(total: Double, part: Double): String =
        TextFormat.appendSymbol("%.2f".format(part / total * 100), "%")

    fun loadYearSummary(year: Int) {
        // Code 6 routes the month list result, and this fragment is the lifecycle owner of the
        // observer.
        billViewModel.getYearMonthList(year).observe(this, ObserverWrapper(5, BookkeepingCallback(this, 6)))
    }

    fun loadMonthBills(year: Int, month: Int) {
        // Items are added with the current values before the category totals are reset
        billList.clear()
        buildCategoryItems()
        resetCategoryTotals()

        // The callback receives the requested year and code 4; each call adds a new observer to
        // the LiveData that getData returns.
        billViewModel.getData(year, month).observe(this, ObserverWrapper(5, BillDispatchFunction1(this, year, 4)))
    }

    /**
     * Puts every category back to a zero amount and "0.00%" so that the next month's results start
     * clean.
     */
    fun resetCategoryTotals() {
        milkPowderAmount = 0.0
        complementaryFoodAmount = 0.0
        snacksAmount = 0.0
        clothingAmount = 0.0
        dailyGoodsAmount = 0.0
        toiletriesAmount = 0.0
        toysAmount = 0.0
        otherAmount = 0.0
        milkPowderPercent = "0.00%"
        complementaryFoodPercent = "0.00%"
        snacksPercent = "0.00%"
        clothingPercent = "0.00%"
        dailyGoodsPercent = "0.00%"
        toiletriesPercent = "0.00%"
        toysPercent = "0.00%"
        otherPercent = "0.00%"
    }

    fun buildCategoryItems() {
        // A zero total gives "NaN%", which is shown as 0.00%
        billList.apply {
            add(CategoryProportion("奶粉", milkPowderAmount.toString(), if(milkPowderPercent == "NaN%") "0.00%" else milkPowderPercent))
            add(CategoryProportion("辅食", complementaryFoodAmount.toString(), if(complementaryFoodPercent == "NaN%") "0.00%" else complementaryFoodPercent))
            add(CategoryProportion("零食", snacksAmount.toString(), if(snacksPercent == "NaN%") "0.00%" else snacksPercent))
            add(CategoryProportion("服饰", clothingAmount.toString(), if(clothingPercent == "NaN%") "0.00%" else clothingPercent))
            add(CategoryProportion("生活用品", dailyGoodsAmount.toString(), if(dailyGoodsPercent == "NaN%") "0.00%" else dailyGoodsPercent))
            add(CategoryProportion("洗护用品", toiletriesAmount.toString(), if(toiletriesPercent == "NaN%") "0.00%" else toiletriesPercent))
            add(CategoryProportion("教育玩具", toysAmount.toString(), if(toysPercent == "NaN%") "0.00%" else toysPercent))
            add(CategoryProportion("其他", otherAmount.toString(), if(otherPercent == "NaN%") "0.00%" else otherPercent))
        }
    }

    override fun initObservers() {}

    override fun setupViews() {
        showAdOnStart = true
        mBinding!!.tvYear.text = year.toString()
        // Reads the year back from the view, which gives the same value as year.
        billViewModel.getYearPrice(mBinding!!.tvYear.text.toString().toInt())
            .observe(this, ObserverWrapper(5, BookkeepingCallback(this, 0)))

        val currentMonth = calendar[Calendar.MONTH] + 1
        // The adapter is given today's month, taken from the calendar.
        dataAdapter = DataAdapter(currentMonth)
        mBinding!!.run {
            // Six columns put twelve month entries in two rows.
            rvDate.layoutManager = GridLayoutManager(requireContext(), 6)
            rvDate.adapter = dataAdapter
        }

        loadYearSummary(mBinding!!.tvYear.text.toString().toInt())

        dataAdapter.apply {
            setList(monthList)
            // The qualified this makes both names refer to the fragment's fields inside the
            // adapter's apply scope.
            currentYear = this@BookkeepingFragment.year
            selectedMonth = this@BookkeepingFragment.month
            notifyDataSetChanged()
            clickCallback = BookkeepingSelectHandler(this@BookkeepingFragment)
        }

        billAdapter = BillAdapter(requireContext())
        mBinding!!.rvBill.run {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = billAdapter
        }

        loadMonthBills(year, month)
        // billList already holds eight items from loadMonthBills when it is handed to the adapter.
        billAdapter.setList(billList)
    }

    override fun onStart() {
        super.onStart()
        if (showAdOnStart) {
            AdManager.showHalfScreenAd("interstitial_ad_on_tab_3", requireActivity())
            showAdOnStart = false
        }
    }

    override fun onStop() {
        super.onStop()
        val handler = AppGlobals.lazyDispatcher.value
        // Removes any pending hideAdRunnable from the shared handler so that it does not run while
        // the fragment is stopped.
        handler.removeCallbacks(hideAdRunnable)
    }
}
