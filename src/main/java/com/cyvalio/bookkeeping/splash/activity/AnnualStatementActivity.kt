/*
 * Shows one year's spending split over eight fixed categories, with each category's share of the
 * yearly total, and lets the user step between years. initData reads the year from the intent,
 * wires the RecyclerView to billAdapter and calls loadYearData. loadYearData appends the category
 * rows, then observes the view model's year query. Each delivery zeroes the amounts and hands the
 * result to BillDispatchFunction1 with kind 2. The public category, percent, date and list members
 * read and write this activity's state.
 */
package com.cyvalio.bookkeeping.splash.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.BillDispatchFunction1
import app.bill.model.CategoryProportion
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.brarotro.cjbjcx.adapter.BillAdapter
import com.cyvalio.yebtjsq.databinding.ActivityAnnualStatementBinding
import com.cyvalio.yebtjsq.splash.vm.AnnualStatementViewModle
import java.util.Calendar
import com.dream.baselib.utils.AppGlobals
import extensions.onClick

class AnnualStatementActivity : BaseActivity<ActivityAnnualStatementBinding>() {
    companion object {
        /**
         * Zero threshold for the emptiness check: the empty image shows only when the adapter
         * holds no rows.
         */
        const val DEFAULT_INDEX = 0
    }

    //奶粉
    private var milkPowderAmount: Double = 0.0
    //零食
    private var snacksAmount: Double = 0.0
    //辅食
    private var babyFoodAmount: Double = 0.0
    //服饰
    private var clothingAmount: Double = 0.0
    //生活用品
    private var dailyGoodsAmount: Double = 0.0
    //洗护用品
    private var washingAmount: Double = 0.0
    //教育玩具
    private var educationAmount: Double = 0.0
    //其他
    private var otherAmount: Double = 0.0
    //总额
    var totalAmount: Double = 0.0

    /**
     * Set in initData and cleared by the next onStart, so the ad call runs only on the first
     * onStart after initData, not on every return to the foreground.
     */
    private var pendingAd = false
    /**
     * The year is kept as text from the "year" extra; every use parses it with toInt, and the
     * arrow handlers write it back as a string.
     */
    private lateinit var mYear: String
    private val viewModel by viewModels<AnnualStatementViewModle>()
    lateinit var billAdapter: BillAdapter
    /**
     * buildBillItems appends to this list and it is passed to billAdapter; billList returns this
     * same list, not a copy.
     */
    private val billItems = mutableListOf<CategoryProportion>()
    val billList get() = billItems
    /**
     * Read once when the activity is created, so currentYear, currentMonth and currentDay stay
     * fixed if the date changes while the screen is open; currentYear caps the next-year button.
     */
    val calendar: Calendar = Calendar.getInstance()
    var currentYear = calendar.get(Calendar.YEAR)
    private val currentMonth = calendar.get(Calendar.MONTH) + 1
    private val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
    private val refreshTask = Runnable { }
    override fun initData() {
        pendingAd = true
        mYear = intent.getStringExtra("year").toString()
        binding.yearText.text = mYear
        billAdapter = BillAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = billAdapter
        //加载账户数据
        loadYearData(mYear.toInt())
        //数据设置到列表中
        billAdapter.setList(billItems)
        binding.emptyImage.visibility =
            if (billAdapter.data.size > DEFAULT_INDEX) View.GONE else View.VISIBLE
    }

    override fun initListeners() {}

    override fun initViews() {}

    override fun getRootView(): View {
        return binding.mian
    }

    override fun bindClickEvents() {
        binding.apply {
            bntBack.onClick {
                finish()
            }
            //点击上一年
            bntLeftNext.onClick {
                // Going back has no lower limit: each press subtracts one from the parsed year and
                // reloads.
                mYear = mYear.toInt().minus(1).toString()
                mYear.let {
                    this@AnnualStatementActivity.binding.yearText.text = mYear
                    loadYearData(this@AnnualStatementActivity.mYear.toInt())
                }
            }
            //点击下一年
            bntRightNext.onClick {
                // Moving forward stops at currentYear: when mYear already equals it, mYear + 1 is
                // larger and the press does nothing.
                if (mYear.toInt().plus(1) <= currentYear) {
                    mYear = mYear.toInt().plus(1).toString()
                    mYear.let {
                        this@AnnualStatementActivity.binding.yearText.text = mYear
                        loadYearData(this@AnnualStatementActivity.mYear.toInt())
                    }
                }

            }
        }
    }

    override fun initObservers() {

    }

    /**
     * 计算百分比
     */
    private fun formatPercent(totalAmount: Double, currentAmount: Double): String {
        // Example: a total of 200.0 and a current amount of 50.0 give 25.0 and "25.00%". A zero
        // total with a zero amount divides to NaN and yields "NaN%", which buildBillItems shows as
        // "0.00%". String.format uses the default locale, so the decimal separator follows it.
        val percentage = (currentAmount / totalAmount) * 100
        return String.format("%.2f", percentage)+"%"
    }

    private var milkPowderPercent = "0%"
    private var babyFoodPercent = "0%"
    private var snacksPercent = "0%"
    private var clothingPercent = "0%"
    private var dailyGoodsPercent = "0%"
    private var washingPercent = "0%"
    private var educationPercent = "0%"
    private var otherPercent = "0%"

    // The year shown with today's month and day (the update date), and the categories by their
    // codes "1".."8" in the order of buildBillItems.
    val year get() = mYear.toInt()
    val month get() = currentMonth
    val day get() = currentDay
    /**
     * Each delegates to the private field named on its right, so setting category3Amount sets
     * snacksAmount itself.
     */
    var category1Amount by ::milkPowderAmount
    var category2Amount by ::babyFoodAmount
    var category3Amount by ::snacksAmount
    var category4Amount by ::clothingAmount
    var category5Amount by ::dailyGoodsAmount
    var category6Amount by ::washingAmount
    var category7Amount by ::educationAmount
    var category8Amount by ::otherAmount
    var category1Percent by ::milkPowderPercent
    var category2Percent by ::babyFoodPercent
    var category3Percent by ::snacksPercent
    var category4Percent by ::clothingPercent
    var category5Percent by ::dailyGoodsPercent
    var category6Percent by ::washingPercent
    var category7Percent by ::educationPercent
    var category8Percent by ::otherPercent

    fun calcPercent(totalAmount: Double, currentAmount: Double) = formatPercent(totalAmount, currentAmount)

    /**
     * 加载年度账单数据
     */
    fun loadYearData(year: Int) {
        // Rows are built from the amounts and percents held at this moment, before the query below
        // delivers, and are appended to billItems.
        buildBillItems()

        // The year is captured by the lambda, so each delivery is dispatched for the year
        // requested here even if mYear has changed since.
        viewModel.getDataYear(year)
            .observe(this) {
                // Amounts restart at zero for each delivery; kind 2 adds up the year's bills and
                // shows the total, the shares, the rows and the update date.
                totalAmount = 0.0
                milkPowderAmount = 0.0
                babyFoodAmount = 0.0
                snacksAmount = 0.0
                clothingAmount = 0.0
                dailyGoodsAmount = 0.0
                washingAmount = 0.0
                educationAmount = 0.0
                otherAmount = 0.0
                BillDispatchFunction1(this, year, 2)(it)
            }
    }

    /**
     * 数据源整理，"NaN%" 显示为 "0.00%"
     */
    fun buildBillItems() {
        // Each row carries the name, the amount as Double.toString (for example "0.0" or "1250.5")
        // and the percent text.
        billItems.add(CategoryProportion("奶粉", milkPowderAmount.toString(),
            if (milkPowderPercent == "NaN%") "0.00%" else milkPowderPercent))


        billItems.add(CategoryProportion("辅食", babyFoodAmount.toString(),
            if (babyFoodPercent == "NaN%") "0.00%" else babyFoodPercent))

        billItems.add(CategoryProportion("零食", snacksAmount.toString(),
            if (snacksPercent == "NaN%") "0.00%" else snacksPercent))

        billItems.add(CategoryProportion("服饰", clothingAmount.toString(),
            if (clothingPercent == "NaN%") "0.00%" else clothingPercent))

        billItems.add(CategoryProportion("生活用品", dailyGoodsAmount.toString(),
            if (dailyGoodsPercent == "NaN%") "0.00%" else dailyGoodsPercent))

        billItems.add(CategoryProportion("洗护用品", washingAmount.toString(),
            if (washingPercent == "NaN%") "0.00%" else washingPercent))

        billItems.add(CategoryProportion("教育玩具", educationAmount.toString(),
            if (educationPercent == "NaN%") "0.00%" else educationPercent))

        billItems.add(CategoryProportion("其他", otherAmount.toString(),
            if (otherPercent != "NaN%") otherPercent else "0.00%"))
    }

    override fun onStart() {
        super.onStart()

        if (pendingAd) {
            AdManager.showHalfScreenAd("interstitial_ad_on_tab_3", this)
            pendingAd = false
        }
    }

    /**
     * 页面销毁时移除未执行的任务
     */
    override fun onDestroy() {
        super.onDestroy()
        // refreshTask is an empty Runnable; it is removed from AppGlobals.lazyDispatcher only
        // after super.onDestroy has run.
        AppGlobals.lazyDispatcher.value.removeCallbacks(refreshTask)
    }

}
