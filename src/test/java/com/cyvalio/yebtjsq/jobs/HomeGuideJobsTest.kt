/*
 * Robolectric tests for the home tab, the policy and guide pages, and the two-step subsidy
 * calculator. Screens are started with an optional "mTitle" extra and driven by clicks and back
 * presses, with the main looper idled after each. They are then checked through started intents,
 * shown drawables, and the "toFragment" events that pages post when they leave. Every leaving path
 * tested here posts "4".
 */
package com.cyvalio.yebtjsq.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cyvalio.bookkeeping.splash.ui.HomeFragment
import com.cyvalio.bookkeeping.splash.ui.PolicyActivity
import com.cyvalio.bookkeeping.splash.ui.StrategyGuideActivity
import com.cyvalio.bookkeeping.splash.ui.SubsidyCalculationActivity
import com.cyvalio.yebtjsq.App
import com.cyvalio.yebtjsq.R
import com.cyvalio.yebtjsq.splash.HomeActivity
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.shawnlin.numberpicker.NumberPicker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home tab, the policy and guide pages and the subsidy calculator. */
@RunWith(RobolectricTestRunner::class)
class HomeGuideJobsTest {
    /**
     * Collects every "toFragment" value posted during a test, in order.
     */
    private val posted = mutableListOf<String>()
    private val observer = Observer<String> { posted.add(it) }

    /**
     * Registered before each test and removed after it, so posted sees only that test's events.
     */
    @Before
    fun observe() = LiveEventBus.get<String>("toFragment").observeForever(observer)

    @After
    fun stopObserving() = LiveEventBus.get<String>("toFragment").removeObserver(observer)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private inline fun <reified T : Activity> start(title: String? = null): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), T::class.java)
        if (title != null) intent.putExtra("mTitle", title)
        // Idling after setup runs anything the activity posted while starting.
        return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }
    }

    private fun nextStarted(from: Activity): Intent = shadowOf(from).nextStartedActivity

    private fun click(view: View?) {
        view!!.performClick()
        idle()
    }

    private fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

    /** Picks [year] and [month] in the calculator's year-month dialog and confirms. */
    private fun pick(activity: SubsidyCalculationActivity, year: Int, month: Int) {
        // bntSelect opens the picker dialog, and confirming with select must close it.
        click(activity.mBinding.bntSelect)
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<NumberPicker>(R.id.year)!!.value = year
        dialog.findViewById<NumberPicker>(R.id.month)!!.value = month
        click(dialog.findViewById(R.id.select))
        assertFalse(dialog.isShowing)
    }

    private fun calculate(year: Int, month: Int): SubsidyCalculationActivity =
        start<SubsidyCalculationActivity>().also {
            pick(it, year, month)
            click(it.mBinding.bntNext)
        }

    private fun pressBack(activity: Activity) {
        // Calls onKeyDown directly with a back key event, which reaches the activity's own back
        // handling.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        idle()
    }

    /**
     * Returns the resource id that the view's drawable was created from.
     */
    private fun imageRes(view: ImageView?) = shadowOf(view!!.drawable).createdFromResId

    @Test
    fun homeRowsOpenTheirGuideAndButtonsOpenTheirPages() {
        // True keeps the first-start popup from showing over the home tab.
        App.homeInitialized = true
        val home = start<HomeActivity>()
        val nav = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val fragment = nav.childFragmentManager.primaryNavigationFragment as HomeFragment
        val rows: RecyclerView = fragment.viewBinding.recyclerView
        // Row order maps to guide types: row 0 opens type "1", row 1 type "5", then "2", "3" and
        // "4".
        listOf("1", "5", "2", "3", "4").forEachIndexed { i, type ->
            rows.scrollToPosition(i)
            // Scrolls, then lays the list out at 1080 by 4000 pixels so row i has a view holder to
            // click; a height spec of 0 means UNSPECIFIED.
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), 0)
            rows.layout(0, 0, 1080, 4000)
            click(rows.findViewHolderForAdapterPosition(i)!!.itemView)
            val intent = nextStarted(home)
            assertEquals(StrategyGuideActivity::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getStringExtra("mTitle"))
        }
        click(fragment.viewBinding.bntCalculation)
        assertEquals(SubsidyCalculationActivity::class.java.name, nextStarted(home).component!!.className)
        // The policy and tutorial buttons open the same page, told apart by mTitle.
        click(fragment.viewBinding.bntZhengce)
        nextStarted(home).let {
            assertEquals(PolicyActivity::class.java.name, it.component!!.className)
            assertEquals("政策解读", it.getStringExtra("mTitle"))
        }
        click(fragment.viewBinding.bntJiaocheng)
        assertEquals("申领教程", nextStarted(home).getStringExtra("mTitle"))
    }

    @Test
    fun policyPageShowsTitleAndImageAndBackPostsToFragment() {
        val policy = start<PolicyActivity>("政策解读")
        assertEquals("政策解读", policy.binding.textView.text.toString())
        // Each title picks its own header image.
        assertEquals(R.mipmap.icon_title3, imageRes(policy.binding.imageView))
        click(policy.binding.bntBack)
        assertTrue(policy.isFinishing)
        // The back button finishes the page and posts "4".
        assertEquals(listOf("4"), posted)

        val tutorial = start<PolicyActivity>("申领教程")
        assertEquals(R.mipmap.icon_title1, imageRes(tutorial.binding.imageView))
        // The hardware back key does the same.
        pressBack(tutorial)
        assertTrue(tutorial.isFinishing)
        assertEquals(listOf("4", "4"), posted)
    }

    @Test
    fun guidePageShowsTitleAndLargeImageForEachType() {
        // Single-character types are guide numbers shown under a shared title, while longer names
        // are shown as the title.
        val cases = listOf(
            "1" to R.mipmap.guide_1, "2" to R.mipmap.guide_2, "3" to R.mipmap.guide_3,
            "4" to R.mipmap.guide_4, "5" to R.mipmap.guide_5,
            "补贴标准" to R.mipmap.guide_1, "疫苗须知" to R.mipmap.guide_vaccine,
        )
        for ((type, image) in cases) {
            val guide = start<StrategyGuideActivity>(type)
            val title = if (type.length > 1) type else "知识攻略"
            assertEquals(title, guide.mBinding.textView.text.toString())
            // The zoom view holds the image as an android.resource uri made of the package and the
            // resource id.
            assertEquals(Uri.parse("android.resource://${guide.packageName}/$image"), shownImage(guide.mBinding.imageView))
        }
        // An unknown type gets the shared title and no image.
        val other = start<StrategyGuideActivity>("别的")
        assertEquals("知识攻略", other.mBinding.textView.text.toString())
        assertEquals(null, shownImage(other.mBinding.imageView))
        click(other.mBinding.bntBack)
        assertTrue(other.isFinishing)
    }

    /** The source that the zoom view was given (it keeps only its uri). */
    private fun shownImage(view: SubsamplingScaleImageView): Uri? =
        SubsamplingScaleImageView::class.java.getDeclaredField("uri").apply { isAccessible = true }.get(view) as Uri?

    @Test
    fun pickedBirthMonthGivesTheSubsidyAndStepTwo() {
        val calc = start<SubsidyCalculationActivity>()
        // icon_today_3 marks step 1 and icon_today_2 marks step 2.
        assertEquals(R.mipmap.icon_today_3, imageRes(calc.mBinding.imageView5))
        pick(calc, 2023, 3)
        assertEquals("2023年3月", calc.mBinding.textView2.text.toString())
        click(calc.mBinding.bntNext)
        // The expected amounts fit 300 per month, counted from January 2022 through the picked
        // month: March 2023 is 15 months, giving 4500.
        assertEquals("￥4500", calc.mBinding.textView.text.toString())
        assertEquals(View.VISIBLE, calc.mBinding.twoLayout.visibility)
        assertEquals(View.GONE, calc.mBinding.oneLayout.visibility)
        assertEquals(R.mipmap.icon_today_2, imageRes(calc.mBinding.imageView5))
        // At step 2 the same button leaves for the home tab.
        click(calc.mBinding.bntNext)
        assertTrue(calc.isFinishing)
        assertEquals(listOf("4"), posted)
    }

    @Test
    fun subsidyRuleEdges() {
        // The same rule at its edges. Before 2022 gives 0, and January 2022 counts one month.
        // November 2024 is 35 months, giving 10500, and December 2024 reaches the 36-month ceiling
        // of 10800, which January 2025 does not exceed.
        val cases = mapOf(
            (2021 to 5) to "￥0", (2022 to 1) to "￥300", (2022 to 12) to "￥3600",
            (2024 to 11) to "￥10500", (2024 to 12) to "￥10800", (2025 to 1) to "￥10800",
        )
        for ((date, money) in cases) {
            // The message is the pair's text, such as (2021, 5), which names the failing case.
            assertEquals("$date", money, calculate(date.first, date.second).mBinding.textView.text.toString())
        }
    }

    @Test
    fun calculateWithNothingPickedOpensThePickerAgain() {
        val calc = start<SubsidyCalculationActivity>()
        // With no month picked, the next button opens the picker instead of moving on.
        click(calc.mBinding.bntNext)
        assertTrue(latestDialog().isShowing)
        assertNotNull(latestDialog().findViewById<NumberPicker>(R.id.year))
        // step is a String and stays "1".
        assertEquals("1", calc.step)
        assertEquals(View.VISIBLE, calc.mBinding.oneLayout.visibility)
    }

    @Test
    fun subsidyStandardOpensTheGuide() {
        val calc = start<SubsidyCalculationActivity>()
        click(calc.mBinding.bntBiaozhun)
        val intent = nextStarted(calc)
        assertEquals(StrategyGuideActivity::class.java.name, intent.component!!.className)
        assertEquals("补贴标准", intent.getStringExtra("mTitle"))
    }

    @Test
    fun backAtStepOneAsksFirst() {
        val calc = start<SubsidyCalculationActivity>()
        // At step 1, back asks first through a dialog.
        pressBack(calc)
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        // Cancel keeps the page open and posts nothing.
        click(dialog.findViewById(R.id.btn_exit_cancle))
        assertFalse(dialog.isShowing)
        assertFalse(calc.isFinishing)
        assertTrue(posted.isEmpty())

        pressBack(calc)
        val again = latestDialog()
        // Confirming leaves the page and posts "4".
        click(again.findViewById(R.id.btn_back))
        assertFalse(again.isShowing)
        assertTrue(calc.isFinishing)
        assertEquals(listOf("4"), posted)
    }

    @Test
    fun backAtStepTwoLeavesAtOnce() {
        // After a calculation the page is at step 2, where back needs no confirmation.
        val calc = calculate(2023, 3)
        pressBack(calc)
        assertTrue(calc.isFinishing)
        assertEquals(listOf("4"), posted)
    }

    @Test
    fun firstStartPopupOpensTheCalculatorAndItsBackCloses() {
        // False makes HomeActivity show the first-start popup.
        App.homeInitialized = false
        val home = start<HomeActivity>()
        val popup = latestDialog()
        assertTrue(popup.isShowing)
        assertEquals(R.mipmap.item_btn_shang, imageRes(popup.findViewById(R.id.dialog_img)))
        // Tapping the popup image opens the calculator and dismisses the popup.
        click(popup.findViewById(R.id.dialog_img))
        assertEquals(SubsidyCalculationActivity::class.java.name, nextStarted(home).component!!.className)
        assertFalse(popup.isShowing)

        // Cleared again so that the second start also shows the popup.
        App.homeInitialized = false
        val second = start<HomeActivity>()
        val again = latestDialog()
        click(again.findViewById(R.id.btn_back))
        assertFalse(again.isShowing)
        // The popup's back button only closes it, and nothing is started.
        assertEquals(null, shadowOf(second).nextStartedActivity)
    }
}
