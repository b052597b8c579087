/*
 * Adds entries for a date that the caller passes in as year, month and day extras. initData reads
 * that date into fields and shows it. It also fills a four-column grid with eight fixed spending
 * types, sets up the bill list and builds the day picker. bindClicks sends the day, back and save
 * buttons to MakeANoteClickListener and the add button to ClickHandler. A flag set in initData
 * makes the next onStart show an interstitial ad once, and onDestroy removes dismissRunnable from
 * the shared dispatcher.
 */
package com.cyvalio.bookkeeping.splash.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.splash.listeners.DaySelectDialog
import extensions.ClickHelper
import com.dream.baselib.base.BaseActivity
import com.dream.baselib.utils.AppGlobals
import com.dream.baselib.utils.ClickHandler
import com.dream.common.adn.AdManager
import com.cyvalio.yebtjsq.R
import com.cyvalio.yebtjsq.databinding.ActivityMakeAnoteBinding
import com.cyvalio.yebtjsq.splash.adapter.BookkeepingAdapter
import com.cyvalio.yebtjsq.splash.adapter.TypesAdapter
import com.cyvalio.yebtjsq.splash.bean.TypeBean
import com.cyvalio.yebtjsq.splash.utils.GridSpacingItemDecoration
import com.cyvalio.yebtjsq.splash.vm.MakeANoteViewModle
import itemclick.ItemClickListener
import callbacks.HideAdRunnable
import java.util.Calendar

class MakeANoteActivity :
    BaseActivity<ActivityMakeAnoteBinding>() {
    private lateinit var typesAdapter: TypesAdapter
    lateinit var bookkeepingAdapter: BookkeepingAdapter
    var year = 0
    var month = 0
    var day = 0
    /* 直接获取 Activity 级别的 ViewModel 实例 */
    val viewModel: MakeANoteViewModle by viewModels()

    override fun initEvent() {
    }

    override fun getRootView(): View = viewBinding.main

    override fun bindClicks() {
        viewBinding.apply {
            // The three MakeANoteClickListener instances differ only by their case id, 0, 1 or 2.
            ClickHelper.setOnClickListener(bntDay, MakeANoteClickListener(this@MakeANoteActivity, 0))
            ClickHelper.setOnClickListener(bntBack, MakeANoteClickListener(this@MakeANoteActivity, 1))
            ClickHelper.setOnClickListener(bntAdd, ClickHandler(3, this, this@MakeANoteActivity))
            ClickHelper.setOnClickListener(bntSave, MakeANoteClickListener(this@MakeANoteActivity, 2))
        }
    }

    val typeList = arrayListOf<TypeBean>()
    override fun initData() {

        // onStart clears this after the ad shows, so coming back to this screen later does not
        // show the ad again.
        adPending = true
        // Missing extras read as 0.
        year = intent.getIntExtra("year", 0)
        month = intent.getIntExtra("month", 0)
        day = intent.getIntExtra("day", 0)

        typesAdapter = TypesAdapter()
        bookkeepingAdapter = BookkeepingAdapter()

        viewBinding.apply {
            // There is no zero padding, so single-digit months and days show as one digit, and
            // missing extras show 0-0-0.
            dateText.text = "$year-$month-$day"
            recyclerView2.layoutManager = GridLayoutManager(this@MakeANoteActivity, 4)
            recyclerView2.adapter = typesAdapter
            recyclerView2.addItemDecoration(GridSpacingItemDecoration())
            val billLayoutManager = LinearLayoutManager(this@MakeANoteActivity)
            recyclerView.layoutManager = billLayoutManager
            recyclerView.adapter = bookkeepingAdapter
        }


        typeList.add(TypeBean(R.mipmap.milk, "奶粉", "1"))
        typeList.add(TypeBean(R.mipmap.side, "辅食", "2"))
        typeList.add(TypeBean(R.mipmap.snack, "零食", "3"))
        typeList.add(TypeBean(R.mipmap.cloth, "服饰", "4"))
        typeList.add(TypeBean(R.mipmap.living, "生活用品", "5"))
        typeList.add(TypeBean(R.mipmap.washing, "洗护用品", "6"))
        typeList.add(TypeBean(R.mipmap.toy, "教育玩具", "7"))
        typeList.add(TypeBean(R.mipmap.other, "其他", "8"))
        // 在RecyclerView的适配器中设置选中监听器
        typesAdapter.apply {
            setList(typeList) // 设置数据源

            hostActivity = MakeANoteActivityHolder(this@MakeANoteActivity)

        }
        // This runs once during setup, so the empty-state image reflects the bill list as it is at
        // this point.
        viewBinding.imageView2.visibility = if (bookkeepingAdapter.data.size > 0) View.GONE else View.VISIBLE
        bookkeepingAdapter.itemClickListener = ItemClickListener()
        timePicker = DaySelectDialog(this, MakeANoteActivityHolder(this))
    }

    override fun initOther() = Unit

    override fun initObserver() = Unit

    /**
     * Read from the device calendar when the activity object is built; for example, the 7th
     * becomes "7".
     */
    var dayOfMonth:String = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()

    /**
     * Starts at "1", the id of the first entry in typeList.
     */
    var selectedTypeId: String = "1"

    /**
     * Kept in a field so that onDestroy can pass this same instance to removeCallbacks.
     */
    val dismissRunnable = HideAdRunnable(this, 14)

    override fun onDestroy() {
        super.onDestroy()
        AppGlobals.lazyDispatcher.value.removeCallbacks(dismissRunnable)
    }

    private var adPending = false

    override fun onStart() {
        super.onStart()
        if (adPending) {
            AdManager.showHalfScreenAd("interstitial_ad_on_tab_3", this)
            adPending = false
        }
    }

    /**
     * Assigned at the end of initData; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var timePicker: DaySelectDialog
}
