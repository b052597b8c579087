package kotlinx.coroutines

import java.io.Closeable

/**
 * 关闭流的辅助方法（合并后的名字）：忽略空值与关闭时的异常
 */
object OoooOu19fOoooOu2e1u19f_2 {
    @JvmStatic
    fun O0oo0ŴO0oo0ဉŴ(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
        }
    }
}
