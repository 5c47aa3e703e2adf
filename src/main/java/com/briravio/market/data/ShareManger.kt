/*
 * Persists user profile fields, search history and app flags as strings, ints and booleans across
 * three private SharedPreferences files, each opened lazily through MyApp.app on first use.
 * Setters write with apply(), which updates the in-memory copy at once, so a get right after a set
 * returns the new value. Getters on string keys return "" when the key is absent. The two search
 * histories are each kept as one comma-joined string, newest first, capped at ten entries. The
 * properties at the end delegate to the same get/set methods, so both forms read and write the
 * same keys.
 */
package com.briravio.market.data

import android.content.Context
import android.text.TextUtils
import com.briravio.market.app.MyApp

/**
 * @desc : 文件配置
 */
class ShareManger {

    /**
     * Holds profile and search data; cleanData wipes only this file, so everything in spf2 and
     * spf3 survives a clear.
     */
    private val spf by lazy { MyApp.app.getSharedPreferences("AESTHETICS_DATA", Context.MODE_PRIVATE) }

    /**
     * Holds the guide version, agreement flag, app key, describe data and the chosen city id.
     */
    private val spf2 by lazy { MyApp.app.getSharedPreferences("GUIDE", Context.MODE_PRIVATE) }


    //专门存App事件参数
    private val spf3 by lazy { MyApp.app.getSharedPreferences("APP_EVENT", Context.MODE_PRIVATE) }

    //token
    fun setToken(token: String?) {
        // Passing null to putString removes the key, so getToken then falls back to "".
        spf.edit().putString("token", token).apply()
    }

    /**
     * Yields the "" default when the key is missing, including after a null was set.
     */
    fun getToken() = spf.getString("token", "")!!

    //用户真实姓名
    fun setRealName(realName: String?) {
        spf.edit().putString("realName", realName).apply()
    }

    fun getRealName() = spf.getString("realName", "")!!

    //用户昵称
    fun setNickName(nickName: String?) {
        spf.edit().putString("nickName", nickName).apply()
    }

    fun getNickName() = spf.getString("nickName", "")!!

    //用户名
    fun setUserName(userName: String?) {
        spf.edit().putString("userName", userName).apply()
    }

    fun getUserName() = spf.getString("userName", "")!!

    //用户编号
    fun setUserNumber(userNumber: String?) {
        spf.edit().putString("userNumber", userNumber).apply()
    }

    fun getUserNumber() = spf.getString("userNumber", "")!!

    //用户密码
    fun setUserPassWord(password: String?) {
        spf.edit().putString("password", password).apply()
    }

    fun getUserPassWord() = spf.getString("password", "")!!

    //用户个性标签
    fun setHobby(hobby: String?) {
        spf.edit().putString("hobby", hobby).apply()
    }

    fun getHobby() = spf.getString("hobby", "")!!

    //用户社区区域
    fun setCommunityArea(nickName: String?) {
        spf.edit().putString("communityArea", nickName).apply()
    }

    fun getCommunityArea() = spf.getString("communityArea", "")!!


    //用户手机号
    fun setPhoneNum(phone: String?) {
        spf.edit().putString("phone", phone).apply()
    }

    fun getPhoneNum() = spf.getString("phone", "")!!

    //用户头像
    fun setImageHead(imageHead: String?) {
        spf.edit().putString("imageHead", imageHead).apply()
    }

    fun getImageHead() = spf.getString("imageHead", "")!!

    /**
     * 用户唯一Id
     */
    fun setUserId(userId: String?) {
        spf.edit().putString("userId", userId).apply()
    }

    fun getUserId() = spf.getString("userId", "")!!

    /**
     * 推荐状态
     */
    fun setRecommendStatus(status: String?) {
        spf.edit().putString("status", status).apply()
    }

    fun getRecommendStatus() = spf.getString("status", "")!!

    /**
     * 商家ID
     */
    fun setMerchantId(relativeId: String?) {
        // Stored under the key "relativeId"; the merchantId property below reads and writes this
        // same key.
        spf.edit().putString("relativeId", relativeId).apply()
    }

    fun getMerchantId() = spf.getString("relativeId", "")!!

    /**
     * 用户类型
     */
    fun setUserType(userType: String?) {
        spf.edit().putString("userType", userType).apply()
    }

    fun getUserType() = spf.getString("userType", "")!!


    /**
     * 娃娃探帅或探美标识
     */
    fun setScoutState(scoutState: String?) {
        spf.edit().putString("scoutState", scoutState).apply()
    }

    fun getScoutState() = spf.getString("scoutState", "")!!


    //用户可选的课程Id
    fun setSelectCourseLessonId(courseLessonId: String?) {
        spf.edit().putString("courseLessonId", courseLessonId).apply()
    }

    fun getSelectCourseLessonId() = spf.getString("courseLessonId", "")!!

    //判断娃娃探帅美的状态
    fun setScoutBtnStatus(publicChatList: String?) {
        // Stored under the key "publicChatList", not a key named after the scout button.
        spf.edit().putString("publicChatList", publicChatList).apply()
    }

    fun getScoutBtnStatus() = spf.getString("publicChatList", "")!!

    //记录探帅美的聊天聊呢容
    fun setPrivateChatCach(privatChatList: String?) {
        spf.edit().putString("privatChatList", privatChatList).apply()
    }

    fun getPrivateChatCach() = spf.getString("privatChatList", "")!!

    //忽略的版本
    fun setIgnoreVersion(version: String?) {
        // The key "version" lives in spf and is unrelated to guideVersion, which sits in the
        // separate spf2 file.
        spf.edit().putString("version", version).apply()
    }

    fun getIgnoreVersion() = spf.getString("version", "")!!

    /**
     * Moves an existing tag to the front instead of duplicating it. For example, stored "a,b,c"
     * plus "b" gives [a,c], then [b,a,c], saved as "b,a,c". With ten tags stored and a new one
     * added, the oldest (last) entry is dropped.
     */
    fun addSearchTag(tag: String) {
        if (getSearchTag().isEmpty()) {
            spf.edit().putString("searchTags", tag).apply()
        } else {
            val searchTags = getSearchTag().split(",").toMutableList()
            if (searchTags.isNotEmpty()) {
                for ((index, value) in searchTags.withIndex()) {
                    // Breaking right after removeAt stops iteration before the list's iterator can
                    // see the change; only the first equal entry is removed.
                    if (TextUtils.equals(value, tag)) {
                        searchTags.removeAt(index)
                        break
                    }
                }
                searchTags.add(0, tag)
                // At most one tag was added, so the list can exceed ten by one only and a single
                // removal restores the cap.
                if (searchTags.size > 10) {
                    searchTags.removeAt(searchTags.size - 1)
                }
                val buffer = StringBuffer()
                searchTags.forEach {
                    buffer.append("$it,")
                }
                // Drops the trailing comma; the buffer is never empty because the list holds at
                // least the new tag.
                buffer.delete(buffer.length - 1, buffer.length)
                spf.edit().putString("searchTags", buffer.toString()).apply()
            } else {
                spf.edit().putString("searchTags", tag).apply()
            }

        }

    }

    fun getSearchTag(): String {
        return spf.getString("searchTags", "")!!
    }

    /**
     * Same front-insert, de-duplicate and cap-at-ten logic as addSearchTag, kept in its own
     * "communityTag" key so the two histories never mix.
     */
    fun addSearchCommunityTag(tag: String) {
        if (getSearchCommunityTag().isEmpty()) {
            spf.edit().putString("communityTag", tag).apply()
        } else {
            val searchTags = getSearchCommunityTag().split(",").toMutableList()
            if (searchTags.isNotEmpty()) {
                for ((index, value) in searchTags.withIndex()) {
                    if (TextUtils.equals(value, tag)) {
                        searchTags.removeAt(index)
                        break
                    }
                }
                searchTags.add(0, tag)
                if (searchTags.size > 10) {
                    searchTags.removeAt(searchTags.size - 1)
                }
                val buffer = StringBuffer()
                searchTags.forEach {
                    buffer.append("$it,")
                }
                buffer.delete(buffer.length - 1, buffer.length)
                spf.edit().putString("communityTag", buffer.toString()).apply()
            } else {
                spf.edit().putString("communityTag", tag).apply()
            }

        }

    }

    fun getSearchCommunityTag(): String {
        return spf.getString("communityTag", "")!!
    }

    /**
     * Stores "" rather than removing the key; either way the getter returns "" and the next add
     * takes the empty branch.
     */
    fun cleanSearchCommunityTag() {
        spf.edit().putString("communityTag", "").apply()
    }

    fun cleanSearchTag() {
        spf.edit().putString("searchTags", "").apply()
    }

    fun cleanData() {
        // Clears only spf. The token, profile fields and both search histories go, while
        // agreement, guide version and accessToken remain.
        spf.edit().clear().apply()
    }

    /**
     * 记录使用指南版本
     */
    fun setGuideVersion(version: Int) {
        // isShowGuide is false only when the stored value equals 1; the default 0 or any other
        // number such as 2 shows the guide again.
        spf2.edit().putInt("guideVersion", version).apply()
    }

    /**
     * 是否显示使用指南
     */
    fun isShowGuide() = spf2.getInt("guideVersion", 0) != 1

    /**
     * 协议同意
     */
    fun setAgreeUse() {
        // Nothing here sets this back to false, and cleanData does not touch spf2.
        spf2.edit().putBoolean("isAgreeUse", true).apply()
    }

    /**
     * 协议同意
     */
    fun isAgreeUse() = spf2.getBoolean("isAgreeUse", false)

    fun setAppKey(key: String) {
        spf2.edit().putString("appKey", key).apply()
    }

    /**
     * Unlike most getters here it applies no !!, so callers receive a String? typed result.
     */
    fun getAppKey() = spf2.getString("appKey", "")

    fun setDescribeData(describe: String) {
        spf2.edit().putString("describe", describe).apply()
    }

    fun getDescribeData() = spf2.getString("describe", "")!!

    fun setDescribeStatue() {
        spf2.edit().putBoolean("isDescribe", true).apply()
    }

    fun isDescribeData() = spf2.getBoolean("isDescribe", false)

    /**
     * Kept in spf3, apart from the token in spf, so cleanData leaves it in place.
     */
    fun setAccessToken(accessToken: String) {
        spf3.edit().putString("accessToken", accessToken).apply()
    }

    fun getAccessToken() = spf3.getString("accessToken", "")

    /**
     * Kept in spf2, so the chosen city survives cleanData.
     */
    fun setChangeCityId(cityId: String?) {
        spf2.edit().putString("cityId", cityId).apply()
    }

    fun getChangeCityId() = spf2.getString("cityId", "")!!

    // Property forms of the getters/setters above for Kotlin callers; Java keeps getX()/setX().
    var token @JvmName("token") get() = getToken() @JvmName("token") set(value) = setToken(value)
    var realName @JvmName("realName") get() = getRealName() @JvmName("realName") set(value) = setRealName(value)
    var nickName @JvmName("nickName") get() = getNickName() @JvmName("nickName") set(value) = setNickName(value)
    var userName @JvmName("userName") get() = getUserName() @JvmName("userName") set(value) = setUserName(value)
    var userNumber @JvmName("userNumber") get() = getUserNumber() @JvmName("userNumber") set(value) = setUserNumber(value)
    var userPassWord @JvmName("userPassWord") get() = getUserPassWord() @JvmName("userPassWord") set(value) = setUserPassWord(value)
    /**
     * Read-only; writes go through setHobby.
     */
    val hobby @JvmName("hobby") get() = getHobby()
    var phoneNum @JvmName("phoneNum") get() = getPhoneNum() @JvmName("phoneNum") set(value) = setPhoneNum(value)
    var imageHead @JvmName("imageHead") get() = getImageHead() @JvmName("imageHead") set(value) = setImageHead(value)
    var userId @JvmName("userId") get() = getUserId() @JvmName("userId") set(value) = setUserId(value)
    var merchantId @JvmName("merchantId") get() = getMerchantId() @JvmName("merchantId") set(value) = setMerchantId(value)
    var recommendStatus @JvmName("recommendStatus") get() = getRecommendStatus() @JvmName("recommendStatus") set(value) = setRecommendStatus(value)
    var userType @JvmName("userType") get() = getUserType() @JvmName("userType") set(value) = setUserType(value)
    var scoutState @JvmName("scoutState") get() = getScoutState() @JvmName("scoutState") set(value) = setScoutState(value)
    var scoutBtnStatus @JvmName("scoutBtnStatus") get() = getScoutBtnStatus() @JvmName("scoutBtnStatus") set(value) = setScoutBtnStatus(value)
    var ignoreVersion @JvmName("ignoreVersion") get() = getIgnoreVersion() @JvmName("ignoreVersion") set(value) = setIgnoreVersion(value)
    /**
     * Read-only; the history changes only through addSearchTag and cleanSearchTag.
     */
    val searchTag @JvmName("searchTag") get() = getSearchTag()
    /**
     * The setter asserts non-null before delegating, so assigning null throws
     * NullPointerException.
     */
    var appKey @JvmName("appKey") get() = getAppKey() @JvmName("appKey") set(value) = setAppKey(value!!)
    /**
     * Typed String? because getAccessToken applies no !!.
     */
    val accessToken @JvmName("accessToken") get() = getAccessToken()
    val changeCityId @JvmName("changeCityId") get() = getChangeCityId()
}
