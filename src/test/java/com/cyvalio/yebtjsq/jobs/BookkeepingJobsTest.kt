/*
 * Robolectric tests that drive the bookkeeping screens against a real Room database. Each test
 * starts from an empty database, inserts Bill rows through BillDao, and opens an activity or the
 * home tab. It then waits for the asynchronous queries before checking texts, list rows and
 * started intents. Dates come from today's calendar, so the expected values shift with the run
 * date, and helpers such as monthsBack and the other month wrap across the end of a year.
 */
package com.cyvalio.yebtjsq.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomDatabase
import org.robolectric.RuntimeEnvironment
import app.bill.model.CategoryProportion
import bill.Bill
import com.blankj.utilcode.util.Utils
import com.brarotro.cjbjcx.adapter.BillAdapter
import com.cyvalio.bookkeeping.splash.activity.AnnualStatementActivity
import com.cyvalio.bookkeeping.splash.activity.BillDetailsActivity
import com.cyvalio.bookkeeping.splash.activity.MakeANoteActivity
import com.cyvalio.bookkeeping.splash.activity.MonthSwitchHandler
import com.cyvalio.bookkeeping.splash.ui.BookkeepingFragment
import com.cyvalio.yebtjsq.App
import com.cyvalio.yebtjsq.R
import com.cyvalio.yebtjsq.splash.HomeActivity
import com.cyvalio.yebtjsq.splash.repo.DaoProvider13
import com.shawnlin.numberpicker.NumberPicker
import db.BillDao
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** The bookkeeping tab, make-a-note, month details and the annual report, over the Room database. */
@RunWith(RobolectricTestRunner::class)
class BookkeepingJobsTest {
    /**
     * Read once per test instance, so every expectation refers to the same day; month is made
     * 1-based to match the Bill strings and the intent extras.
     */
    private val now = Calendar.getInstance()
    private val year = now[Calendar.YEAR]
    private val month = now[Calendar.MONTH] + 1
    private val day = now[Calendar.DAY_OF_MONTH]
    private lateinit var dao: BillDao

    /** Each test gets a fresh database in its own app. */
    @Before
    fun openDatabase() {
        // Set before any HomeActivity starts, so the first-start popup that HomeGuideJobsTest
        // checks stays away here.
        App.homeInitialized = true
        Utils.init(RuntimeEnvironment.getApplication())
        // Clearing the singleton before DaoProvider13 runs means the dao below comes from a fresh
        // database.
        resetDatabase()
        dao = DaoProvider13().dao.value as BillDao
    }

    @After
    fun closeDatabase() = resetDatabase()

    private fun resetDatabase() {
        // The singleton field is static, hence get and set with a null receiver; the old database
        // is closed before the field is cleared.
        val holder = Class.forName("com.brarotro.cjbjcx.room.AppDatabase").getField("INSTANCE")
        (holder.get(null) as RoomDatabase?)?.close()
        holder.set(null, null)
    }

    /**
     * The id is 0 for every new bill and the date parts are strings, as the DAO queries take them;
     * the day defaults to the 1st.
     */
    private fun bill(amount: Double, category: String, y: Int, m: Int, d: Int = 1) =
        Bill(0, amount, category, "$y", "$m", "$d")

    private fun insert(vararg bills: Bill) = runBlocking { dao.insertAllWithoutResult(bills.toList()) }

    /** Runs the main looper until [done] holds; Room queries run on their own threads. */
    private fun waitFor(done: () -> Boolean) {
        // Five-second deadline. Each round runs 100 ms of main-looper time, then sleeps 20 ms so
        // Room's threads can finish and post their results. The final assert reports a timeout
        // instead of letting a later check fail on stale values.
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            if (done() || System.currentTimeMillis() > end) break
            Thread.sleep(20)
        }
        assertTrue("condition not reached", done())
    }

    /** The latest toast's text; the month details show theirs in a view of their own. */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
        ?: ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun click(view: View) {
        view.performClick()
        // Idling a full second also runs anything the click posted with a delay.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
    }

    /** The text of the tab's month cell [m]. */
    private fun cell(tab: BookkeepingFragment, m: Int) = tab.binding.rvDate.findViewHolderForAdapterPosition(m - 1)!!
        .itemView.findViewById<TextView>(R.id.tv_data_price).text.toString()

    /** The month [n] months before this one, as (year, month). */
    private fun monthsBack(n: Int) = (now.clone() as Calendar).apply { add(Calendar.MONTH, -n) }
        .let { it[Calendar.YEAR] to it[Calendar.MONTH] + 1 }

    /**
     * Every adapter item is cast to CategoryProportion, so a list holding anything else fails
     * here.
     */
    private fun rows(rv: RecyclerView) = (rv.adapter as BillAdapter).data.map { it as CategoryProportion }
    /**
     * Takes the first row with that category name, rendered as "price proportion", such as "30.0
     * 25.00%".
     */
    private fun row(rv: RecyclerView, type: String) = rows(rv).first { it.type == type }.let { "${it.price} ${it.proportion}" }

    private fun billsOf(y: Int, m: Int): List<Bill> {
        val data = dao.getBillsByYearMonth("$y", "$m")
        val seen = mutableListOf<List<Bill>>()
        // LiveData delivers on the main looper after its query runs, so the loop waits for the
        // first delivery and returns the latest list seen.
        data.observeForever { seen.add(it) }
        waitFor { seen.isNotEmpty() }
        return seen.last()
    }

    private fun openTab(): Pair<HomeActivity, BookkeepingFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Selecting the bottom item navigates, and idling lets the navigation commit before the
        // fragment is looked up as the NavHost's primary fragment.
        home.binding.bottomNavigation.selectedItemId = R.id.navigation_bookkeeping
        shadowOf(Looper.getMainLooper()).idle()
        val nav = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return home to nav.childFragmentManager.primaryNavigationFragment as BookkeepingFragment
    }

    @Test
    fun bookkeepingTabShowsTheYearMonthsAndCategories() {
        // last year's bill is in another month than this year's
        val other = month % 12 + 1
        // other is next month with wrap: month 12 gives 1, month 5 gives 6.
        insert(bill(30.0, "1", year, month), bill(90.0, "2", year, month), bill(50.0, "8", year - 1, other))
        val (home, tab) = openTab()
        val b = tab.binding
        // Waits on the total, the first category row and the month cell together, because each
        // fills from its own query; cell reads adapter position month minus 1. The total 120 is 30
        // plus 90, so the shares are 25% and 75%.
        waitFor { b.totalText.text == "120.0" && rows(b.rvBill)[0].price == "30.0" && cell(tab, month) == "120.0" }
        assertEquals("0.0", cell(tab, other))
        assertEquals("$year", b.tvYear.text)
        // Categories "1", "2" and "8" show as 奶粉, 辅食 and 其他; a category with no bills still gets a
        // 0.0 row.
        assertEquals("30.0 25.00%", row(b.rvBill, "奶粉"))
        assertEquals("90.0 75.00%", row(b.rvBill, "辅食"))
        assertEquals("0.0 0.00%", row(b.rvBill, "零食"))
        assertEquals(12, b.rvDate.adapter!!.itemCount)

        // The left arrow goes to last year, where only the 50 bill exists.
        click(b.bntLeftNext)
        waitFor { b.totalText.text == "50.0" && cell(tab, other) == "50.0" }
        assertEquals("${year - 1}", b.tvYear.text)
        assertEquals("0.0", cell(tab, month))
        // Tapping a month cell narrows the category rows to that month.
        click(b.rvDate.findViewHolderForAdapterPosition(other - 1)!!.itemView)
        waitFor { row(b.rvBill, "其他") == "50.0 100.00%" }
        assertEquals("0.0 0.00%", row(b.rvBill, "奶粉"))

        click(b.bntLook)
        // The annual report gets the shown year as a String extra, while details and make-a-note
        // get Int extras.
        assertEquals("${year - 1}", shadowOf(home).nextStartedActivity.getStringExtra("year"))
        click(b.bntLookDetails)
        shadowOf(home).nextStartedActivity.let {
            assertEquals(BillDetailsActivity::class.java.name, it.component!!.className)
            assertEquals(listOf(year - 1, other), listOf(it.getIntExtra("year", 0), it.getIntExtra("month", 0)))
        }
        click(b.bntAdd)
        shadowOf(home).nextStartedActivity.let {
            assertEquals(MakeANoteActivity::class.java.name, it.component!!.className)
            // Make-a-note starts on day 1 of the selected month.
            assertEquals(listOf(year - 1, other, 1), listOf("year", "month", "day").map { k -> it.getIntExtra(k, 0) })
        }

        // back in this year, last year's month stays out; a month whose bills go shows 0 again
        click(b.bntRightNext)
        waitFor { b.totalText.text == "120.0" && cell(tab, month) == "120.0" }
        assertEquals("0.0", cell(tab, other))
        // Deleting through the DAO rather than the UI checks that the tab follows database
        // changes.
        billsOf(year, month).forEach { runBlocking { dao.deleteById(it.id) } }
        waitFor { b.totalText.text == "0.0" }
        // These are separate waits because the total and the cell update independently.
        waitFor { cell(tab, month) == "0.0" }

        // the tab's view made again lists the eight categories once, also while its query runs
        tab.parentFragmentManager.beginTransaction().detach(tab).commitNow()
        tab.parentFragmentManager.beginTransaction().attach(tab).commitNow()
        assertEquals(8, rows(tab.binding.rvBill).size)
    }

    @Test
    fun makeANoteSavesTheListedBills() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MakeANoteActivity::class.java)
            .putExtra("year", year).putExtra("month", month).putExtra("day", day)
        // Opened for today's date.
        val note = Robolectric.buildActivity(MakeANoteActivity::class.java, intent).setup().get()
        val b = note.binding
        // Position 2 of the category grid is category "3", which both saved bills carry.
        click(b.recyclerView2.findViewHolderForAdapterPosition(2)!!.itemView)
        b.editText.setText("45")
        click(b.bntAdd)
        // Adding the first row hides the empty-list image.
        assertEquals(View.GONE, b.imageView2.visibility)

        click(b.bntDay)
        val dialog = ShadowDialog.getLatestDialog()
        // Setting the picker with id year to 1 and confirming makes the date day 1 of the same
        // month.
        dialog.findViewById<NumberPicker>(R.id.year).value = 1
        click(dialog.findViewById(R.id.select))
        assertEquals("$year-$month-1", b.dateText.text)
        b.editText.setText("5.5")
        // The category chosen earlier stays selected for this second row.
        click(b.bntAdd)

        // Saving writes both listed rows, shows a toast and finishes; the DAO query confirms they
        // landed, in list order.
        click(b.bntSave)
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        assertTrue(note.isFinishing)
        waitFor { billsOf(year, month).size == 2 }
        assertEquals(listOf("3 45.0 $day", "3 5.5 1"), billsOf(year, month).map { "${it.category} ${it.amount} ${it.billDay}" })
    }

    private fun details(y: Int, m: Int): BillDetailsActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BillDetailsActivity::class.java)
            .putExtra("year", y).putExtra("month", m)
        return Robolectric.buildActivity(BillDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun monthDetailsListTheMonthNewestFirst() {
        // monthsBack clones now, so today stays fixed, and Calendar.add wraps the year: in January
        // the previous month is December of last year.
        val (py, pm) = monthsBack(1)
        // Three bills this month on days 2, 5 and 9, and one in the previous month.
        insert(bill(10.0, "1", year, month, 2), bill(20.0, "4", year, month, 5), bill(30.0, "8", year, month, 9), bill(40.0, "2", py, pm, 3))
        val details = details(year, month)
        val b = details.binding
        // Reads each visible row as "amount type time".
        fun shown() = (0 until b.recyclerView.adapter!!.itemCount).map { i ->
            val row = b.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView
            listOf(R.id.tv_amount, R.id.tv_type, R.id.tv_time).joinToString(" ") { row.findViewById<TextView>(it).text }
        }
        // The total is 10 + 20 + 30 = 60, and the update date is today for the current month.
        waitFor { b.recyclerView.adapter!!.itemCount == 3 && b.total.text == "¥ 60.0" }
        assertEquals("${year}年${month}月", b.tvTitle.text)
        assertEquals("更新至$year-$month-$day", b.tvUpdateDate.text)
        assertEquals(View.GONE, b.emptyImage.visibility)
        // Newest first: the day-9 bill leads, with its date shown as month月9.
        assertEquals("30.0 其他 ${month}月9", shown()[0])

        // the month before: its own bill and total; the one before that has none
        click(b.bntLeftNext)
        // One step back shows only the 40 bill; the step after reaches a month with no bills,
        // which shows 0, an empty list, the empty image and a toast.
        waitFor { b.total.text == "¥ 40.0" && b.recyclerView.adapter!!.itemCount == 1 }
        assertEquals(listOf("40.0 辅食 ${pm}月3"), shown())
        click(b.bntLeftNext)
        waitFor { b.total.text == "¥ 0.0" && toast() == "暂无数据" }
        assertEquals(0, b.recyclerView.adapter!!.itemCount)
        assertEquals(View.VISIBLE, b.emptyImage.visibility)

        // back in this month, a tap deletes that row's bill and no other
        click(b.bntRightNext)
        click(b.bntRightNext)
        waitFor { b.recyclerView.adapter!!.itemCount == 3 }
        // Tapping row 0 deletes the day-9 bill: the total drops from 60 to 30, and the previous
        // month's bill stays.
        click(b.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        waitFor { b.total.text == "¥ 30.0" && b.recyclerView.adapter!!.itemCount == 2 }
        assertEquals(listOf("20.0 服饰 ${month}月5", "10.0 奶粉 ${month}月2"), shown())
        assertEquals(listOf(40.0), billsOf(py, pm).map { it.amount })

        click(b.tvTitle)
        val dialog = ShadowDialog.getLatestDialog()
        // The title opens a year-month picker whose result goes straight into the title.
        dialog.findViewById<NumberPicker>(R.id.year).value = year - 1
        dialog.findViewById<NumberPicker>(R.id.month).value = 6
        click(dialog.findViewById(R.id.select))
        assertEquals("${year - 1}年6月", b.tvTitle.text)

        click(b.bntAdd)
        shadowOf(details).nextStartedActivity.let {
            assertEquals(MakeANoteActivity::class.java.name, it.component!!.className)
            // The expected day extra is today's day only when the current month number is 6, equal
            // to the picked month even though the year differs; otherwise it is 1.
            val firstDay = if (month == 6) day else 1
            assertEquals(listOf(year - 1, 6, firstDay), listOf("year", "month", "day").map { k -> it.getIntExtra(k, 0) })
        }
    }

    @Test
    fun annualReportSharesTheYearByCategory() {
        // This year has 30 in category "1" and 90 in "2"; last year has 40 in "3", which must not
        // count here.
        insert(bill(30.0, "1", year, 1), bill(90.0, "2", year, 2), bill(40.0, "3", year - 1, 5))
        // Here the year travels as a String extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), AnnualStatementActivity::class.java)
            .putExtra("year", "$year")
        val report = Robolectric.buildActivity(AnnualStatementActivity::class.java, intent).setup().get()
        val b = report.binding
        // Row index 1 is category "2", so waiting on its price waits for the query.
        waitFor { rows(b.recyclerView)[1].price == "90.0" }
        // All eight categories are listed in a fixed order, whether or not they have bills.
        assertEquals(listOf("奶粉", "辅食", "零食", "服饰", "生活用品", "洗护用品", "教育玩具", "其他"), rows(b.recyclerView).map { it.type })
        assertEquals("30.0 25.00%", row(b.recyclerView, "奶粉"))
        assertEquals("90.0 75.00%", row(b.recyclerView, "辅食"))
        assertEquals("0.0 0.00%", row(b.recyclerView, "其他"))
        assertEquals("120.0", b.tvTotalAmount.text)
        assertEquals("更新至$year-$month-$day", b.tvUpdateDate.text)

        // The right arrow does nothing at the current year.
        click(b.bntRightNext)
        assertEquals("$year", b.yearText.text)
        click(b.bntLeftNext)
        waitFor { row(b.recyclerView, "零食") == "40.0 100.00%" }
        assertEquals("${year - 1}", b.yearText.text)
        assertEquals("0.0 0.00%", row(b.recyclerView, "奶粉"))
        assertEquals("40.0", b.tvTotalAmount.text)
        // A past year shows its last day as the update date.
        assertEquals("更新至${year - 1}-12-31", b.tvUpdateDate.text)
    }

    @Test
    fun yearArrowsStayWithin2020AndThisYear() {
        val (_, tab) = openTab()
        val b = tab.binding
        click(b.bntRightNext)
        assertEquals("$year", b.tvYear.text)
        // Two clicks more than needed to reach 2020 show that the left arrow stops there: in 2025
        // that is 7 clicks where 5 suffice.
        repeat(year - 2020 + 2) { click(b.bntLeftNext) }
        assertEquals("2020", b.tvYear.text)
        // The disabled drawable marks the lower bound.
        assertEquals(R.drawable.disabled_left_arrow, shadowOf(b.bntLeftNext.drawable).createdFromResId)
    }

    @Test
    fun emptyOrZeroAmountIsNotAdded() {
        // Started with no intent extras at all.
        val note = Robolectric.buildActivity(MakeANoteActivity::class.java).setup().get()
        click(note.binding.bntAdd)
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast())
        // Reset so the second check sees a fresh toast and not the first one.
        ShadowToast.reset()
        note.binding.editText.setText("0")
        click(note.binding.bntAdd)
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast())
        // Neither attempt added a row.
        assertEquals(0, note.bookkeepingAdapter.itemCount)
    }

    @Test
    fun monthStepsWrapTheYearButNotPastThisMonth() {
        val current = details(year, month)
        // Waiting for the empty-month toast lets the first query finish before the arrow is
        // tested.
        waitFor { toast() == "暂无数据" }
        click(current.binding.bntRightNext)
        // Going right from the current month stays put and shows a toast.
        assertEquals("已经是最后一个月!", toast())
        assertEquals("${year}年${month}月", current.binding.tvTitle.text)

        val january = details(year, 1)
        // Going left from January wraps to December of last year.
        click(january.binding.bntLeftNext)
        assertEquals("${year - 1}年12月", january.binding.tvTitle.text)

        // MonthSwitchHandler's next steps a past year's months up to its December, with "now" in May
        val past = details(year - 1, 5)
        // The activity's own calendar stands for today; setting it to May of this year checks that
        // a past year still steps up to December.
        past.calendar.set(year, Calendar.MAY, 1)
        // The handler is invoked directly, eight times from May: seven steps reach December and
        // the eighth is refused.
        repeat(8) { MonthSwitchHandler(past, past.binding, 1)(past.binding.bntRightNext) }
        assertEquals("${year - 1}年12月", past.binding.tvTitle.text)
        // The right arrow then shows the disabled drawable.
        assertEquals(R.mipmap.disabled_right_arrow, shadowOf(past.binding.bntRightNext.drawable).createdFromResId)
    }

    @Test
    fun emptyMonthShowsTheEmptyImage() {
        // Last year's April has no bills.
        val details = details(year - 1, 4)
        waitFor { toast() == "暂无数据" }
        assertEquals(View.VISIBLE, details.binding.emptyImage.visibility)
        assertEquals("¥ 0.0", details.binding.total.text)
        assertEquals(0, details.binding.recyclerView.adapter!!.itemCount)
    }
}
