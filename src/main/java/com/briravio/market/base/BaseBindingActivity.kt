package com.briravio.market.base

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The activity twin of BaseBindingFragment. The subclass must extend this class directly with a
 * concrete binding type, or the cast of genericSuperclass, or of its type argument, throws.
 */
abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity() {
    lateinit var binding: VB
        protected set

    override fun getLayoutResourceId(): Int = 0

    override fun isBinding() = true

    /**
     * The base's onCreate asks for this view before it sets the content, so the binding is built
     * here on the first call, once the activity's layout inflater is ready.
     */
    override fun getLayoutResourceView(): View? {
        if (!::binding.isInitialized) {
            initViewBinding()
        }
        return binding.root
    }

    private fun initViewBinding() {
        val type = javaClass.genericSuperclass as ParameterizedType

        val aClass = type.actualTypeArguments[0] as Class<*>
        val method = aClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
        @Suppress("UNCHECKED_CAST")
        binding = method.invoke(null, layoutInflater) as VB
    }
}
