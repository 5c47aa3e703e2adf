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
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The test host: one backend stand-in per JVM, and a wait for the app's network answers. */
object Host {
    val backend: Backend by lazy { Backend.start().also { it.useFromThisJvm() } }

    /** Puts the device at a place: location permission granted, GPS on, with this last known fix. */
    fun placeAt(latitude: Double, longitude: Double) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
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
        Robolectric.buildActivity(cls, intent).setup().get().also { settle() }

    /** Opens the screen that [from] has just started, with the intent it built. */
    fun follow(from: Activity): Activity {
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
    }

    // On a device Retrofit hands enqueue() callbacks to the main thread; it picks that platform by
    // this VM name, so the app's WebClient callbacks (which touch views) run on the main looper here
    // too. Set before the app builds its first Retrofit.
    init {
        System.setProperty("java.vm.name", "Dalvik")
    }
}
