/*
 * Click helpers that all end in setOnClickListener, a click guard that drops quick repeats, and a
 * rounded background with two states.
 */
package extensions

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.SystemClock
import android.view.View

/** 点击事件 */
fun View.onClick(action: (View) -> Any?) {
    setOnClickListener { action(it) }
}

/** 点击事件，action 以调用处的对象为接收者 */
inline fun <T> T.click(view: View, crossinline action: T.(View) -> Unit) {
    view.onClick { action(it) }
}

/**
 * Both methods do the same as view.onClick, and a later call replaces the listener the view had
 * before.
 */
object ClickHelper {
    fun setOnClickListener(view: View, action: (View) -> Any?) = view.onClick(action)
    fun setOnClick(view: View, action: (View) -> Any?) = view.onClick(action)
}

object NoDoubleClickUtils {
    /** 同一 View 两次点击间隔不足此值（毫秒）时忽略后一次 */
    const val MIN_INTERVAL = 500L

    fun setOnViewNoDoubleClick(view: View, action: (View) -> Any?) {
        // Each call keeps its own last time, so the guard applies per view and per registration.
        var last: Long? = null
        view.onClick {
            val now = SystemClock.elapsedRealtime()
            // Times come from elapsedRealtime, and last moves only on accepted clicks: taps at
            // 1000, 1300 and 1600 ms run the first and the third, since 300 < 500 and 600 >= 500.
            if (last == null || now - last!! >= MIN_INTERVAL) {
                last = now
                action(it)
            }
        }
    }
}

/**
 * 圆角描边背景；选中时以描边色填充
 */
fun View.setShapeBackground(BackgroundColor: String, cornerRadius: Float, strokeColor: String, strokeWidth: Int = 2) {
    fun shape(fill: String) = GradientDrawable().apply {
        setColor(Color.parseColor(fill))
        this.cornerRadius = cornerRadius
        setStroke(strokeWidth, Color.parseColor(strokeColor))
    }
    // The empty state set matches every state, so it must be added last or the selected shape
    // would never be picked; Color.parseColor throws IllegalArgumentException on color text it
    // cannot parse.
    background = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_selected), shape(strokeColor))
        addState(intArrayOf(), shape(BackgroundColor))
    }
}
