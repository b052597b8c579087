package app.splash.listeners

import android.view.View
import com.cyvalio.yebtjsq.splash.utils.BackDiaolgUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/** Mode 0 closes the activity and switches the home screen to fragment "4"; any other mode dismisses. */
class BackDialogClickHandler(
    private val utils: BackDiaolgUtils, private val mode: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (mode) {
            0 -> {
                utils.apply {
                    // activity!! throws if utils has no activity. Observers of "toFragment"
                    // receive "4" after the host is finished.
                    activity!!.finish()
                    LiveEventBus.get<String>("toFragment").post("4")
                    utils.dismiss()
                }
            }

            else -> {
                utils.apply {
                    dismiss()
                }
            }
        }
    }


}
