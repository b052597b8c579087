/*
 * run() is empty, so the task has no effect when the handler executes it.
 */
package callbacks

/**
 * A task for the shared handler; the fragment takes it off the handler when it stops.
 */
class HideAdRunnable(val target: Any, val id: Int) : Runnable {
    override fun run() {}
}
