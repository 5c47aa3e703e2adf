package com.briravio.market.business

import com.briravio.market.Host
import com.briravio.market.data.RepositoryManger
import kotlinx.coroutines.runBlocking

/** Shared steps of the legacy mall and course tests, through the app's own service calls. */
internal object Legacy {
    private var phone = 13960000000L

    /** Signs in a new user, so a test starts with no cart, addresses, orders or favourites. */
    fun newUser() = Host.signIn((++phone).toString())

    /** Adds a delivery address in Hangzhou and returns its id. */
    fun address(): String = runBlocking {
        RepositoryManger.service.addAddress(hashMapOf("provinceId" to 330000, "cityId" to 330100, "districtId" to 330106,
            "detailAddr" to "文三路100号1幢", "receiverName" to "王小明", "telephone" to "13911112222", "isdefault" to 1))
        RepositoryManger.service.getAddressList().data!![0].addressId
    }

    /** Orders a course for delivery to a new address and returns the order number (unpaid). */
    fun courseOrder(courseId: Int): String = runBlocking {
        RepositoryManger.service.createCourseOrder(hashMapOf("addressId" to address(), "courseId" to courseId, "source" to 2,
            "dayOfWeek" to -1, "timeQuantumId" to -1)).data!!.orderNo
    }

    /** A course order that the pay stand-in's hook has marked paid. */
    fun paidCourse(courseId: Int): String = courseOrder(courseId).also { Host.backend.payLegacyOrder(it) }
}
