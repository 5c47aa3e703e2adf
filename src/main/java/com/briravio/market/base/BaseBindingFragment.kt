/*
 * Lets a fragment subclass declare its ViewBinding type as the generic argument. The binding is
 * inflated by reflection before the base view creation runs, and that step then uses binding.root
 * as the content view.
 */
package com.briravio.market.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragment() {
    lateinit var binding: VB
        protected set

    /**
     * No layout id: the view comes from the binding.
     */
    override fun getLayoutResourceId(): Int = 0

    override fun isBinding() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must come before super so that mContentView is already set.
        initViewBinding(container)
        this.mContentView = binding.root
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun initViewBinding(container: ViewGroup?) {
        // Works only when the direct superclass is parameterized with a concrete binding class; a
        // subclass of a subclass fails this cast.
        val type = javaClass.genericSuperclass as ParameterizedType

        val aClass = type.actualTypeArguments[0] as Class<*>
        val method = aClass.getDeclaredMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        // Calls the binding class's static inflate with attachToParent false, so the container
        // only supplies layout params.
        @Suppress("UNCHECKED_CAST")
        binding = method.invoke(null, layoutInflater, container, false) as VB
    }
}
