package com.dream.baselib.base

import android.view.LayoutInflater
import callbacks.BoundDispatchFunction1
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Inflates the ViewBinding named by the type argument that [owner]'s class gives to [base].
 */
@Suppress("UNCHECKED_CAST")
internal fun <VB : ViewBinding> inflateBinding(owner: Any, base: Class<*>, inflater: LayoutInflater): VB {
    var type = owner.javaClass.genericSuperclass
    while (!(type is ParameterizedType && type.rawType == base)) {
        type = ((type as? ParameterizedType)?.rawType as? Class<*> ?: type as Class<*>).genericSuperclass
    }
    return BoundDispatchFunction1(inflater, 8).invoke(type.actualTypeArguments[0] as Class<*>) as VB
}
