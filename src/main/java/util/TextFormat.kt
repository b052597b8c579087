/*
 * Every method funnels into concat, which joins each part's text with no separator, so a null part
 * becomes the text "null".
 */
package util

/**
 * 文本拼接
 */
object TextFormat {
    /** 依次拼接各部分的文本 */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")

    @JvmStatic
    fun buildText(vararg parts: Any?): String = concat(*parts)

    /** 存储键：标题加名称 */
    @JvmStatic
    fun buildKey(title: Any?, name: Any?): String = concat(title, name)

    /** 数值文本后接符号，如 "25.00" 和 "%" 得 "25.00%" */
    @JvmStatic
    fun appendSymbol(text: String, symbol: String): String = concat(text, symbol)
}
