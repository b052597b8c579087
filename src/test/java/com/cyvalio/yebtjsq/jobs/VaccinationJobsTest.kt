/*
 * Exercises the vaccination tab: the birth-date popup, the schedule of vaccine rows grouped by
 * age, the ticks and dates stored per vaccine, and the pages the tab opens. Preferences are
 * cleared before each test, so the first-run popup shows unless a date is stored first. Every
 * click is followed by idle, which runs due work and then moves the clock a second on, so dialogs,
 * list layout and the click guard have all settled before the next step. Rows are reached through
 * two levels of RecyclerView, age group first and then vaccine. Posts on the "toFragment" bus are
 * collected in posted.
 */
package com.cyvalio.yebtjsq.jobs

import android.app.Dialog
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.device.util.DeviceInfoUtils
import com.cyvalio.bookkeeping.splash.ui.StrategyGuideActivity
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.cyvalio.bookkeeping.splash.ui.VaccinationFragment
import com.cyvalio.bookkeeping.splash.ui.VaccinationTimeActivity
import com.cyvalio.yebtjsq.App
import com.cyvalio.yebtjsq.R
import com.cyvalio.yebtjsq.splash.HomeActivity
import com.cyvalio.yebtjsq.splash.bean.VaccineBeab
import com.dream.baselib.utils.SpUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shawnlin.numberpicker.NumberPicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** The vaccination tab, its vaccine rows and the pages it opens. */
@RunWith(RobolectricTestRunner::class)
class VaccinationJobsTest {
    /**
     * Every string posted on "toFragment" while the test runs, in order.
     */
    private val posted = mutableListOf<String>()
    /**
     * Kept in a field so the same instance can be removed after the test.
     */
    private val observer = androidx.lifecycle.Observer<String> { posted.add(it) }

    @Before
    fun observe() {
        // Set before the home screen is built in every test here.
        App.homeInitialized = true
        // The app keeps its preferences object across tests in this process: start each test as a new install.
        DeviceInfoUtils.sharedPreferences.edit().clear().commit()
        // observeForever needs no lifecycle owner, so posts from any screen are caught until
        // stopObserving removes it.
        LiveEventBus.get<String>("toFragment").observeForever(observer)
    }

    @After
    fun stopObserving() = LiveEventBus.get<String>("toFragment").removeObserver(observer)

    /** Runs what is due, then a second on (frames, animations, the no-double-click gap). */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        // The extra second moves past the gap in which a second click would be ignored.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
    }

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /** Opens the vaccination tab of the home screen. */
    private fun openTab(): Pair<HomeActivity, VaccinationFragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // Setting selectedItemId selects the tab as a user tap would; the idle after it lets the
        // navigation finish.
        home.binding.bottomNavigation.selectedItemId = R.id.navigation_vaccination
        idle()
        val nav = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The fragment on show is the primary navigation fragment of the host's child manager.
        return home to nav.childFragmentManager.primaryNavigationFragment as VaccinationFragment
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Sets the year/month/day pickers of the dialog showing now and confirms. */
    private fun pickDate(year: Int, month: Int, day: Int) {
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        // The month is the calendar month from 1, as the expected text "2024年1月31日" for month 1
        // shows.
        dialog.findViewById<NumberPicker>(R.id.year).value = year
        dialog.findViewById<NumberPicker>(R.id.month).value = month
        dialog.findViewById<NumberPicker>(R.id.date).value = day
        click(dialog.findViewById(R.id.select))
        assertFalse(dialog.isShowing)
    }

    /** The vaccine row [row] of age group [group], laid out. */
    private fun vaccineRow(fragment: VaccinationFragment, group: Int, row: Int): View {
        val groups = fragment.binding.recyclerView
        // Scrolling first makes the group's view holder exist; findViewHolderForAdapterPosition
        // returns null for rows not laid out.
        groups.scrollToPosition(group)
        idle()
        // Each group holds its own inner RecyclerView of vaccine rows.
        val rows = groups.findViewHolderForAdapterPosition(group)!!.itemView.findViewById<RecyclerView>(R.id.rv_list)
        return rows.findViewHolderForAdapterPosition(row)!!.itemView
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    /**
     * The resource the check icon was created from tells ticked from not ticked.
     */
    private fun icon(row: View) = shadowOf(row.findViewById<ImageView>(R.id.iv_select).drawable).createdFromResId

    private fun groups(fragment: VaccinationFragment) =
        fragment.vaccineAdapter.data.map { (it as VaccineBeab).title }

    @Test
    fun birthDatePickedInThePopupFillsTheScheduleAndIsStored() {
        val (_, fragment) = openTab()
        val popup = latestDialog()
        assertTrue(popup.isShowing)
        click(popup.findViewById(R.id.constraintLayout2))
        // 31 January 2024 is picked so the month-end and leap-year cases show in the expected
        // dates.
        pickDate(2024, 1, 31)
        assertEquals("2024年1月31日", popup.findViewById<TextView>(R.id.birth_show).text.toString())

        click(popup.findViewById(R.id.btn_month))
        assertFalse(popup.isShowing)
        // Stored as year-month-day with no zero padding.
        assertEquals("2024-1-31", DeviceInfoUtils.getPrefString("date"))
        assertEquals(
            listOf("出生", "1月龄", "2月龄", "3月龄", "4月龄", "6月龄", "8月龄", "9月龄", "18月龄", "2周岁", "3周岁", "4周岁", "6周岁"),
            groups(fragment),
        )
        // Row 1 of the birth group; its count shows the first of three doses.
        val birth = vaccineRow(fragment, 0, 1)
        assertEquals("乙肝疫苗", text(birth, R.id.tv_name))
        assertEquals("(1/3针)", text(birth, R.id.tv_count))
        assertEquals("预计2024年1月31日", text(birth, R.id.tv_desc))
        // One month after 31 January is the last day of February.
        assertEquals("预计2024年2月29日", text(vaccineRow(fragment, 1, 0), R.id.tv_desc))
        // Group 5 is 6 months: 31 January plus six months is 31 July.
        assertEquals("预计2024年7月31日", text(vaccineRow(fragment, 5, 0), R.id.tv_desc))
        // Group 12 is 6 years: 2024 plus six is 2030.
        assertEquals("预计2030年1月31日", text(vaccineRow(fragment, 12, 0), R.id.tv_desc))
    }

    @Test
    fun confirmingWithNothingPickedOnlyAsksForTheDate() {
        val (_, fragment) = openTab()
        val popup = latestDialog()
        // Confirming before a date is picked only shows the toast; nothing is stored and the list
        // stays empty.
        click(popup.findViewById(R.id.btn_month))
        assertEquals("请选择出生年月日", ShadowToast.getTextOfLatestToast())
        assertTrue(popup.isShowing)
        assertEquals("", DeviceInfoUtils.getPrefString("date"))
        assertTrue(fragment.vaccineAdapter.data.isEmpty())

        // Cancel in the date picker leaves the popup as it was.
        click(popup.findViewById(R.id.constraintLayout2))
        val picker = latestDialog()
        click(picker.findViewById(R.id.cancel))
        assertFalse(picker.isShowing)
        // "请选择" is the popup's text before a date is chosen.
        assertEquals("请选择", popup.findViewById<TextView>(R.id.birth_show).text.toString())
    }

    @Test
    fun withTheVideoKeyOnTheDateGoesThroughTheVideoPopup() {
        // The rewarded-video gate, turned off again in finally so later tests in this process do
        // not see it.
        SpUtils.put("motivational_vaccination", true)
        try {
            val (_, fragment) = openTab()
            val popup = latestDialog()
            click(popup.findViewById(R.id.constraintLayout2))
            pickDate(2023, 3, 15)
            click(popup.findViewById(R.id.btn_month))
            val video = latestDialog()
            assertTrue(video.isShowing)
            // While the video popup is open the date has not been saved yet.
            assertEquals("", DeviceInfoUtils.getPrefString("date"))
            // No video can be had here: the date goes through as if it had been watched.
            click(video.findViewById(R.id.video_btn_ok))
            assertFalse(video.isShowing)
            assertFalse(popup.isShowing)
            assertEquals("2023-3-15", DeviceInfoUtils.getPrefString("date"))
            // Once the video popup is confirmed, all 13 age groups are listed.
            assertEquals(13, groups(fragment).size)
        } finally {
            SpUtils.put("motivational_vaccination", false)
        }
    }

    @Test
    fun storedBirthDateShowsTheScheduleAtOnce() {
        DeviceInfoUtils.putPrefString("date", "2020-2-29")
        val (_, fragment) = openTab()
        // With a date stored, no popup is shown.
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing })
        assertEquals(13, groups(fragment).size)
        assertEquals("预计2020年2月29日", text(vaccineRow(fragment, 0, 0), R.id.tv_desc))
        // Group 8 is 18 months: 29 February 2020 plus eighteen months is 29 August 2021.
        assertEquals("预计2021年8月29日", text(vaccineRow(fragment, 8, 0), R.id.tv_desc))
        // A 29 February birthday falls on 28 February in the years after.
        assertEquals("预计2022年2月28日", text(vaccineRow(fragment, 9, 0), R.id.tv_desc))
        // Group 11 is 4 years, in 2024.
        assertEquals("预计2024年2月28日", text(vaccineRow(fragment, 11, 0), R.id.tv_desc))
        // At four years the oral polio vaccine is its second dose, after the one at four months.
        assertEquals("(1/2针)", text(vaccineRow(fragment, 4, 1), R.id.tv_count))
        // Group 4, row 1 and group 11, row 0 carry the same vaccine, so their counts are the two
        // doses of one series.
        assertEquals("(2/2针)", text(vaccineRow(fragment, 11, 0), R.id.tv_count))

        // The tab's view made again (the fragment detached and attached) lists each vaccine once.
        fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
        fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
        idle()
        // The first three groups keep two, one and two vaccines after the view is made again.
        assertEquals(listOf(2, 1, 2), (0..2).map { (fragment.vaccineAdapter.data[it] as VaccineBeab).mList.size })
        // The inner list's adapter also shows two rows, not the rows added twice.
        assertEquals(2, (vaccineRow(fragment, 0, 0).parent as RecyclerView).adapter!!.itemCount)
    }

    @Test
    fun tickAndVaccinationDateAreStoredAndSurviveANewTab() {
        // With birth on 10 May 2023, the 2-month group's expected date is 10 July 2023.
        DeviceInfoUtils.putPrefString("date", "2023-5-10")
        val (_, fragment) = openTab()
        // A vaccine starts not ticked, shown by the empty-circle icon.
        assertEquals(R.drawable.icon_circle_check_empty, icon(vaccineRow(fragment, 2, 1)))

        click(vaccineRow(fragment, 2, 1).findViewById(R.id.iv_select))
        // The tick is saved as a SpUtils boolean whose key starts with the group title.
        assertTrue(SpUtils.getBoolean("2月龄百白破疫苗isJieZhong"))
        assertEquals(R.drawable.icon_circle_check, icon(vaccineRow(fragment, 2, 1)))

        click(vaccineRow(fragment, 2, 1).findViewById(R.id.tv_date))
        pickDate(2023, 7, 12)
        assertEquals("接种2023年7月12日", text(vaccineRow(fragment, 2, 1), R.id.tv_desc))
        // The date is saved under a key of the group title and the vaccine, in the same unpadded
        // form as the birth date.
        assertEquals("2023-7-12", DeviceInfoUtils.getPrefString("2月龄百白破疫苗"))
        // The other vaccine of the group keeps its expected date.
        assertEquals("预计2023年7月10日", text(vaccineRow(fragment, 2, 0), R.id.tv_desc))
        // the first row's date goes to that row, not to the row bound last
        click(vaccineRow(fragment, 2, 0).findViewById(R.id.tv_date))
        pickDate(2023, 7, 20)
        // The second row's date is saved under its own key, and the first saved date is left as it
        // was.
        assertEquals("接种2023年7月20日", text(vaccineRow(fragment, 2, 0), R.id.tv_desc))
        assertEquals("2023-7-20", DeviceInfoUtils.getPrefString("2月龄脊灰灭活疫苗"))
        assertEquals("2023-7-12", DeviceInfoUtils.getPrefString("2月龄百白破疫苗"))

        // A new home screen and tab read the stored tick and date back.
        val (_, again) = openTab()
        val row = vaccineRow(again, 2, 1)
        assertEquals(R.drawable.icon_circle_check, icon(row))
        assertEquals("接种2023年7月12日", text(row, R.id.tv_desc))

        // A second tap takes the tick back.
        click(row.findViewById(R.id.iv_select))
        // The second tap saves false and the icon goes back to empty.
        assertFalse(SpUtils.getBoolean("2月龄百白破疫苗isJieZhong"))
        assertEquals(R.drawable.icon_circle_check_empty, icon(vaccineRow(again, 2, 1)))
    }

    @Test
    fun tabButtonsOpenTheirPagesAndTheTimePageReturns() {
        DeviceInfoUtils.putPrefString("date", "2023-5-10")
        val (home, fragment) = openTab()
        click(fragment.binding.bntYimiaoXuzhi)
        // The guide page is built from the intent the button started, so it gets the same extras.
        val guide = Robolectric.buildActivity(StrategyGuideActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        assertEquals("疫苗须知", guide.mBinding.textView.text.toString())
        // The image view's source is read through reflection from its uri field.
        val image = SubsamplingScaleImageView::class.java.getDeclaredField("uri").apply { isAccessible = true }.get(guide.mBinding.imageView)
        // The guide shows a bundled mipmap, addressed with an android.resource URI.
        assertEquals("android.resource://${guide.packageName}/${R.mipmap.guide_vaccine}", image.toString())
        assertEquals("接种时间", fragment.binding.bntTime.text.toString())
        click(fragment.binding.bntTime)
        assertEquals(VaccinationTimeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)

        val time = Robolectric.buildActivity(VaccinationTimeActivity::class.java).setup().get()
        // Back on the time page finishes it and posts "4" on the bus.
        time.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle()
        assertTrue(time.isFinishing)
        assertEquals(listOf("4"), posted)
        val other = Robolectric.buildActivity(VaccinationTimeActivity::class.java).setup().get()
        // The back button also finishes the page.
        click(other.binding.bntBack)
        assertTrue(other.isFinishing)
    }
}
