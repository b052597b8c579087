package app.splash.listeners

import android.content.Context
import android.content.Intent
import android.view.View
import com.dream.common.adn.AdManager
import com.cyvalio.bookkeeping.splash.ui.DialogResultCallback
import com.cyvalio.bookkeeping.splash.ui.SubsidyCalculationActivity
import com.cyvalio.yebtjsq.splash.utils.HomeUtils

/** Mode 0 opens the subsidy calculation (behind a rewarded video when enabled); any other mode dismisses. */
class HomeClickHandler(
    private val utils: HomeUtils, private val mode: Int
) : (View) -> Unit {
    /**
     * Mode 0 is the only path that opens SubsidyCalculationActivity. Every other mode just closes
     * the dialog.
     */
    override fun invoke(v: View) {
        when (mode) {
            0 -> {
                utils.apply {
                    // When this key state is set, the activity is reached only through
                    // DialogResultCallback with code 2, and the dialog is not dismissed here.
                    if (AdManager.queryKeyState("motivational_subsidy_calculation")) {
                        AdManager.showMotivationalVideoAd(
                            "motivational_subsidy_calculation", mContext!!,
                            DialogResultCallback(utils, 2)
                        )
                    } else {
                        // mContext!! throws if utils has no activity, so the start must come
                        // before dismiss().
                        val context: Context = mContext!!
                        context.startActivity(Intent(context, SubsidyCalculationActivity::class.java))
                        utils.dismiss()
                    }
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
