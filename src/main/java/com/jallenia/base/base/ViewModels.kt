package com.jallenia.base.base

import androidx.lifecycle.ViewModel
import java.lang.reflect.ParameterizedType

/** The class of a screen's first type argument, its view model. */
@Suppress("UNCHECKED_CAST")
internal fun <VM : ViewModel> viewModelClassOf(screen: Any): Class<VM> {
    var type = screen.javaClass.genericSuperclass
    // Climbs past non-generic subclasses to the first parameterised superclass, e.g. Home :
    // AdBaseActivity<HomeVM, HomeBinding> gives HomeVM.
    while (type !is ParameterizedType) type = (type as Class<*>).genericSuperclass
    // A generic view model gives its raw class.
    return when (val argument = type.actualTypeArguments[0]) {
        is ParameterizedType -> argument.rawType as Class<VM>
        else -> argument as Class<VM>
    }
}
