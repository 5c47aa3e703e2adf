/*
 * Declares the Retrofit endpoint contract the app uses to reach its backend. Each suspend method
 * describes one HTTP request, whose relative path is resolved against the base URL the Retrofit
 * instance is built with, and returns the decoded ServerResult envelope with a typed payload, or
 * an untyped one where the signature uses ServerResult<*>. Parameters travel in one of four ways:
 * form fields (FormUrlEncoded with Field or FieldMap), URL query strings, path segments, or a Body
 * serialized by the configured converter. Multipart methods combine file parts with query values.
 * The interface holds no state, so calls can be made in any order, but each one must be made from
 * a coroutine.
 */
package com.briravio.market.data.net

import com.briravio.market.business.order.ui.ConfirmOrderActivity
import com.briravio.market.business.recommend.ArtWorksDetailActivity
import com.briravio.market.data.net.been.AddCashAccount
import com.briravio.market.data.net.been.AddressInfo
import com.briravio.market.data.net.been.AnswerBean
import com.briravio.market.data.net.been.ApplyPayParam
import com.briravio.market.data.net.been.ArtWorkContent
import com.briravio.market.data.net.been.AtentionFansContent
import com.briravio.market.data.net.been.AttentionContent
import com.briravio.market.data.net.been.AuthorInfo
import com.briravio.market.data.net.been.BannerInfo
import com.briravio.market.data.net.been.BillData
import com.briravio.market.data.net.been.CashParam
import com.briravio.market.data.net.been.CityArea
import com.briravio.market.data.net.been.ClassifyBean
import com.briravio.market.data.net.been.ClassifyData
import com.briravio.market.data.net.been.CollectCourse
import com.briravio.market.data.net.been.CollectParm
import com.briravio.market.data.net.been.CollectResult
import com.briravio.market.data.net.been.CollectShop
import com.briravio.market.data.net.been.CommentContent
import com.briravio.market.data.net.been.CommunityMesgContent
import com.briravio.market.data.net.been.ConfirmCourse
import com.briravio.market.data.net.been.ConfirmOrder
import com.briravio.market.data.net.been.CourseBuyWeek
import com.briravio.market.data.net.been.CourseInfo
import com.briravio.market.data.net.been.CourseLesson
import com.briravio.market.data.net.been.CourseOrderInfo
import com.briravio.market.data.net.been.CourseSubject
import com.briravio.market.data.net.been.CourseType
import com.briravio.market.data.net.been.CoverImage
import com.briravio.market.data.net.been.CreateInvoiceTitle
import com.briravio.market.data.net.been.CreateOrder
import com.briravio.market.data.net.been.CustomerTag
import com.briravio.market.data.net.been.DestroyParam
import com.briravio.market.data.net.been.EmailParam
import com.briravio.market.data.net.been.Experience
import com.briravio.market.data.net.been.FixUserParam
import com.briravio.market.data.net.been.FixUserParamNohead
import com.briravio.market.data.net.been.FormalCourse
import com.briravio.market.data.net.been.GenseeReview
import com.briravio.market.data.net.been.HomeSelectBean
import com.briravio.market.data.net.been.HomeTabData
import com.briravio.market.data.net.been.HomeTopData
import com.briravio.market.data.net.been.IntroduceBean
import com.briravio.market.data.net.been.IntroduceModelBean
import com.briravio.market.data.net.been.InviteStarRecord
import com.briravio.market.data.net.been.InvitedRecord
import com.briravio.market.data.net.been.InvoiceOrderList
import com.briravio.market.data.net.been.InvoiceRecord
import com.briravio.market.data.net.been.InvoiceTitle
import com.briravio.market.data.net.been.LightClassOrder
import com.briravio.market.data.net.been.LoginInfo
import com.briravio.market.data.net.been.LoginParam
import com.briravio.market.data.net.been.LogisticsMsg
import com.briravio.market.data.net.been.MakeInvoiceParam
import com.briravio.market.data.net.been.MerchantParam
import com.briravio.market.data.net.been.MerchantRecommand
import com.briravio.market.data.net.been.MessageBean
import com.briravio.market.data.net.been.MsgTypeCount
import com.briravio.market.data.net.been.MulTiMerchantBean
import com.briravio.market.data.net.been.MyContract
import com.briravio.market.data.net.been.MyUserInfo
import com.briravio.market.data.net.been.MyWork
import com.briravio.market.data.net.been.MyWorkCourse
import com.briravio.market.data.net.been.MyWorkCourseLesson
import com.briravio.market.data.net.been.NewCount
import com.briravio.market.data.net.been.NewDynamic
import com.briravio.market.data.net.been.NewHomePageData
import com.briravio.market.data.net.been.NewTrends
import com.briravio.market.data.net.been.ObsPicture
import com.briravio.market.data.net.been.OffLineRepair
import com.briravio.market.data.net.been.OperationOutBean
import com.briravio.market.data.net.been.OrderAddress
import com.briravio.market.data.net.been.OrderDetailBean
import com.briravio.market.data.net.been.OrderInfo
import com.briravio.market.data.net.been.OrderListBean
import com.briravio.market.data.net.been.OrderSpellParam
import com.briravio.market.data.net.been.PageResult
import com.briravio.market.data.net.been.PanoOpenClass
import com.briravio.market.data.net.been.PanoProblemParam
import com.briravio.market.data.net.been.PanoTokeParam
import com.briravio.market.data.net.been.PanoToken
import com.briravio.market.data.net.been.PayTypeData
import com.briravio.market.data.net.been.PerfectBean
import com.briravio.market.data.net.been.PinWordStackDto
import com.briravio.market.data.net.been.Province
import com.briravio.market.data.net.been.PushVideoBean
import com.briravio.market.data.net.been.QRCode
import com.briravio.market.data.net.been.RefundInfo
import com.briravio.market.data.net.been.RefundParam
import com.briravio.market.data.net.been.RefundReason
import com.briravio.market.data.net.been.ReportData
import com.briravio.market.data.net.been.ReviewBean
import com.briravio.market.data.net.been.RobotQuestion
import com.briravio.market.data.net.been.ScoutStatus
import com.briravio.market.data.net.been.SendSmsParam
import com.briravio.market.data.net.been.ServerResult
import com.briravio.market.data.net.been.ShareHighLight
import com.briravio.market.data.net.been.ShopCart
import com.briravio.market.data.net.been.ShopGoodsInfo
import com.briravio.market.data.net.been.ShopInfo
import com.briravio.market.data.net.been.ShopItem
import com.briravio.market.data.net.been.ShopOrderDetail
import com.briravio.market.data.net.been.ShopOrderList
import com.briravio.market.data.net.been.ShopSubtract
import com.briravio.market.data.net.been.SpellBanner
import com.briravio.market.data.net.been.SpellClass
import com.briravio.market.data.net.been.SpellCreate
import com.briravio.market.data.net.been.SpellEnterUser
import com.briravio.market.data.net.been.SpellInfo
import com.briravio.market.data.net.been.SpellProgress
import com.briravio.market.data.net.been.SpellProgressData
import com.briravio.market.data.net.been.SplitDetail
import com.briravio.market.data.net.been.StarParam
import com.briravio.market.data.net.been.StorePhone
import com.briravio.market.data.net.been.SubjectContent
import com.briravio.market.data.net.been.SubjectTag
import com.briravio.market.data.net.been.SubjectType
import com.briravio.market.data.net.been.SystemMessage
import com.briravio.market.data.net.been.TXUGCsignature
import com.briravio.market.data.net.been.TeacherStyle
import com.briravio.market.data.net.been.TeacherType
import com.briravio.market.data.net.been.ToadayOrderInfo
import com.briravio.market.data.net.been.TopTalentContent
import com.briravio.market.data.net.been.UnionPay
import com.briravio.market.data.net.been.UploadParam
import com.briravio.market.data.net.been.UserCourse
import com.briravio.market.data.net.been.UserInfo
import com.briravio.market.data.net.been.UserInfoData
import com.briravio.market.data.net.been.UserStudayContent
import com.briravio.market.data.net.been.UserWorkContent
import com.briravio.market.data.net.been.ValicatePhone
import com.briravio.market.data.net.been.Version
import com.briravio.market.data.net.been.VersionControl
import com.briravio.market.data.net.been.VideoDetail
import com.briravio.market.data.net.been.VideoInfo
import com.briravio.market.data.net.been.VideoListBean
import com.briravio.market.data.net.been.VideoPassword
import com.briravio.market.data.net.been.VideoWorksDTO
import com.briravio.market.data.net.been.WXOrder
import com.briravio.market.data.net.been.WalletBalance
import com.briravio.market.data.net.been.WithDrawDetail
import com.briravio.market.data.net.been.WithdrawAccount
import com.briravio.market.data.net.been.WithdrawAccountBean
import com.briravio.market.data.net.been.WorkDetailContent
import com.briravio.market.data.net.been.WxPayData

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Retrofit generates the implementation of this interface. Methods are grouped loosely by server
 * area, and the path prefix (student, auth, trade, goods, portal, marketing and so on) shows which
 * server area answers, more reliably than the method name does. Several paths are declared more
 * than once with different return types or parameter shapes, so one request can be decoded into
 * different models depending on which method is called. For suspend methods, Retrofit throws
 * HttpException on a non-2xx status instead of returning a ServerResult.
 */
interface ServiceApi {
    /**
     * Neither constant is referenced by the annotations below. The relative paths only become full
     * URLs once they are combined with whichever root the Retrofit builder is given.
     */
    companion object {
        const val BASE_URL = "https://gateway.app-backend.example"
        /**
         * Ends in 'student/', so a relative path resolved against this root lands under that
         * segment. For example, 'app/appversion' becomes .../student/app/appversion.
         */
        const val BASE_URL_PRO = "https://preonline.app-backend.example/student/"
    }
    /**
     * The form body is built from the map's entries, and each Any value is sent as its toString()
     * text, so numbers and booleans arrive as plain text. The payload is left untyped, so callers
     * can only rely on the envelope's own fields.
     */
    @FormUrlEncoded
    @POST("student/register")
    suspend fun userRegister(@FieldMap map: HashMap<String, Any>):ServerResult<*>
    /**
     * Same form-map request shape as userRegister, but the payload is decoded as LoginInfo.
     */
    @FormUrlEncoded
    @POST("student/loginByTel")
    suspend fun loginByPhone(@FieldMap map: HashMap<String, Any>):ServerResult<LoginInfo>
    /**
     * Returns only the envelope, so success or failure must be read from ServerResult itself.
     */
    @FormUrlEncoded
    @POST("student/updatePwdCheckCard")
    suspend fun forgetPassword(@FieldMap map: HashMap<String, Any>):ServerResult<*>
    /**
     * Shares the LoginInfo payload with loginByPhone and wxAuthLogin, so all three login routes
     * feed the same model.
     */
    @FormUrlEncoded
    @POST("student/login")
    suspend fun passwordLogin(@FieldMap map: HashMap<String, Any>):ServerResult<LoginInfo>
    /**
     * Sends exactly two fields. Both are non-null Strings, so an empty name is still sent as an
     * empty field and is not left out.
     */
    @FormUrlEncoded
    @POST("sales/buyCourseTelSubmit")
    suspend fun uploadBuyCourse(@Field("name") name: String, @Field("telephone") telephone: String):ServerResult<*>
    /**
     * A POST with no parameters, for which Retrofit sends an empty request body. The answer is
     * decoded as QRCode.
     */
    @POST("sales/weightrandom")
    suspend fun weightRandom():ServerResult<QRCode>
    /**
     * Posts a form map to the loginByTelNew path. Unlike loginByPhone it returns an untyped
     * envelope, so any login data in the reply is not decoded into LoginInfo.
     */
    @FormUrlEncoded
    @POST("student/loginByTelNew")
    suspend fun submitContact(@FieldMap map: HashMap<String, Any>):ServerResult<*>
    /**
     * The path has no module prefix. The payload is a plain String, so any structure inside it has
     * to be parsed by the caller.
     */
    @POST("androidConfig")
    suspend fun getPolyvParam():ServerResult<String>
    /**
     * Sends one type field to the 'IOSConfig' path and gets a String payload, while getPolyvParam
     * reaches 'androidConfig' with no fields.
     */
    @FormUrlEncoded
    @POST("IOSConfig")
    suspend fun startApplacation(@Field("type") type: String):ServerResult<String>
    /**
     * type defaults to "1" when a Kotlin caller leaves it out. versionCode is sent under the field
     * name version.
     */
    @FormUrlEncoded
    @POST("app/appversion")
    suspend fun checkVersion(@Field("version") versionCode: String, @Field("type") type: String = "1"):ServerResult<Version>
    /**
     * Sends the caller's form map to the wechatregister path and decodes LoginInfo, the same
     * payload as the phone and password logins.
     */
    @FormUrlEncoded
    @POST("student/wechatregister")
    suspend fun wxAuthLogin(@FieldMap map: HashMap<String, Any>):ServerResult<LoginInfo>
    /**
     * Sends only the openId, and the answer comes back as an untyped envelope.
     */
    @FormUrlEncoded
    @POST("student/wecharrelogin")
    suspend fun wxIsBindPhone(@Field("openId") openId: String):ServerResult<*>
    /**
     * getCityList and getDistrictList extend this into a three-level chain keyed by province id
     * and then city id. All three decode Province objects.
     */
    @POST("auth/area/listProvince")
    suspend fun getProvinceList():ServerResult<ArrayList<Province>>
    /**
     * The Int is written as decimal text into the {province} segment. For example, 44 gives
     * auth/area/listCity/44.
     */
    @POST("auth/area/listCity/{province}")
    suspend fun getCityList(@Path("province") province:Int):ServerResult<ArrayList<Province>>
    @POST("auth/area/listDistrict/{city}")
    suspend fun getDistrictList(@Path("city") city:Int):ServerResult<ArrayList<Province>>
    /**
     * pageNum selects the page, and source defaults to 2 for Kotlin callers. The list comes
     * wrapped in PageResult.
     */
    @FormUrlEncoded
    @POST("auth/student/userCourse")
    suspend fun getUserCourseList(@Field("pageNum") pageNum:Int, @Field("source") source:Int=2):ServerResult<PageResult<ArrayList<UserCourse>>>
    /**
     * Same paging form as getUserCourseList: pageNum plus a source that defaults to 2.
     */
    @FormUrlEncoded
    @POST("auth/student/userCourseCollect")
    suspend fun getCollectCourseList(@Field("pageNum") pageNum:Int, @Field("source") source:Int=2):ServerResult<PageResult<ArrayList<CollectCourse>>>
    /**
     * Same paging form again, for collected goods, decoded as CollectShop items.
     */
    @FormUrlEncoded
    @POST("auth/student/userGoodsCollect")
    suspend fun getCollectShopList(@Field("pageNum") pageNum:Int, @Field("source") source:Int=2):ServerResult<PageResult<ArrayList<CollectShop>>>
    /**
     * Same paging form. It decodes into List instead of ArrayList, so callers receive a read-only
     * Kotlin view.
     */
    @FormUrlEncoded
    @POST("auth/student/userContract")
    suspend fun getContractList(@Field("pageNum") pageNum:Int, @Field("source") source:Int=2):ServerResult<PageResult<List<MyContract>>>
    /**
     * The Kotlin parameter is named orderId, but its value is sent as the orderNo form field.
     */
    @FormUrlEncoded
    @POST("auth/order/userContractOrderById")
    suspend fun getContractDetail(@Field("orderNo") orderId:String):ServerResult<MyContract>
    @FormUrlEncoded
    @POST("auth/works/worksList")
    suspend fun getWorkList(@Field("pageNum") pageNum:Int, @Field("source") source:Int=2):ServerResult<PageResult<ArrayList<MyWork>>>
    /**
     * Unlike getWorkList, the caller sets pageSize explicitly and no source field is sent.
     */
    @FormUrlEncoded
    @POST("auth/works/worksCourseList")
    suspend fun getWorkCourseList(@Field("pageNum") pageNum:Int,@Field("pageSize") pageSize:Int):ServerResult<PageResult<ArrayList<MyWorkCourse>>>
    /**
     * Together with getWorkCourseList and getWorksInfoList, this forms a chain of paged requests:
     * courses first, then lessons by courseId, then work entries by courseLessonId.
     */
    @FormUrlEncoded
    @POST("auth/works/worksCourseLessonList")
    suspend fun getWorksCourseLessonList(@Field("courseId") courseId:Int,@Field("pageNum") pageNum:Int,@Field("pageSize") pageSize:Int):ServerResult<PageResult<ArrayList<MyWorkCourseLesson>>>
    @FormUrlEncoded
    @POST("auth/works/worksInfoList")
    suspend fun getWorksInfoList(@Field("courseLessonId") courseLessonId:Int,@Field("pageNum") pageNum:Int,@Field("pageSize") pageSize:Int):ServerResult<PageResult<ArrayList<OperationOutBean>>>
    /**
     * Identifies the item by userWorkImgId. deleteWork sends the same field name to remove an
     * item.
     */
    @FormUrlEncoded
    @POST("auth/works/workInfo")
    suspend fun getWorksDetail(@Field("userWorkImgId") userWorkImgId:Int):ServerResult<MyWork>
    /**
     * source defaults to 1 here, whereas most paged lists in this interface default source to 2.
     */
    @FormUrlEncoded
    @POST("rotation/rotationList")
    suspend fun getBannerList(@Field("source") source:Int=1):ServerResult<ArrayList<BannerInfo>>
    /**
     * getPanoCourseInfo sends the same field and decodes the same CourseInfo model under the
     * panoCourse path, so both course kinds can be read by one consumer.
     */
    @FormUrlEncoded
    @POST("course/getCourseInfo")
    suspend fun getCourseInfo(@Field("courseId") courseId:Int): ServerResult<CourseInfo>
    @FormUrlEncoded
    @POST("panoCourse/getCourseInfo")
    suspend fun getPanoCourseInfo(@Field("courseId") courseId:Int): ServerResult<CourseInfo>
    /**
     * The course lessons come back as a plain list without PageResult. getPanoCourseLessonList
     * mirrors this call under the panoCourse path.
     */
    @FormUrlEncoded
    @POST("courseLesson/courseLessonList")
    suspend fun getCourseLessonList(@Field("courseId") courseId:Int): ServerResult<ArrayList<CourseLesson>>
    @FormUrlEncoded
    @POST("panoCourse/courseLessonList")
    suspend fun getPanoCourseLessonList(@Field("courseId") courseId:Int): ServerResult<ArrayList<CourseLesson>>
    /**
     * Filters and paging come entirely from the caller's map, so the keys must match what the
     * server's form reader expects.
     */
    @FormUrlEncoded
    @POST("course/formalCourse")
    suspend fun getCourseList(@FieldMap map: HashMap<String, Any>): ServerResult<PageResult<ArrayList<FormalCourse>>>
    @POST("course/subjectList")
    suspend fun getCourseSubjectList(): ServerResult<ArrayList<CourseSubject>>
    @POST("course/experienceCourseOneAPP")
    suspend fun getExperienceCourseList(): ServerResult<ArrayList<Experience>>
    /**
     * Paged version of getOffLineRepairList, which returns a bare list from the index path. source
     * defaults to 2.
     */
    @FormUrlEncoded
    @POST("course/offlinecampusList")
    suspend fun getOffLineRepairListAll(@Field("pageNum") pageNum:Int,@Field("source") source:Int=2):ServerResult<PageResult<ArrayList<OffLineRepair>>>
    @POST("index/offlinecampus")
    suspend fun getOffLineRepairList():ServerResult<ArrayList<OffLineRepair>>
    @POST("index/news/newest")
    suspend fun getHomeNewList():ServerResult<ArrayList<NewDynamic>>
    @POST("index/teacherstyle")
    suspend fun getTeacherStyleList():ServerResult<ArrayList<TeacherStyle>>
    /**
     * teacherType has no default and must always be supplied, while source defaults to 2.
     */
    @FormUrlEncoded
    @POST("teacherStyle/listTeacherStyle")
    suspend fun getTeacherStyleAllList(@Field("pageNum") pageNum:Int,@Field("teacherType") teacherType:Int,@Field("source") source:Int=2):ServerResult<PageResult<ArrayList<TeacherStyle>>>
    /**
     * Decodes into a read-only List, unlike the ArrayList payloads around it.
     */
    @POST("teacherStyle/listTeacherTypeTab")
    suspend fun getTeacherSubjectList():ServerResult<List<TeacherType>>
    @POST("index/formalCoursePage")
    suspend fun getFormalCoursePage():ServerResult<ArrayList<FormalCourse>>
    /**
     * Paged with pageIndex instead of pageNum. pageSize defaults to 16 when omitted.
     */
    @FormUrlEncoded
    @POST("index/news/list")
    suspend fun getNewList(@Field("pageIndex") pageIndex:Int, @Field("pageSize") pageSize:Int=16):ServerResult<PageResult<ArrayList<NewTrends>>>
    /**
     * Same pageIndex and pageSize form as getNewList, including the default page size of 16.
     */
    @FormUrlEncoded
    @POST("auth/news/getMessageList")
    suspend fun getMessageList(@Field("pageIndex") pageIndex:Int, @Field("pageSize") pageSize:Int=16):ServerResult<PageResult<ArrayList<SystemMessage>>>
    @POST("auth/news/getNewsCount")
    suspend fun getNewMessageUnReadCount():ServerResult<NewCount>
    /**
     * Marks one message read by userMessageId. deleteMessage uses the same field to remove one.
     */
    @FormUrlEncoded
    @POST("auth/news/readNews")
    suspend fun readNews(@Field("userMessageId") userMessageId:Int):ServerResult<*>
    @FormUrlEncoded
    @POST("auth/news/deleteMessage")
    suspend fun deleteMessage(@Field("userMessageId") userMessageId:Int):ServerResult<*>
    /**
     * keyLogin and yzmLogin post the same LoginParam type to the same member/mobileLogin path, so
     * the request differs only in what the LoginParam holds.
     */
    @POST("member/mobileLogin")
    suspend fun keyLogin(@Body loginParam: LoginParam):ServerResult<UserInfoData>
    @POST("member/mobileLogin")
    suspend fun yzmLogin(@Body loginParam: LoginParam):ServerResult<UserInfoData>
    /**
     * Sends a ValicatePhone body and decodes UserInfoData, the same payload type as the login
     * calls.
     */
    @POST("member/user/valicateCode")
    suspend fun checkOldPhone(@Body valicatePhone: ValicatePhone):ServerResult<UserInfoData>
    /**
     * Sends the SMS request as a body and decodes the reply as UserInfoData. sendMobileCode
     * reaches a different path with form fields.
     */
    @POST("member/sms/send")
    suspend fun getSmsYzm(@Body sendSmsParam: SendSmsParam):ServerResult<UserInfoData>
    /**
     * Two overloads PUT to member/user. Kotlin picks one by the static type of the argument
     * (FixUserParam or FixUserParamNohead), and each object is serialized with its own fields.
     */
    @PUT("member/user")
    suspend fun fixUserInfo(@Body loginParam: FixUserParam):ServerResult<Any>
    @PUT("member/user")
    suspend fun fixUserInfo(@Body loginParam: FixUserParamNohead):ServerResult<Any>
    /**
     * Reads back MyUserInfo with a GET on the same member/user path that the fixUserInfo overloads
     * PUT to.
     */
    @GET("member/user")
    suspend fun getMyUserInfo():ServerResult<MyUserInfo>
    /**
     * A separate profile source: the auth/student path with a UserInfo payload, unrelated in type
     * to getMyUserInfo.
     */
    @POST("auth/student/getStudentInfo")
    suspend fun getUserInfo():ServerResult<UserInfo>
    /**
     * Multipart overload. nickName travels in the query string while the picture goes as the
     * single file part, whose form-data name and content type the caller sets when building the
     * Part.
     */
    @Multipart
    @POST("auth/student/updateUser")
    suspend fun updateUserInfo( @Query("nickName") nickName: String,@Part file: MultipartBody.Part):ServerResult<*>
    /**
     * Form overload for requests without a picture. Here nickName is a form field instead of a
     * query value, so the server reads it from a different place than in the multipart variant.
     */
    @FormUrlEncoded
    @POST("auth/student/updateUser")
    suspend fun updateUserInfo( @Field("nickName") nickName: String):ServerResult<*>
    @POST("member/logout")
    suspend fun loginOut():ServerResult<Any>
    /**
     * The code is sent as a query value. The payload is typed Any, so callers have to inspect or
     * cast it.
     */
    @GET("member/getWxOpenId")
    suspend fun getWxOpenId(@Query("code") code: String):ServerResult<Any>
    @FormUrlEncoded
    @POST("wxpay/createOrder")
    suspend fun wxPayOrder(@FieldMap map: HashMap<String, Any>):ServerResult<WXOrder>
    /**
     * Paging and filter keys come from the map. Each entry becomes a form field.
     */
    @FormUrlEncoded
    @POST("auth/order/userOrdersList")
    suspend fun getCourseOrderList(@FieldMap map: HashMap<String, Any>): ServerResult<PageResult<ArrayList<OrderInfo>>>
    /**
     * orderNo fills the path segment and is URL-encoded by Retrofit, while orderId is appended to
     * the query even on this POST. For example, orderNo "A1" with orderId 7 gives
     * userOrderDetail/A1?orderId=7.
     */
    @POST("auth/order/userOrderDetail/{orderNo}")
    suspend fun getUserOrderDetail(@Path("orderNo") orderNo: String,@Query("orderId") orderId: Int): ServerResult<CourseOrderInfo>
    /**
     * The Int id is substituted straight into the path, and no body fields are sent.
     */
    @POST("auth/order/cancelUserOrder/{orderId}")
    suspend fun cancelUserOrder(@Path("orderId") orderId: Int): ServerResult<*>
    /**
     * limit is a String and pageNo an Int, but both become text in the query, so "10" and 10 look
     * the same to the server. status is required and non-null.
     */
    @GET("trade/order/list")
    suspend fun getOrderModuleList(@Query("limit") limit: String,@Query("pageNo") pageNo: Int,@Query("status") status: String): ServerResult<OrderListBean>
    /**
     * The location is passed as the dimension and longitude strings together with the order id,
     * and sent as given.
     */
    @GET("trade/order/detail")
    suspend fun getOrderDetail(@Query("dimension") dimension: String,@Query("longitude") longitude: String,@Query("orderId") orderId: String): ServerResult<OrderDetailBean>
    /**
     * Same three query parameters as the order list, decoded into the same OrderListBean model.
     */
    @GET("trade/order/shareRecord")
    suspend fun getShareRecordList(@Query("limit") limit: String,@Query("pageNo") pageNo: Int,@Query("status") status: String): ServerResult<OrderListBean>
    @GET("trade/order/shareInfo")
    suspend fun getShareInfo(): ServerResult<ToadayOrderInfo>
    @GET("trade/wallet/withdrawAccountList")
    suspend fun getWithdrawAccountList(): ServerResult<ArrayList<WithdrawAccountBean>>
    /**
     * withdrawDetail and splitDetail each take one string id and decode different models.
     */
    @GET("trade/wallet/withdrawDetail")
    suspend fun getWithdrawDetail(@Query("id") id: String): ServerResult<WithDrawDetail>
    @GET("trade/wallet/splitDetail")
    suspend fun getSplitDetail(@Query("id") id: String): ServerResult<SplitDetail>
    @GET("trade/wallet/balance")
    suspend fun getWalletBalance(): ServerResult<WalletBalance>
    /**
     * All four query values are required non-null Strings. An empty splitType is still sent as
     * "splitType=", because Retrofit only leaves out null query values.
     */
    @GET("trade/wallet/changeList")
    suspend fun getBillRecordList(@Query("limit") limit: String,@Query("pageNo") pageNo: Int,@Query("splitType") splitType: String,@Query("type") type: String): ServerResult<BillData>
    /**
     * Distinct from checkVersion: a GET with no parameters to the settings path, decoded as
     * VersionControl.
     */
    @GET("portal/slider/getSettingInfo")
    suspend fun checkAppVersion(): ServerResult<VersionControl>
    /**
     * Same limit, pageNo and status shape as getOrderModuleList, sent to the merchant list path.
     */
    @GET("trade/order/list/merchant")
    suspend fun getMerchantOrderList(@Query("limit") limit: String,@Query("pageNo") pageNo: Int,@Query("status") status:String): ServerResult<OrderListBean>
    /**
     * cancelOrder and destroyOrder send the same DestroyParam body type. One goes to
     * trade/order/cancel and the other to trade/order/verify, so the path alone decides which
     * action is taken.
     */
    @POST("trade/order/cancel")
    suspend fun cancelOrder(@Body parm: DestroyParam): ServerResult<Any>
    @POST("trade/order/verify")
    suspend fun destroyOrder(@Body parm: DestroyParam): ServerResult<Any>
    /**
     * Looks up refund details by orderNo. applyRefund submits a RefundParam body, and
     * getRefundInfo takes no arguments.
     */
    @GET("trade/order/refundDetail")
    suspend fun getRefundDetail(@Query("orderNo") orderNo: String): ServerResult<RefundReason>
    @POST("trade/order/refund")
    suspend fun applyRefund(@Body refundApply: RefundParam): ServerResult<Any>
    @GET("trade/order/refundInfo")
    suspend fun getRefundInfo(): ServerResult<RefundInfo>
    @GET("goods/style/querySecondStyle")
    suspend fun getPerfectList(): ServerResult<ArrayList<PerfectBean>>
    /**
     * First step of a three-call chain: tags, then questions for a tagId via getListRobotQuestion,
     * then an answer by question id via getRobotAnswer.
     */
    @GET("robotCustomerService/listRobotCustomerTag")
    suspend fun getListRobotCustomerTag(): ServerResult<ArrayList<CustomerTag>>
    @GET("robotCustomerService/listRobotQuestion")
    suspend fun getListRobotQuestion(@Query("tagId") tagId: String): ServerResult<ArrayList<RobotQuestion>>
    @GET("robotCustomerService/getRobotAnswer")
    suspend fun getRobotAnswer(@Query("id") id: String): ServerResult<AnswerBean>
    /**
     * The Kotlin limit is sent under the query name pageLimit. getInvoiceRecordList does the
     * reverse: its pageLimit parameter is sent as limit.
     */
    @GET("trade/invoice/list")
    suspend fun getInvoiceTitleList(@Query("pageLimit") limit: String,@Query("pageNo") pageNo: Int): ServerResult<InvoiceTitle>
    @GET("trade/invoice-record/app/list")
    suspend fun getInvoiceRecordList(@Query("limit") pageLimit: String,@Query("pageNo") pageNo: Int): ServerResult<InvoiceRecord>
    /**
     * Same path as getInvoiceContainOrderList, but sent with no ids at all.
     */
    @GET("trade/order/list/invoice")
    suspend fun makeInvoiceList(): ServerResult<InvoiceOrderList>
    /**
     * Each list element becomes its own ids query pair. For example, ["3","8"] gives ?ids=3&ids=8.
     * An empty list adds nothing, which makes the request identical to makeInvoiceList.
     */
    @GET("trade/order/list/invoice")
    suspend fun getInvoiceContainOrderList(@Query("ids") ids: ArrayList<String>): ServerResult<InvoiceOrderList>
    /**
     * applyWxPay posts the same ApplyPayParam to the same path but decodes WxPayData instead of a
     * String, so the caller chooses the payload model by choosing the method.
     */
    @POST("trade/pay/apply")
    suspend fun applyPay(@Body param: ApplyPayParam): ServerResult<String>
    /**
     * createSpellOrder sends the same body type to the same path, so both methods produce
     * identical requests and both return a String payload.
     */
    @POST("trade/order/create")
    suspend fun createOrder(@Body param: OrderSpellParam): ServerResult<String>
    @GET("portal/slider/getServicePhone")
    suspend fun getServicePhone(): ServerResult<ArrayList<String>>
    /**
     * Returns StorePhone, the same model as getStorePhone, but looked up by userId on a different
     * path.
     */
    @GET("portal/obs/user/phone/call")
    suspend fun getUserPhoneCall(@Query("userId") userId: String): ServerResult<StorePhone>
    @GET("trade/pay/info")
    suspend fun getEnablePayType(@Query("orderId") orderId: String): ServerResult<PayTypeData>
    /**
     * create and update send the same CreateInvoiceTitle type to different paths, one by POST and
     * one by PUT.
     */
    @POST("trade/invoice/create")
    suspend fun createInvoiceTitle(@Body invoiceTitle: CreateInvoiceTitle): ServerResult<Any>
    @PUT("trade/invoice/update")
    suspend fun updateInvoiceTitle(@Body invoiceTitle: CreateInvoiceTitle): ServerResult<Any>
    /**
     * invoiceId is nullable. Retrofit leaves a null query value out, so a null id sends the POST
     * with no invoiceId parameter.
     */
    @POST("trade/invoice/post/remove")
    suspend fun deleteInvoiceTitle(@Query("invoiceId") invoiceId: String?): ServerResult<Any>
    @PUT("trade/invoice-record/mail")
    suspend fun fixEmail(@Body param: EmailParam): ServerResult<Any>
    /**
     * Builds an invoice record from a MakeInvoiceParam body. fixEmail updates a record's mail
     * through a PUT with an EmailParam.
     */
    @POST("trade/invoice-record/create")
    suspend fun createInvoice(@Body invoiceParam: MakeInvoiceParam): ServerResult<Any>
    /**
     * The path has no module prefix. homepageModelListId is passed only as a query value.
     */
    @GET("homepage_model_list_detail")
    suspend fun getVideoList(@Query("homepageModelListId") homepageModelListId: String): ServerResult<ArrayList<VideoDetail>>
    @GET("homepage_module/list")
    suspend fun getHomeList(@Query("deviceType") deviceType: String): ServerResult<NewHomePageData>
    /**
     * getIntroduceList reaches listIntroduceTemplate and decodes IntroduceModelBean, while this
     * call decodes IntroduceBean.
     */
    @POST("introduceTemplate/listNewIntroduceTemplate")
    suspend fun getNewIntroduceList():ServerResult<ArrayList<IntroduceBean>>
    @POST("auth/communityNews/getMessageCount")
    suspend fun getMessageCount(): ServerResult<MsgTypeCount>
    /**
     * The payload is typed Any, so whatever the converter produces must be inspected by the
     * caller.
     */
    @GET("portal/slider/queryProvince")
    suspend fun queryProvince(): ServerResult<Any>
    @GET("portal/slider/queryCity")
    suspend fun queryCityBusiness(@Query("cityCode") cityCode: String): ServerResult<ArrayList<CityArea>>
    /**
     * Both cityCode and isOrg are required Strings and are sent as given.
     */
    @GET("portal/slider/queryActiveSlider")
    suspend fun queryActiveSlider(@Query("cityCode") cityCode: String,@Query("isOrg") isOrg: String): ServerResult<HomeTopData>
    @GET("portal/message/queryMessage")
    suspend fun queryMessage(): ServerResult<ArrayList<MessageBean>>
    /**
     * The path is portal/obs/getDownUrl. bucket and objectName identify the stored object, and
     * ObsPicture carries the reply.
     */
    @GET("portal/obs/getDownUrl")
    suspend fun getUploadPicUrl(@Query("bucket") bucket: String,@Query("objectName") objectName: String): ServerResult<ObsPicture>
    /**
     * Nine required query values, every one sent even when empty, because only null query values
     * are dropped. searchSpellGoods hits the same path with an extra isOrg.
     */
    @GET("goods/goods/queryGoodsByParams")
    suspend fun searchShopGoods(
        @Query("circleId") circleId: String,
        @Query("cityCode") cityCode: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude:String,
        @Query("name") name:String,
        @Query("limit") limit:Int,
        @Query("pageNo") pageNo:Int,
        @Query("sort") sort:String,
        @Query("styleId") styleId:String
    ): ServerResult<ArrayList<HomeSelectBean>>
    /**
     * Identical to searchShopGoods except for the added isOrg query value. Both decode
     * HomeSelectBean lists.
     */
    @GET("goods/goods/queryGoodsByParams")
    suspend fun searchSpellGoods(
        @Query("circleId") circleId: String,
        @Query("cityCode") cityCode: String,
        @Query("latitude") latitude: String,
        @Query("longitude") longitude:String,
        @Query("name") name:String,
        @Query("limit") limit:Int,
        @Query("pageNo") pageNo:Int,
        @Query("sort") sort:String,
        @Query("styleId") styleId:String,
        @Query("isOrg") isOrg:String
    ): ServerResult<ArrayList<HomeSelectBean>>
    /**
     * Here limit is a String while pageNo is an Int. farthest and isOrg are passed through as
     * given.
     */
    @GET("goods/goods/queryDelicateGoods")
    suspend fun queryDelicateGoods(
        @Query("cityCode") cityCode: String,
        @Query("latitude") latitude: String,
        @Query("limit") limit:String,
        @Query("longitude") longitude:String,
        @Query("farthest") farthest:String,
        @Query("isOrg") isOrg:String,
        @Query("pageNo") pageNo:Int
    ): ServerResult<ArrayList<HomeSelectBean>>
    /**
     * getScoutStatus reads the current state, applyStar posts a StarParam, and
     * getInviteStarRecordList pages invite records by limit and pageNo.
     */
    @GET("portal/intelligent/queryByUserId")
    suspend fun getScoutStatus(): ServerResult<ScoutStatus>
    @POST("portal/intelligent/apply")
    suspend fun applyStar(@Body param: StarParam):ServerResult<Any>
    @GET("portal/intelligent/queryInviteRecord")
    suspend fun getInviteStarRecordList(@Query("limit") limit: String, @Query("pageNo") pageNo: Int):ServerResult<ArrayList<InviteStarRecord>>
    /**
     * Same paging pair as the star invite records, but on the merchants path and decoded as
     * InvitedRecord.
     */
    @GET("portal/merchants/queryInviteRecord")
    suspend fun getInviteBusinessRecordList(@Query("limit") limit: String, @Query("pageNo") pageNo: Int):ServerResult<ArrayList<InvitedRecord>>
    /**
     * A GET that carries both ids in the query string. The payload is typed Any.
     */
    @GET("portal/browse-record/push")
    suspend fun reportBrowseVideo(@Query("videoId") videoId: String,@Query("videoNode") videoNode: String):ServerResult<Any>
    @GET("goods/goods/queryGoodsByMerchantsId")
    suspend fun getGoodsByMerchantsId(@Query("merchantsId") merchantsId: String,@Query("goodsId") goodsId: String):ServerResult<ArrayList<MerchantRecommand>>
    /**
     * The goods id and a location pair go in the query. getMoreMerchant uses the same location
     * pair with a merchant id.
     */
    @GET("goods/goods/queryGoodsById")
    suspend fun getGoodsDetailById(@Query("goodsId") goodsId: String,@Query("latitude") latitude: String,@Query("longitude") longitude: String):ServerResult<ShopGoodsInfo>
    @GET("goods/goods/queryChainsByMerId")
    suspend fun getMoreMerchant(@Query("merId") merId: String,@Query("latitude") latitude: String,@Query("longitude") longitude: String):ServerResult<MulTiMerchantBean>
    /**
     * The Kotlin parameter dimension is sent under the query name latitude.
     */
    @GET("goods/goods/queryHighGoods")
    suspend fun getShareHighGoods(@Query("latitude") dimension: String,@Query("longitude") longitude: String):ServerResult<ArrayList<ShareHighLight>>
    /**
     * Posts a CollectParm body and decodes a CollectResult, so the caller gets a typed reply,
     * unlike the auth/collect calls further down.
     */
    @POST("goods/goods/insertLike")
    suspend fun collectGoods( @Body parm: CollectParm):ServerResult<CollectResult>
    /**
     * Query order in the URL follows parameter order, but the server reads them by name, so
     * reordering the parameters does not change what is sent.
     */
    @GET("goods/goods/likeList")
    suspend fun getMyCollectList(@Query("limit") limit: String, @Query("pageNo") pageNo: Int,@Query("longitude") longitude: String,@Query("latitude") latitude:String):ServerResult<ArrayList<HomeSelectBean>>
    @GET("goods/goods/queryHistoryBrowse")
    suspend fun getHistoryBrowse(@Query("latitude") latitude: String,@Query("longitude") longitude: String):ServerResult<ArrayList<HomeSelectBean>>
    @GET("goods/style/queryAllRootStyle")
    suspend fun queryAllRootStyle():ServerResult<ArrayList<HomeTabData>>
    @GET("goods/style/queryRootStyleAndChildren")
    suspend fun getShopClassify():ServerResult<ArrayList<ClassifyData>>
    /**
     * Five required query values. styleId selects the style whose root and children are returned
     * as ClassifyBean.
     */
    @GET("goods/style/queryRootAndChildrenById")
    suspend fun getRootAndChildrenById(@Query("latitude") latitude: String,@Query("limit") limit: String,@Query("longitude")longitude: String,@Query("pageNo") pageNo: Int,@Query("styleId") styleId: String):ServerResult<ClassifyBean>
    /**
     * Multipart upload where the files come as a list of parts and every descriptive value goes in
     * the query string. An empty list sends no file parts, and each String must be supplied
     * because none of them is nullable.
     */
    @POST("auth/communityUserCenter/uploadCommunityWork")
    @Multipart
    suspend fun communityUploadWorks(@Part list: List<MultipartBody.Part>,
                        @Query("communityTagId") communityTagId: String,
                        @Query("communityWorkType") communityWorkType: String,
                        @Query("workDesc") workDesc: String,
                        @Query("workTitle") workTitle: String,
                        @Query("communityWorkId") communityWorkId: String,
                        @Query("videoMp4") videoMp4: String
    ):ServerResult<*>
    /**
     * Picture variant of the profile edit: one file part plus four query values.
     */
    @POST("auth/communityUserCenter/editUserCenter")
    @Multipart
    suspend fun fixCommunityUserInfoPic(@Part file: MultipartBody.Part,
                            @Query("cityId") cityId:Int,
                            @Query("provinceId") provinceId:Int,
                            @Query("nickName") nickName:String,
                            @Query("hobby") hobby:String
    ):ServerResult<*>
    /**
     * Same path and query values as fixCommunityUserInfoPic but with no multipart annotation, so
     * no file is sent.
     */
    @POST("auth/communityUserCenter/editUserCenter")
    suspend fun fixCommunityUserInfo(
                            @Query("cityId") cityId:Int,
                            @Query("provinceId") provinceId:Int,
                            @Query("nickName") nickName:String,
                            @Query("hobby") hobby:String
    ):ServerResult<*>
    /**
     * Five query values, with pageNo the only Int. The VideoListBean reply wraps the list.
     */
    @GET("portal/video-works/query/video")
    suspend fun getGoodsVideoList(
        @Query("pageLimit") pageLimit: String, @Query("pageNo") pageNo: Int, @Query("checkState") checkState: String,
        @Query("goodsId") goodsId: String, @Query("videoType") videoType: String
    ): ServerResult<VideoListBean>
    /**
     * chainId is nullable and is left out of the query when null, so only merchantsId is sent in
     * that case.
     */
    @GET("portal/obs/phone")
    suspend fun getStorePhone(
        @Query("merchantsId") merchantsId: String, @Query("chainId") chainId: String?
    ): ServerResult<StorePhone>

    /**
     * Sends four string values under the getUploadUrl path and decodes the reply as UploadParam.
     */
    @GET("portal/obs/getUploadUrl")
    suspend fun uploadPicture(
        @Query("bucket") bucket: String, @Query("fileType") fileType: String,
        @Query("startWith") startWith: String,@Query("uploadNumber") uploadNumber: String
    ): ServerResult<UploadParam>

    @GET("portal/video-works/user/push/video")
    suspend fun getPushVideoList(@Query("latitude") latitude: String,@Query("longitude") longitude: String): ServerResult<ArrayList<PushVideoBean>>

    /**
     * Posts a VideoWorksDTO body. The Any payload is not typed.
     */
    @POST("portal/video-works/push")
    suspend fun uploadPushVideo(@Body param: VideoWorksDTO):ServerResult<Any>
    /**
     * A PUT carrying a form body with three fields, whose reply is decoded as PanoToken.
     */
    @FormUrlEncoded
    @PUT("test/class-start-reminder")
    suspend fun testPush(@Field("platform") platform: Int, @Field("alias") alias: String,@Field("deviceNo") deviceNo: String): ServerResult<PanoToken>
    /**
     * Posts a PanoProblemParam body and gets back an untyped envelope.
     */
    @POST("cloudRecording/feedbackPanoProblem")
    suspend fun feedbackPanoProblem(@Body shopListExt: PanoProblemParam):ServerResult<*>
    /**
     * getPanoToken and getOpenPanoToken take the same PanoTokeParam body. They post to the
     * auth/pano and panoCourse paths and decode PanoToken and PanoOpenClass respectively.
     */
    @POST("auth/pano/getToken")
    suspend fun getPanoToken(@Body shopListExt: PanoTokeParam):ServerResult<PanoToken>
    @POST("panoCourse/getToken")
    suspend fun getOpenPanoToken(@Body shopListExt: PanoTokeParam):ServerResult<PanoOpenClass>
    /**
     * The pano variant is keyed by courseLessonId and panoStatus, while coursePassword uses roomId
     * and genseeStatus. Both decode VideoPassword.
     */
    @FormUrlEncoded
    @POST("auth/panoCourseCommand/stuCommand")
    suspend fun coursePanoPassword(@Field("courseLessonId") courseLessonId: String,@Field("panoStatus") panoStatus: String): ServerResult<VideoPassword>
    /**
     * Confirmation for the pano flow, sent as a form map. confirmVideoPassword does the same under
     * the courseLesson path.
     */
    @FormUrlEncoded
    @POST("auth/panoCourseCommand/stuCommandSure")
    suspend fun confirmPanoVideoPassword(@FieldMap map: HashMap<String, Any>):ServerResult<*>
    @FormUrlEncoded
    @POST("courseLesson/stuCommand")
    suspend fun coursePassword(@Field("roomId") roomId: String,@Field("genseeStatus") genseeStatus: String): ServerResult<VideoPassword>
    @FormUrlEncoded
    @POST("courseLesson/stuCommandSure")
    suspend fun confirmVideoPassword(@FieldMap map: HashMap<String, Any>):ServerResult<*>
    @GET("portal/obs/getUgcUploadSign")
    suspend fun getUgcUploadSign(): ServerResult<TXUGCsignature>
    /**
     * A DELETE with the id in the query, so no request body is sent.
     */
    @DELETE("portal/video-works/remove")
    suspend fun deleteMyVideo(@Query("videoId") videoId: String): ServerResult<WithDrawDetail>
    /**
     * addWithdrawAccount POSTs an AddCashAccount, while putWithdrawAccount PUTs a WithdrawAccount
     * to the same path. Deletion uses a separate POST path, not DELETE.
     */
    @POST("trade/wallet/withdrawAccount")
    suspend fun addWithdrawAccount(@Body param: AddCashAccount): ServerResult<Any>
    @POST("trade/wallet/deleteWithdrawAccount")
    suspend fun deleteWithdrawAccount(@Body param: WithdrawAccount): ServerResult<Any>
    @PUT("trade/wallet/withdrawAccount")
    suspend fun putWithdrawAccount(@Body param: WithdrawAccount): ServerResult<Any>
    @POST("trade/wallet/withdraw")
    suspend fun submitWithdraw(@Body param: CashParam): ServerResult<Any>
    /**
     * A POST with only a query value and no body parameter, so Retrofit sends an empty body.
     */
    @POST("auth/communityUserCenter/MyConcernWorksList")
    suspend fun getMyConcernWorksList(@Query("pageNum") pageNum: Int): ServerResult<PageResult<ArrayList<ArtWorkContent>>>
    @POST("introduceTemplate/listIntroduceTemplate")
    suspend fun getIntroduceList():ServerResult<ArrayList<IntroduceModelBean>>
    /**
     * Community messages are paged from the caller's map, decoded as CommunityMesgContent.
     */
    @FormUrlEncoded
    @POST("auth/communityNews/getMessageList")
    suspend fun getMessaageList(@FieldMap map: HashMap<String, Any>):ServerResult<PageResult<ArrayList<CommunityMesgContent>>>
    /**
     * setReadAllNews targets auth/news while allMsgRead targets auth/communityNews. Neither sends
     * any parameters.
     */
    @POST("auth/news/readAllNews")
    suspend fun setReadAllNews(): ServerResult<*>
    @POST("auth/communityNews/readAllNews")
    suspend fun allMsgRead(): ServerResult<*>
    /**
     * The Kotlin parameter is named communityWorkId, but it is sent as the userMessageId field.
     */
    @FormUrlEncoded
    @POST("auth/communityNews/readNews")
    suspend fun singleMsgRead(@Field("userMessageId") communityWorkId:String): ServerResult<*>
    @POST("auth/communityUserCenter/likeCommunityWork")
    @FormUrlEncoded
    suspend fun likeWorks(@Field("communityWorkId") communityWorkId:String): ServerResult<*>
    /**
     * type is sent as a raw String alongside the comment id, so its accepted values are set by the
     * server.
     */
    @POST("auth/communityUserCenter/likeWorkComment")
    @FormUrlEncoded
    suspend fun likeComment(@Field("communityWorkCommentId") communityWorkCommentId:String,
                        @Field("type") type:String): ServerResult<*>
    @POST("auth/communityUserCenter/deleteCommunityWork")
    @FormUrlEncoded
    suspend fun deleteWorks(@Field("communityWorkId") communityWorkId:String): ServerResult<*>
    /**
     * Decodes into MutableList, so callers can edit the returned list in place.
     */
    @POST("indexCommunity/expert")
    suspend fun getTopTalentList(): ServerResult<MutableList<TopTalentContent>>
    @POST("indexCommunity/communityTag")
    suspend fun getsubjectTagList(): ServerResult<MutableList<SubjectTag>>
    /**
     * Both subjectId and subjectName are sent as form fields.
     */
    @POST("indexCommunity/subjectList")
    @FormUrlEncoded
    suspend fun getsubjectList(@Field("subjectId") subjectId:String,@Field("subjectName") subjectName:String): ServerResult<MutableList<SubjectContent>>
    /**
     * The Kotlin parameter is named subjectId, but it is sent as communityWorkId.
     */
    @FormUrlEncoded
    @POST("communityWorks/getCommunityWorkDetail")
    suspend fun getArtWorkDetail(@Field("communityWorkId") subjectId:String): ServerResult<WorkDetailContent>
    @FormUrlEncoded
    @POST("communityWorkComment/listCommunityWorkCommentByPage")
    suspend fun getCommentList(@FieldMap map: HashMap<String, Any>): ServerResult<PageResult<ArrayList<CommentContent>>>
    /**
     * The body type is a class nested in ArtWorksDetailActivity, so this network layer compiles
     * against that screen. Moving or renaming the nested class breaks this signature.
     */
    @POST("auth/communityUserCenter/addWorkComment")
    suspend fun createWorksComment(@Body shopListExt: ArtWorksDetailActivity.CommentParam): ServerResult<*>
    /**
     * A POST with the comment id in the query string and an empty body.
     */
    @POST("auth/communityUserCenter/deleteWorkComment")
    suspend fun deleteWorksComment(@Query ("communityWorkCommentId") communityWorkCommentId: String): ServerResult<*>
    /**
     * The recommended and index work lists both take caller maps and decode the same
     * ArtWorkContent pages.
     */
    @FormUrlEncoded
    @POST("communityWorks/listCommunityByPage")
    suspend fun getRecommendWorkList(@FieldMap map: HashMap<String, Any>): ServerResult<PageResult<ArrayList<ArtWorkContent>>>
    @FormUrlEncoded
    @POST("indexCommunity/worksList")
    suspend fun getArtWorkList(@FieldMap map: HashMap<String, Any>): ServerResult<PageResult<ArrayList<ArtWorkContent>>>
    /**
     * The author profile and the related lists that follow all take form maps, so their keys are
     * built by the caller.
     */
    @FormUrlEncoded
    @POST("communityUser/userCenter")
    suspend fun getCommunityUserInfo(@FieldMap map: HashMap<String, Any>): ServerResult<AuthorInfo>
    @FormUrlEncoded
    @POST("communityUser/userWorkList")
    suspend fun getUserWorkList(@FieldMap map: HashMap<String, Any>): ServerResult<PageResult<ArrayList<UserWorkContent>>>
    @FormUrlEncoded
    @POST("communityUser/userStudyList")
    suspend fun getUserStudyList(@FieldMap map: HashMap<String, Any>): ServerResult<PageResult<ArrayList<UserStudayContent>>>
    /**
     * A follow action posted as a form map. The reply is decoded as AttentionContent.
     */
    @FormUrlEncoded
    @POST("indexCommunity/concernPeople")
    suspend fun goAttention(@FieldMap map: HashMap<String, Any>): ServerResult<AttentionContent>
    @FormUrlEncoded
    @POST("communityUser/userLikeList")
    suspend fun getAtentionFansList(@FieldMap map: HashMap<String, Any>): ServerResult<PageResult<ArrayList<AtentionFansContent>>>
    @FormUrlEncoded
    @POST("mall/goodsList")
    suspend fun getShopList(@FieldMap map: HashMap<String, Any>): ServerResult<PageResult<ArrayList<ShopItem>>>
    /**
     * source defaults to the String "1" here, unlike the Int defaults elsewhere. On the wire both
     * forms are the same text.
     */
    @FormUrlEncoded
    @POST("auth/shopcar/shopCarList")
    suspend fun getShopCartList(@Field("pageNum") pageNum: Int,@Field("source") source:String="1"): ServerResult<PageResult<ArrayList<ShopCart>>>
    @POST("mall/goodssubjectList")
    suspend fun getShopTypeList(): ServerResult<ArrayList<SubjectType>>
    /**
     * Paged by pageNum, with the search text in spuName and a default source of "1".
     */
    @FormUrlEncoded
    @POST("mall/searchGoods")
    suspend fun searchShop(@Field("pageNum") pageNum:Int,@Field("spuName") spuName:String,@Field("source") source:String="1"): ServerResult<PageResult<ArrayList<ShopItem>>>
    @FormUrlEncoded
    @POST("mall/goodsinfo")
    suspend fun getShopInfo(@Field("spuId") spuId:Int): ServerResult<ShopInfo>
    /**
     * Adds num units of one sku to the cart as form fields.
     */
    @FormUrlEncoded
    @POST("auth/shopcar/joinShopCar")
    suspend fun addShopCar(@Field("skuId") skuId:Int,@Field("num") num:Int): ServerResult<*>
    /**
     * skuIds is a single String, so combining several ids into it is up to the caller.
     */
    @FormUrlEncoded
    @POST("auth/shopcar/removeShopCar")
    suspend fun removeShopCar(@Field("skuIds") skuIds:String): ServerResult<*>
    /**
     * status is a raw String chosen by the caller. The ShopSubtract reply is typed.
     */
    @FormUrlEncoded
    @POST("auth/shopcar/addSubtract")
    suspend fun shopCartSubtract(@Field("skuId") skuId:Int,@Field("status") status:String): ServerResult<ShopSubtract>
    /**
     * Takes one sku and quantity and returns the ConfirmOrder summary for them.
     */
    @FormUrlEncoded
    @POST("auth/goodsorder/confirmgoodsOrder")
    suspend fun confirmShopOrder(@Field("skuId") skuId:Int,@Field("num") num:Int): ServerResult<ConfirmOrder>
    @POST("auth/address/getAddressList")
    suspend fun getAddressList(): ServerResult<ArrayList<AddressInfo>>
    /**
     * addAddress and updateAddress both take caller maps. The update needs whatever id key the
     * server uses, which comes from the map.
     */
    @FormUrlEncoded
    @POST("auth/address/addAddress")
    suspend fun addAddress(@FieldMap map: HashMap<String, Any>): ServerResult<*>
    @FormUrlEncoded
    @POST("auth/address/updateAddress")
    suspend fun updateAddress(@FieldMap map: HashMap<String, Any>): ServerResult<*>
    /**
     * setDefaultAddress and deleteAddress identify the address only by its addressId string.
     */
    @FormUrlEncoded
    @POST("auth/address/setisdefault")
    suspend fun setDefaultAddress(@Field("addressId") addressId:String): ServerResult<*>
    @FormUrlEncoded
    @POST("auth/address/deleteAddress")
    suspend fun deleteAddress(@Field("addressId") addressId:String): ServerResult<*>
    /**
     * The body type is nested inside ConfirmOrderActivity, tying this signature to that screen
     * class.
     */
    @POST("auth/goodsorder/createGoodsOrder")
    suspend fun createShopOrder( @Body shopListExt:ConfirmOrderActivity.ShopParam): ServerResult<CreateOrder>
    /**
     * A form-map route that decodes the same CreateOrder type as createShopOrder and
     * createCourseOrder.
     */
    @FormUrlEncoded
    @POST("auth/goodsorder/immediatePayment")
    suspend fun createGoodsOrder(@FieldMap map: HashMap<String, Any>): ServerResult<CreateOrder>
    /**
     * unionPay decodes a UnionPay object, while alipayOrder returns its payload as a plain String.
     */
    @FormUrlEncoded
    @POST("union/mobilePay")
    suspend fun unionPay(@FieldMap map: HashMap<String, Any>): ServerResult<UnionPay>
    @FormUrlEncoded
    @POST("alipay/alipayOrder")
    suspend fun alipayOrder(@FieldMap map: HashMap<String, Any>): ServerResult<String>
    @FormUrlEncoded
    @POST("auth/goodsorder/listMallorder")
    suspend fun getShopOrderList(@FieldMap map: HashMap<String, Any>): ServerResult<PageResult<ArrayList<ShopOrderList>>>
    /**
     * Takes an Int orderId, while confirmReceiptShop and getUserAddress key on an orderNo String.
     */
    @FormUrlEncoded
    @POST("auth/goodsorder/getUserMallOrderById")
    suspend fun getShopOrderInfo(@Field("orderId") orderId: Int): ServerResult<ShopOrderDetail>
    @FormUrlEncoded
    @POST("auth/goodsorder/confirmReceipt")
    suspend fun confirmReceiptShop( @Field("orderNo") orderNo: String): ServerResult<*>
    @FormUrlEncoded
    @POST("auth/goodsorder/userAddress")
    suspend fun getUserAddress( @Field("orderNo") orderNo: String): ServerResult<OrderAddress>
    /**
     * num is the single form field, and the reply is a list of LogisticsMsg entries.
     */
    @FormUrlEncoded
    @POST("auth/query/logistics")
    suspend fun getLogisticsMsg( @Field("num") num: String): ServerResult<ArrayList<LogisticsMsg>>
    @FormUrlEncoded
    @POST("auth/order/buyCourseWeekInfo")
    suspend fun getCourseWeekList( @Field("courseId") courseId: Int): ServerResult<CourseBuyWeek>
    /**
     * addCollect and isCollect put a course id into the path, while collectShop and isCollectShop
     * put a sku id there. All four return untyped envelopes.
     */
    @POST("auth/collect/addToCollect/{courseId}")
    suspend fun addCollect( @Path("courseId") courseId: Int): ServerResult<*>
    @POST("auth/collect/addSkuToCollect/{skuId}")
    suspend fun collectShop( @Path("skuId") skuId: Int): ServerResult<*>
    @POST("auth/collect/isCollect/{courseId}")
    suspend fun isCollect( @Path("courseId") courseId: Int): ServerResult<*>
    @POST("auth/collect/isCollectGoods/{skuId}")
    suspend fun isCollectShop( @Path("skuId") skuId: Int): ServerResult<*>
    /**
     * Removal takes a form map, so the caller decides which id key it sends.
     */
    @FormUrlEncoded
    @POST("auth/collect/removeFromCollect")
    suspend fun removeCollect( @FieldMap map: HashMap<String, Any>): ServerResult<*>
    @FormUrlEncoded
    @POST("auth/order/createCourseOrder")
    suspend fun createCourseOrder( @FieldMap map: HashMap<String, Any>): ServerResult<CreateOrder>
    /**
     * Same form-map shape as createCourseOrder but decodes LightClassOrder.
     */
    @FormUrlEncoded
    @POST("auth/order/createQingClassOrder")
    suspend fun createQingClassOrder( @FieldMap map: HashMap<String, Any>): ServerResult<LightClassOrder>
    /**
     * Both ids are required Ints sent as form fields.
     */
    @FormUrlEncoded
    @POST("auth/order/confirmCourseOrder")
    suspend fun confirmCourseOrder( @Field("courseId") courseId: Int, @Field("courseLessonId") courseLessonId: Int): ServerResult<ConfirmCourse>
    @POST("index/coverImg")
    suspend fun getCoverImg( ): ServerResult<CoverImage>
    /**
     * Sends a courseId and decodes CourseType.
     */
    @FormUrlEncoded
    @POST("auth/order/checkCourseOrder")
    suspend fun checkCourseOrderUnPay( @Field("courseId") courseId: Int): ServerResult<CourseType>
    @FormUrlEncoded
    @POST("auth/panoCourseCommand/checkPanoChannel")
    suspend fun checkPanoChannel( @Field("courseLessonId") courseLessonId: Int): ServerResult<*>
    /**
     * A POST with the lesson id in the query and an untyped payload.
     */
    @POST("auth/studentEvaluationReport/getEvaluationReport")
    suspend fun getEvaluationReport( @Query("courseLessonId") courseLessonId: String): ServerResult<*>
    @FormUrlEncoded
    @POST("auth/works/evaluationReportListForPage")
    suspend fun getEvaluationReportList( @Field("pageNum") pageNum: Int): ServerResult<PageResult<List<ReportData>>>
    /**
     * getGliveReviewVideo and getReviewVideoList post the same field to the same path but decode
     * GenseeReview and ReviewBean respectively.
     */
    @FormUrlEncoded
    @POST("auth/panoCourseCommand/listLessonReview")
    suspend fun getGliveReviewVideo( @Field("courseLessonId") courseLessonId: Int): ServerResult<GenseeReview>
    @FormUrlEncoded
    @POST("auth/panoCourseCommand/listLessonReview")
    suspend fun getReviewVideoList( @Field("courseLessonId") courseLessonId: Int): ServerResult<ReviewBean>
    /**
     * Multipart upload whose files are list parts while all metadata goes in the query. Each Int
     * and String is required, since none is nullable.
     */
    @POST("auth/works/upload/userwork")
    @Multipart
    suspend fun uploadWorks(@Part list: List<MultipartBody.Part>,
                        @Query("courseLessonId") courseLessonId: Int, @Query("isSync") isSync: Int,
                        @Query("subjectId") subjectId: Int, @Query("content") content: String,
                        @Query("userWorkType") userWorkType: String,
                        @Query("videoMp4") videoMp4: String,
                        @Query("workTitle") workTitle: String,
                        @Query("userWorkId") userWorkId: String
                        ): ServerResult<*>
    /**
     * Sends a single Int under the courseLessonIds field, together with isSync.
     */
    @FormUrlEncoded
    @POST("auth/works/deleteWorksByLessons")
    suspend fun deleteClass(@Field("courseLessonIds") courseLessonIds: Int,
                        @Field("isSync") isSync: Int): ServerResult<*>
    @FormUrlEncoded
    @POST("auth/works/deleteWorks")
    suspend fun deleteWork( @Field("userWorkImgId") userWorkImgId: Int): ServerResult<*>
    /**
     * Image ids arrive as one String, unlike deleteWork's single Int.
     */
    @FormUrlEncoded
    @POST("auth/works/deleteWorksImgs")
    suspend fun deleteWorksImgs(@Field("userWorkImgIds") userWorkImgIds: String,
                                @Field("isSync") isSync: Int): ServerResult<*>
    /**
     * Posts a MerchantParam body. The Any payload is not typed.
     */
    @POST("portal/merchants/applyEnter")
    suspend fun submitMerchant(@Body param: MerchantParam):ServerResult<Any>
    @POST("trade/pay/apply")
    suspend fun applyWxPay(@Body param: ApplyPayParam):ServerResult<WxPayData>
    /**
     * resPid is the only query value, and the reply is a list of VideoInfo.
     */
    @GET("portal/obs/getVideoInfo")
    suspend fun submitTxVideoId(@Query("resPid") resPid: String): ServerResult<ArrayList<VideoInfo>>
    /**
     * Takes a prebuilt RequestBody, which Retrofit sends without running it through the converter,
     * so the caller sets the content type and bytes.
     */
    @POST("userPortrait")
    suspend fun uploadUserDescribe(@Body body: RequestBody): ServerResult<*>
    /**
     * Both telephone and type are required form fields.
     */
    @FormUrlEncoded
    @POST("msg/sendMobileCode")
    suspend fun sendMobileCode(@Field("telephone") telephone: String,
                               @Field("type") type: String):ServerResult<*>
    /**
     * Sends the new and old passwords as two form fields.
     */
    @FormUrlEncoded
    @POST("auth/student/updatePassword")
    suspend fun updatePassword(@Field("newPwd") newPwd:String,
                               @Field("oldPwd") oldPwd:String):ServerResult<*>
    /**
     * cityCode is the only query value.
     */
    @GET("portal/slider/queryOrgBanner")
    suspend fun getSpellActiveSlider(@Query("cityCode") cityCode:String): ServerResult<ArrayList<SpellBanner>>
    /**
     * Posts a PinWordStackDto and decodes the SpellCreate reply.
     */
    @POST("marketing/pin/word-stack/create")
    suspend fun createSpellInfo(@Body param: PinWordStackDto):ServerResult<SpellCreate>
    @POST("trade/order/create")
    suspend fun createSpellOrder(@Body param: OrderSpellParam):ServerResult<String>
    /**
     * getSpellInfo and getJoinSpellUser both look up by one id string on sibling paths.
     */
    @GET("marketing/pin/word-stack/get")
    suspend fun getSpellInfo(@Query("id") id: String):ServerResult<SpellInfo>
    @GET("marketing/pin/people-staff/get")
    suspend fun getJoinSpellUser(@Query("id") id: String):ServerResult<SpellEnterUser>
    /**
     * getSpellClass and getUserSpellClass call the same user-grade path but decode SpellClass and
     * SpellProgressData respectively.
     */
    @GET("marketing/pin/user-grade/get")
    suspend fun getSpellClass(): ServerResult<SpellClass>
    /**
     * Returns the rule data as SpellProgress, with no parameters.
     */
    @GET("marketing/pin/expert-rule/get")
    suspend fun getSpellClassRule(): ServerResult<SpellProgress>
    @GET("marketing/pin/user-grade/get")
    suspend fun getUserSpellClass(): ServerResult<SpellProgressData>
}
