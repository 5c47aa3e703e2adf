/*
 * Wraps one nested StudentInfo whose mutable fields default to empty strings.
 */
package com.briravio.market.data.net.been

data class UserInfo(
    val studentInfo: StudentInfo
) {
    class StudentInfo {
        var headImg: String = ""
        var nickName: String = ""
    }

}
