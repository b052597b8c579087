package app.splash.listeners

import android.view.View
import com.dream.common.adn.AdManager
import com.cyvalio.bookkeeping.splash.ui.DialogResultCallback
import com.cyvalio.yebtjsq.splash.utils.LookVideoUtils

/** Mode 0 shows the vaccination rewarded video and dismisses; any other mode only dismisses. */
class LookVideoClickHandler(
    private val utils: LookVideoUtils, private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                utils.apply {
                    // This throws ClassCastException unless the callback is a ChooseUtilsCallback.
                    // The callback receives chooseUtils with code 1, not this utils.
                    val chooseUtils = (getMCallback() as ChooseUtilsCallback).chooser
                    AdManager.showMotivationalVideoAd(
                        "motivational_vaccination", chooseUtils.mContext!!,
                        DialogResultCallback(chooseUtils, 1)
                    )
                    // Dismisses right after requesting the video, without waiting for its result.
                    dismiss()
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
