/*
 * Lists one month's bills with that month's total, and lets the user choose the month from a
 * dialog or step through months with the arrows. initData reads the year and month from the
 * intent, sets the title, and wires BillDetailsAdapter and its delete listener before calling
 * loadBillData. Every later change of year and month goes through the same title update and
 * loadBillData call. loadBillData observes the month total and the bill list from the view model,
 * and passes the list to BillDispatchFunction1 with kind 3.
 */
package com.cyvalio.bookkeeping.splash.activity

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import callbacks.BillDispatchFunction1
import com.blankj.utilcode.util.ToastUtils
import app.splash.listeners.YearMonthDialog
import com.dream.baselib.base.BaseActivity
import com.dream.common.adn.AdManager
import com.cyvalio.yebtjsq.R
import com.cyvalio.yebtjsq.databinding.ActivityBillDetailsBinding
import com.cyvalio.yebtjsq.splash.adapter.BillDetailsAdapter
import com.cyvalio.yebtjsq.splash.vm.BillDetailsViewModle
import java.util.Calendar
import com.dream.baselib.utils.AppGlobals
import extensions.onClick

class BillDetailsActivity : BaseActivity<ActivityBillDetailsBinding>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Set in initData and cleared by the next onStart, so the ad call runs only once after
     * initData.
     */
    private var pendingAd = false
    lateinit var billDetailsAdapter: BillDetailsAdapter

    /**
     * Both default to 0 when the intent lacks the extras; the arrow handlers keep month within
     * 1..12.
     */
    var year: Int =0
    var month: Int = 0

    val viewModel by viewModels<BillDetailsViewModle>()
    /**
     * Cleared at the start of each loadBillData call; billList returns this same list.
     */
    private val billItems = mutableListOf<Any>()
    val billList get() = billItems

    /**
     * Read once at creation; currentYear and currentMonth are the upper limit for the next-month
     * button.
     */
    val calendar: Calendar = Calendar.getInstance()
    private val currentYear = calendar.get(Calendar.YEAR)
    val currentMonth = calendar.get(Calendar.MONTH) + 1
    val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
    lateinit var timePicker: YearMonthDialog
    private val refreshTask = Runnable { }


    override fun initData() {
        pendingAd = true
        year = intent.getIntExtra("year",0)
        month = intent.getIntExtra("month",0)
        binding.tvTitle.text = year.toString()+"年"+month+"月"

        billDetailsAdapter = BillDetailsAdapter(R.layout.recycler_item_dayitem)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = billDetailsAdapter


        //加载账户数据
        loadBillData(year,month)
        binding.emptyImage.visibility =
            if (billDetailsAdapter.data.size > DEFAULT_INDEX) View.GONE else View.VISIBLE
        billDetailsAdapter.onDeleteListener = BillDetailsHolder(this)

        timePicker = YearMonthDialog(this, "时间选择") { year, month ->
            binding.tvTitle.text = year.toString()+"年"+month+"月"
            // The lambda's year and month parameters shadow the fields, so the qualified names are
            // needed to store the picked values.
            this@BillDetailsActivity.year = year
            this@BillDetailsActivity.month = month
            loadBillData(year,month)
        }

    }

    override fun initListeners() {}

    override fun initViews() {}

    override fun getRootView(): View {
        return binding.main
    }

    override fun bindClickEvents() {
        binding.apply {
            /**
             * 返回事件
             */
            bntBack.onClick {
                finish()
            }
            tvTitle.onClick {
                timePicker.show()
            }
            /**
             * 添加事件
             */
            bntAdd.onClick {
                BillDetailsClickHandler(this@BillDetailsActivity, 3).invoke(it)
            }
            /**
             * 切换上个月
             */
            bntLeftNext.onClick {
                // January wraps to December of the previous year; there is no lower limit.
                if (month == 1) {
                    year -= 1
                    month = 12
                } else {
                    month -= 1
                }
                binding.tvTitle.text = year.toString()+"年"+month+"月"
                loadBillData(year,month)

            }
            /**
             * 切换下个月
             */
            bntRightNext.onClick {
                if (month == 12){
                    year += 1
                    month = 1
                }else{
                    month += 1
                }
                binding.tvTitle.text = year.toString()+"年"+month+"月"
                // && binds tighter than ||, so this reads (same year and later month) or (later
                // year). Example: with currentMonth 5 in the current year, pressing at month 5
                // gives month 6. That is snapped back to month 5 with a toast, and nothing is
                // reloaded.
                if (year == currentYear && month > currentMonth || year > currentYear) {
                    year = currentYear
                    month = currentMonth
                    binding.tvTitle.text = currentYear.toString()+"年"+currentMonth+"月"
                    ToastUtils.showShort("已经是最后一个月!")
                }else{
                    binding.tvTitle.text = year.toString()+"年"+month+"月"
                    loadBillData(year,month)
                }
            }

        }
    }

    override fun initObservers() {}

    /**
     * 加载账户数据
     */
    fun loadBillData(year:Int,month:Int) {
        billItems.clear()
        viewModel.getMonthPrice(year,month).observe(this,Observer {
            // A null total is shown as 0.0, giving "¥ 0.0".
            binding.total.text = "¥ ${it ?: 0.0}"
        })
        viewModel.getData(year, month).observe(this) {
            // reverse() flips the mutable list in place, so the dispatched list runs in the
            // reverse of the order the query returned.
            it.listorderBy.reverse()
            // An empty result also shows a toast; kind 3 rebuilds the rows, the empty image and
            // the update date either way.
            if (it.listorderBy.isEmpty()) {
                ToastUtils.showShort("暂无数据")
            }
            BillDispatchFunction1(this, year, 3)(it.listorderBy)
        }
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

        AppGlobals.lazyDispatcher.value.removeCallbacks(refreshTask)
    }

}
