/*
 * Runs one small action on a target fixed at construction, with dispatchId picking the branch and
 * the invoke argument giving the extra input. Id 8 builds a ViewBinding by reflection from a
 * binding class and id 9 returns whether a weak reference points at the target activity. Ids 10
 * and 12 to 14 post to toFragment and close their activity, and ids 11 and 15 show a date picker
 * dialog.
 */
package callbacks

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.cyvalio.bookkeeping.splash.activity.AnnualStatementActivity
import com.cyvalio.yebtjsq.splash.adapter.SubclassAdapter
import com.cyvalio.bookkeeping.splash.ui.PolicyActivity
import com.cyvalio.bookkeeping.splash.ui.StrategyGuideActivity
import com.cyvalio.bookkeeping.splash.ui.VaccinationTimeActivity
import com.cyvalio.yebtjsq.splash.utils.ChooseUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference

/**
 * Callback bound to target and taking one argument. Both casts must match the branch dispatchId
 * selects. Other ids do nothing.
 */
class BoundDispatchFunction1 (val target: Any, val dispatchId: Int) :
    (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        when (dispatchId) {
            // The static inflate(LayoutInflater) of the given ViewBinding class is called through
            // reflection, so the receiver is null. It throws NoSuchMethodException if the class
            // has no such method.
            8 -> return (target as LayoutInflater).let { layoutInflater ->(p as Class<*>).getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as ViewBinding}
            9 -> {
                val currentActivity = target as Activity
                // A cleared reference makes get() return null, so the result is then false for any
                // live activity.
                val activityRef = p as WeakReference<*>
                // 检查引用的 Activity 是否为当前 Activity
                return activityRef.get() == currentActivity
            }

            10 -> {
                // Ids 10, 12, 13 and 14 differ only in the activity type they cast to; each posts
                // "4" on toFragment before calling finish().
                val activity = target as AnnualStatementActivity
                // 通知切换 Fragment
                LiveEventBus.get<String>("toFragment").post("4")
                activity.finish()
                Unit
            }
            11 -> {
                val item = target as SubclassAdapter
                // The click View is not used. The branch only opens the picker dialog, as branch
                // 15 does.
                item.datePicker.dialog.show()
                Unit
            }
            12 -> {
                val activity = target as PolicyActivity
                // 通知切换 Fragment
                LiveEventBus.get<String>("toFragment").post("4")
                activity.finish()
                Unit
            }
            13 -> {
                val activity = target as StrategyGuideActivity
                // 通知切换 Fragment
                LiveEventBus.get<String>("toFragment").post("4")
                activity.finish()
                Unit
            }
            14 -> {
                val activity = target as VaccinationTimeActivity
                // 通知切换 Fragment
                LiveEventBus.get<String>("toFragment").post("4")
                activity.finish()
                Unit
            }
            15 -> {
                val utils = target as ChooseUtils
                utils.datePicker.dialog.show()
                Unit
            }
        }
        return Unit
    }
}
