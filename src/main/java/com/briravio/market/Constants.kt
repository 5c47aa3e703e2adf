/*
 * Keeps environment base URLs, agreement links, contact and download addresses and a few fixed
 * numbers as compile-time constants, plus mutable vars at the end that any code can read and
 * overwrite for the life of the process.
 */
package com.briravio.market

object Constants {
    /**线下测试环境*/
    const val BASE_TESTH5URL = "https://test.edu-platform.example"
    /**线上环境*/
    const val BASE_SLBH5URL = "https://slb.edu-platform.example"
    /**开发环境*/
    const val BASE_DEVH5URL = "https://dev.edu-platform.example"

    const val RELEASE_H5BASEURL: String = "http://slb.edu-platform.example/ol-h5/"  //线上h5地址
    const val TEST_H5BASEURL: String = "http://test.edu-platform.example/ol-h5/"  //测试h5线上地址
    /**
     * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    const val TIME_DOWN: Long = 24 * 60 * 60 * 1000L
    const val PRIVACY_POLICY = "http://agreement.market-app.example/private_fetcher.html"
    const val USER_AGREEMENT = "http://agreement.market-app.example/service.html"
    const val CUSTOM_PHONE = "4001234567"
    const val APP_DOWNLOAD_URL = "http://agreement.market-app.example/app_spell_0503app-release.apk"
    const val GUIDE_VERSION_CODE = 1
    const val APP_COR = 8f


    var shareUrl = ""
    var beforePageName = ""
    var DESCRIBE_AGE: Int = 0
    var DESCRIBE_SIX: Int = 0
    var DESCRIBE_LEVEL: Int = 0
    var DESCRIBE_INTEREST = ""
}
