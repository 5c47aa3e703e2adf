package com.briravio.market

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import backend.Backend
import com.briravio.market.business.login.PhoneSmsLoginActivity
import com.briravio.market.data.RepositoryManger
import com.briravio.market.databinding.ActivityBindPhoneBinding
import com.briravio.market.base.BaseBindingActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The test host: one backend stand-in per JVM, and a wait for the app's network answers. */
object Host {
    val backend: Backend by lazy { Backend.start().also { it.useFromThisJvm() } }

    /** Puts the device at a place: location permission granted, GPS on, with this last known fix. */
    fun placeAt(latitude: Double, longitude: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
    }

    /** Runs the main looper until background work (requests on Dispatchers.IO) has posted its results. */
    fun settle(millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Starts an activity as the system does (create, start, resume, visible) and lets its requests answer. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), cls)): T =
        backend.let { Robolectric.buildActivity(cls, intent).setup().get().also { settle() } }

    /** Opens the screen that [from] has just started, with the intent it built. */
    fun follow(from: Activity): Activity {
        shadowOf(Looper.getMainLooper()).idle() // a permission asked by the tap is answered first
        val next = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        @Suppress("UNCHECKED_CAST")
        return launch(Class.forName(next.component!!.className) as Class<Activity>, next)
    }

    /** The SMS code the stand-in logged last for this phone. */
    fun smsCode(phone: String): String =
        backend.log().last { it.contains("SMS code for $phone:") }.substringAfterLast(": ").trim()

    /** Logs in through the app's SMS login screen, as a user does; the app stores the token. */
    fun signIn(phone: String) {
        backend
        RepositoryManger.shareManger.cleanData()
        val screen = launch(PhoneSmsLoginActivity::class.java)
        @Suppress("UNCHECKED_CAST")
        val binding = (screen as BaseBindingActivity<ActivityBindPhoneBinding>).binding
        binding.etPhone.setText(phone)
        binding.tvCode.performClick()
        settle()
        binding.etCode.setText(smsCode(phone))
        binding.tvLogin.performClick()
        settle()
        check(RepositoryManger.shareManger.getToken().isNotEmpty()) { "login of $phone failed" }
        // A new user is sent on to MyPreferActivity; the screen a test opens next is its own.
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }

    /** Lets [millis] pass on the main looper's clock (delayed posts such as a list's first
     * auto-refresh, timers, animations) while requests answer, then settles. */
    fun pass(millis: Long) {
        repeat((millis / 50).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            Thread.sleep(10)
        }
        settle()
    }

    /** Shows a fragment that no screen in the tree hosts any more, alone in a bare activity, resumed, and lets its requests answer. */
    fun <F : Fragment> show(fragment: F): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        settle()
        return fragment
    }

    /** Row [position] of a list, laid out as on a tall screen so every row exists. */
    fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    // On a device Retrofit hands enqueue() callbacks to the main thread; it picks that platform by
    // this VM name, so the app's WebClient callbacks (which touch views) run on the main looper here
    // too. Set before the app builds its first Retrofit.
    init {
        System.setProperty("java.vm.name", "Dalvik")
    }
}

