/*
 * Returns a Kotlin object's singleton, or else builds an instance reflectively; a class with no
 * no-arg constructor throws.
 */
package reflection

object ClassResolver {
    /** 取类的 Kotlin object 实例，没有则用无参构造新建一个 */
    fun resolve(cls: Class<*>): Any =
        cls.kotlin.objectInstance ?: cls.getDeclaredConstructor().newInstance()
}
