package com.nornebex.developkit.permission

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Runtime permissions: `PermissionManger().with(activity).request(arrayOf(…)).callBack(cb)`.
 * Permissions already granted give success on the next main-loop turn; the others are asked for
 * through the page, and then the callback gets success or the list of those refused. Without a
 * page to ask through (a plain Context), the missing ones count as refused.
 */
class PermissionManger {
    interface PermissionCallBack {
        fun success()

        fun fail(permissions: java.util.ArrayList<String>)
    }

    private lateinit var context: Context
    private var fragmentManager: FragmentManager? = null
    private var callBack: PermissionCallBack? = null
    private var denied: ArrayList<String>? = null

    fun with(context: Context) = apply {
        this.context = context
        fragmentManager = (context as? FragmentActivity)?.supportFragmentManager
    }

    fun with(fragment: Fragment) = apply {
        context = fragment.requireContext()
        fragmentManager = fragment.childFragmentManager
    }

    fun request(permission: String) = request(arrayOf(permission))

    fun request(permissions: Array<String>) = apply {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        val manager = fragmentManager
        if (missing.isEmpty() || manager == null) {
            // Answered on the next main-loop turn, as an asked request is: callers finish their
            // own setup after request() before the callback runs.
            Handler(Looper.getMainLooper()).post { onResult(ArrayList(missing)) }
        } else {
            val fragment = PermissionFragment()
            fragment.permissions = missing.toTypedArray()
            fragment.onResult = { onResult(it) }
            manager.beginTransaction().add(fragment, PermissionFragment.TAG).commitAllowingStateLoss()
        }
    }

    fun callBack(callBack: PermissionCallBack) {
        this.callBack = callBack
        deliver()
    }

    private fun onResult(denied: ArrayList<String>) {
        this.denied = denied
        deliver()
    }

    private fun deliver() {
        val callBack = callBack ?: return
        val denied = denied ?: return
        this.denied = null
        if (denied.isEmpty()) callBack.success() else callBack.fail(denied)
    }
}

/**
 * Invisible fragment that asks for [permissions] once and removes itself with the answer. After
 * the page is re-created it has nothing to ask and only removes itself.
 */
internal class PermissionFragment : Fragment() {
    var permissions: Array<String> = emptyArray()
    var onResult: ((ArrayList<String>) -> Unit)? = null

    private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        onResult?.invoke(ArrayList(permissions.filter { result[it] != true }))
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (permissions.isNotEmpty()) {
            launcher.launch(permissions)
        } else {
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        const val TAG = "PermissionManger"
    }
}
