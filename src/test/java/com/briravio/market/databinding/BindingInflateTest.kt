/*
 * Finds every generated view-binding class by listing the class files beside
 * ActivityAboutUsBinding, then inflates each one through its static inflate(LayoutInflater) using
 * the app theme. Any binding that throws, has no View root or leaves an instance field null adds a
 * line to the failures, and all lines are reported together in one assertion.
 */
package com.briravio.market.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ContextThemeWrapper
import com.briravio.market.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.lang.reflect.Modifier

/** Every binding class inflates its own layout, with its root and every view it binds. */
@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    @Test
    fun everyBindingInflatesWithAllItsViews() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        // The binding classes must be loose files in a directory: inside a jar, getResource gives
        // a URI that File cannot accept.
        val dir = File(ActivityAboutUsBinding::class.java.getResource("ActivityAboutUsBinding.class")!!.toURI()).parentFile
        val names = dir.list()!!.filter { it.endsWith("Binding.class") }.map { it.removeSuffix(".class") }.sorted()
        val failures = names.mapNotNull { name ->
            try {
                val cls = Class.forName("com.briravio.market.databinding.$name")
                val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
                val empty = cls.fields.filter { !Modifier.isStatic(it.modifiers) && it.get(binding) == null }.map { it.name }
                when {
                    cls.getMethod("getRoot").invoke(binding) !is View -> "$name: no root"
                    empty.isNotEmpty() -> "$name: null $empty"
                    else -> null
                }
            } catch (t: Throwable) {
                var r: Throwable = t
                // Reflection wraps the real error in InvocationTargetException, so the deepest
                // cause is reported; the !== r check stops on a throwable that is its own cause.
                while (r.cause != null && r.cause !== r) r = r.cause!!
                "$name: ${r.javaClass.simpleName}: ${r.message}"
            }
        }
        // Requiring more than 300 names keeps the test from passing when the listing finds too few
        // classes.
        assertTrue("${names.size} bindings\n" + failures.joinToString("\n"), names.size > 300 && failures.isEmpty())
    }
}
