// Stand-in for the app's backend server (not the real service): the field list of every bean the app reads from it, so each answer carries all fields with the app's names and types.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Field lists copied from data/net/been (S String, I Int/Long, D Double, B Boolean, [x list of x,
 * a bean name for a nested bean, ? nullable). {@link #bean} fills every field: the given values,
 * coerced to the field's type, and "" / 0 / false / [] / a filled bean for the rest; nullable
 * fields without a value are left out (null).
 */
final class Shapes {
    private static final Map<String, String[][]> SPECS = new HashMap<>();

    private static void s(String name, String spec) {
        String[] parts = spec.split(" ");
        String[][] f = new String[parts.length][];
        for (int i = 0; i < parts.length; i++) {
            int c = parts[i].indexOf(':');
            f[i] = new String[]{parts[i].substring(0, c), parts[i].substring(c + 1)};
        }
        SPECS.put(name, f);
    }

    static {
        s("AddressInfo", "detailAddr:S receiverName:S? telephone:S isdefault:I addressId:S cityId:I districtId:I provinceId:I cityName:S districtName:S provinceName:S");
        s("AnswerBean", "answerType:S? answerContent:S? answerContentText:S? answerContentHtml:S?");
        s("AppKey", "aeskey:S config:S iv:S YOUMEN_KEY:S WX_SECRET:S WX_APPID:S");
        s("ArtWorkContent", "communityWorkId:I imgHeight:I userId:I imgWidth:I workNum:I viewNumber:I imgPath:S workDesc:S workTitle:S userName:S headImg:S viewNumberInfo:S");
        s("AtentionFansContent", "headImg:S userName:S userId:I relationShip:I");
        s("AttentionContent", "relationShip:I");
        s("AuthorInfo", "headImg:S city:S fansCount:I likeCount:I cityId:I provinceId:I userId:I districtId:I province:S district:S followedCount:I nickname:S relationship:I isSelf:B hobby:S unreadMsg:B");
        s("BannerInfo", "imagePath:S url:S? rotationChartName:S rotationType:I courseId:I isWebUrl:B");
        s("BannerInformation", "id:I name:S imgUrl:S videoUrl:S timeLimitedPlay:S? watchTimeLimit:S? videoOnly:B videoPlaybackMode:I showMore:B");
        s("BannerTable", "homeModuleName:S displayType:I homeModuleItems:[BannerInformation?");
        s("BillData", "records:[BillItem total:S size:S current:S orders:[OrdersData searchCount:B pages:S");
        s("BillItem", "id:S title:S amount:S desc:S type:S time:I");
        s("ChainsBean", "id:S merchantsId:S cname:S phone:S opentime:S address:S district:S city:S province:S longitude:S latitude:S ifSelected:I distance:S");
        s("ChildData", "id:S detailName:S parentId:S ifSelected:I listGoodsInfoVo:[GoodsInfo");
        s("CityArea", "parentId:S cityCode:S cityName:S cities:S ifSelected:I circles:[ShopCircle?");
        s("ClassLeftInfo", "id:S detailName:S imgUrl:S parentId:S children:[LeftChildren");
        s("ClassifyBean", "rootVo:ClassLeftInfo lisGoodsVo:[HomeSelectBean");
        s("ClassifyData", "id:S detailName:S imgUrl:S parentId:S ifSelected:I children:[SecondClass");
        s("CollectCourse", "courseId:I courseName:S coverPath:S? teacherName:S collectTime:S startDate:S");
        s("CollectResult", "result:B");
        s("CollectShop", "skuName:S skuImg:S price:S spuId:I attrValuelist:[CollectShop.AttrValue?");
        s("CollectShop.AttrValue", "attr:S attr_value:S");
        s("CommentContent", "commentName:S commentHeadImg:S replyName:S? communityWorkCommentId:I commentLikeNum:I commentLikeStatus:I commentTime:S content:S commentUserId:I");
        s("CommunityMesgContent", "userMessageId:I userId:I messageTplId:I messageParams:S isread:I isdelete:S message:S title:S messageTplNo:I infoId:I times:S workImg:S headImg:S userName:S");
        s("ConfirmCourse", "address:AddressInfo? courseInfo:ConfirmCourse.CourseInfo");
        s("ConfirmCourse.CourseInfo", "courseId:I courseName:S coverPath:S price:S sale:S salePrice:S startDate:S startTime:S teacher:S timeTnterval:S weekDay:S courseDay:S deliveryRequired:I");
        s("ConfirmOrder", "tAddress:AddressInfo? orderGoods:ShopCart.Cart");
        s("ContentBean", "url:S courseType:I");
        s("CourseBuyWeek", "buyCourseWeekList:[CourseBuyWeek.BuyWeek");
        s("CourseBuyWeek.BuyWeek", "dayOfWeek:I currentDate:S dayOfWeekMean:S timeList:[CourseBuyWeek.Time");
        s("CourseBuyWeek.Time", "courseLessonId:I courseTimes:S timeQuantumId:I courseBuy:B beyondDate:B");
        s("CourseInfo", "countgensee:I countvideo:I courseId:I courseName:S courseType:I coverPath:S summary:S summaryHtml:S teacherName:S coursePrice:S price:S sale:S isBuy:B ispublish:I subjectName:S subjectId:I frozenStatus:I frozenEndTime:S? frozenLessonNum:I? courseOutlineHtml:S? startDate:S endDate:S isShow:S isLive:B");
        s("CourseLesson", "startDate:S startTime:S courseLessonId:I courseLessonName:S? teachingMethod:I courseLessonSn:S courseGenseeId:I courseVideoId:I endTime:S genseeStatus:I roomId:S reviewId:S videoUrl:S duration:S mp4:S vid:S studentToken:S studentClientToken:S recordStatus:I studentCode:S courseType:I channelState:I isPano:B channelReviewList:[ReviewData token:S frozenStatus:I frozenLessonNum:I ifFrozen:B");
        s("CourseLessonList", "courseLessonId:I courseId:I courseName:S imgPath:S userWorkImgNum:I courseLessonName:S isSync:I courseLessonNum:I");
        s("CourseOrderInfo", "order:CourseOrderInfo.Order orderItem:CourseOrderInfo.OrderItem? nowTime:S orderShipping:CourseOrderInfo.OrderShipping?");
        s("CourseOrderInfo.Order", "orderId:I status:I teacherName:S orderAmount:S orderNo:S createTime:S updateTime:S payAmount:S endDate:S sendStatus:I orderName:S courseWeek:S purchaserName:S telephone:S deliveryRequired:I courseType:I? courseId:I");
        s("CourseOrderInfo.OrderItem", "coverPath:S endTime:S coursePrice:S courseName:S startDate:S timeTnterval:S weekDay:S");
        s("CourseOrderInfo.OrderShipping", "logisticsCompany:S receiverName:S telephone:S provinceName:S cityName:S districtName:S detailAddr:S logisticsNo:S sendTime:S createTime:S orderNo:S");
        s("CourseSubject", "subjectId:I subjectName:S");
        s("CourseType", "status:B");
        s("CoverImage", "list:[CoverImage.DataList shareUrl:S");
        s("CoverImage.DataList", "type:I path:S");
        s("CreateOrder", "orderNo:S orderId:S");
        s("CustomerTag", "tagId:I tagName:S?");
        s("Experience", "title:S list:[FormalCourse");
        s("FormalCourse", "courseId:I courseName:S coverPath:S courseIntroduction:S price:S sale:S");
        s("GenseeBackPlay", "videoUrl:S studentToken:S reviewId:S");
        s("GenseeReview", "genseeBackPlay:GenseeBackPlay");
        s("GoodsInclude", "name:S subList:[SubList");
        s("GoodsInfo", "address:S distance:S district:S id:S imgUrl:S name:S originalPrice:S promotionPrice:S settlementPrice:S styleId:S volume:S");
        s("HomeSelectBean", "id:S originalPrice:S settlementPrice:S district:S distance:S name:S promotionPrice:S imgUrl:S merchantsId:S share:S styleId:S address:S videoId:S video:VideoInfo? merchantsInfoVo:MerchantsInfoVo salesVolume:S discount:S ifSelected:I goodsType:S volume:S");
        s("HomeTabData", "id:S detailName:S imgUrl:S parentId:S ifSelected:I styleCode:S? children:[ChildData");
        s("HomeTopData", "listSlider:[SliderData showWord:S openCities:[OpenCity listHotWords:[S");
        s("HuaweiParam", "signature:S expire:S policy:S");
        s("IntroduceBean", "theme:S templateImg:[TemplateImgData");
        s("IntroduceModelBean", "theme:S isSelected:B imgPath:S");
        s("InviteStarRecord", "name:S createTime:S state:S");
        s("InvitedRecord", "merchantsId:S mname:S telephone:S address:S circleId:S starLevel:S openingHours:S portrait:S district:S city:S province:S longitude:S latitude:S isSelfTicket:S createTime:S isChain:S");
        s("InvoiceOrderBean", "orderId:S title:S quantity:S orderAmount:S price:S orgPrice:S createTime:S expireTime:S goodsId:S goodsImg:S? status:S refundStatus:S evaluateStatus:S merchantId:S merchantName:S merchantImg:S merchantLongitude:S merchantDimension:S ifSelected:I address:S");
        s("InvoiceOrderList", "totalAmount:S orderSimpleDtoList:[InvoiceOrderBean");
        s("InvoiceRecord", "records:[InvoiceRecordItem total:S size:S current:S orders:[OrdersData searchCount:B pages:S");
        s("InvoiceRecordItem", "id:S invId:S invTitleName:S invCode:S invBank:S invBankCode:S invFirmSite:S invFirmPhone:S invDirectory:S invAmount:S createTime:S invMail:S invRemarks:S checkState:S orderIdList:[S checkUrl:S invoiceVO:InvoiceVOData invTitle:S");
        s("InvoiceTitle", "records:[InvoiceTitleBean total:S size:S current:S orders:[S searchCount:B pages:S");
        s("InvoiceTitleBean", "id:S invDef:S invType:S userId:S invTitle:S invCode:S invBank:S invBankCode:S invFirmSite:S invFirmPhone:S");
        s("InvoiceVOData", "id:S invDef:S invType:S userId:S invTitleName:S invCode:S invBank:S invBankCode:S invFirmSite:S invFirmPhone:S invTitle:S");
        s("LeftChildren", "id:S detailName:S parentId:S ifSelected:I listGoodsInfoVo:[HomeSelectBean?");
        s("LightClassOrder", "orderNo:S orderId:S orderType:S");
        s("LinkUserInfoVo", "id:S name:S icon:S");
        s("LoginInfo", "isBuy:B realName:S isRemindBox:B headImg:S nickName:S telephone:S isExistenceLogin:B userId:S token:S username:S");
        s("LogisticsMsg", "nu:S state:S com:S data:[LogisticsMsg.Data");
        s("LogisticsMsg.Data", "time:S ftime:S context:S");
        s("MerchantInfo", "userId:S merchantsName:S addressInfo:S area:S state:S createTime:S updateTime:S");
        s("MerchantJoinBean", "code:I msg:S? success:B data:MerchantInfo shortCode:I");
        s("MerchantRecommand", "id:S name:S description:S originalPrice:S goodsState:S promotionPrice:S settlementPrice:S validTimeBegin:S validTimeEnd:S sellInvalidBegin:S sellInvalidEnd:S useTime:S totalQuantity:S starScore:S salesVolume:S volume:S styleId:S merchantsId:S isFreeAppointment:B isOverdueBack:B isAnytimeBack:B goodsInclude:B merchantsDto:S rateDto:S imgUrl:S? createTime:S distance:S profit:S styleDto:S share:S videoId:S video:VideoInfo chainNumber:S useRole:S goodsType:S detailImg:S maxScope:S minScope:S status:S discount:S shareText:S isLimit:S firstStyle:S scout:S discountPrice:S isLike:S");
        s("MerchantsDto", "merchantsId:S mname:S telephone:S address:S circleId:S starLevel:S openingHours:S portrait:S state:S district:S city:S province:S longitude:S latitude:S isSelfTicket:S isChain:S createTime:S");
        s("MerchantsInfoVo", "merchantsId:S mname:S description:S telephone:S portrait:S? address:S");
        s("MessageBean", "id:S content:S state:S createTime:S? createBy:S cityCode:S");
        s("ModuleBean", "homeModuleName:S displayType:I homeModuleItems:[ModuleItemBean");
        s("ModuleItemBean", "id:I name:S imgUrl:S videoUrl:S timeLimitedPlay:S? watchTimeLimit:S? videoOnly:B videoPlaybackMode:I showMore:B");
        s("MsgTypeCount", "contentNum:I fanNum:I likeNum:I allNum:I");
        s("MulTiMerchantBean", "merchantsId:S mname:S description:S telephone:S address:S circleId:S starLevel:S openingHours:S portrait:S state:S district:S city:S province:S longitude:S latitude:S isSelfTicket:S isChain:S listChains:[ChainsBean");
        s("MyContract", "contractId:I contractImgPath:S paymentTime:S orderNo:S orderPackage:S courseName:S");
        s("MyUserInfo", "id:S userNumber:S username:S realName:S name:S email:S cellphone:S sex:S icon:S birthday:S hobby:S invitedCode:S birthdayStr:S cityCode:S relativeId:S roles:[S createdTime:S");
        s("MyWork", "userWorksId:I tag:I isSync:I imgWidth:I imgHeight:I imgPath:S subjectName:S workIntroduction:S userWorkImgId:I comment:S auditStatus:I auditContent:S teacherName:S voiceComment:S");
        s("MyWorkCourse", "courseName:S courseLessonNum:I courseLessonList:[CourseLessonList courseId:I");
        s("MyWorkCourseLesson", "courseLessonId:I courseName:S userWorkImgNum:I userWorkImgId:I isSync:I courseLessonName:S imgPath:S ifCanDelete:I courseId:I");
        s("NewCount", "count:I");
        s("NewDynamic", "infoManageId:I newTitle:S newContent:S showImage:S newContentHtml:S source:S");
        s("NewHomePageData", "slidesShow:BannerTable jumpAction:BannerTable modules:[ModuleBean news:[NewTrends");
        s("NewTrends", "newTitle:S newContentHtml:S newContent:S createTime:S infoManageId:S showImage:S source:S");
        s("ObsPicture", "img_url:[S");
        s("OffLineRepair", "offlineCampusId:I offlineCampusImg:S offlineCampusName:S introduce:S introduceDetail:S introduceDetailHtml:S addressInfo:S telephone:S");
        s("OpenCity", "cityName:S cityCode:S id:S parentId:S ifSelected:I");
        s("OperationInnerData", "ifCanSelectSmall:I userWorkId:I userWorkImgId:I imgPath:S comment:S voiceComment:S");
        s("OperationOutBean", "workIntroduction:S userWorkId:I createTime:S ifCanSelect:I isSync:I subjectId:I workTitle:S? subjectName:S auditStatus:I auditContent:S? imgList:[OperationInnerData");
        s("OrderAddress", "orderNo:S logisticsNo:S detailAddr:S receiverName:S provinceName:S cityName:S districtName:S");
        s("OrderDetail", "orderId:S orderNo:S title:S quantity:S orderAmount:S price:S orgPrice:S createTime:S expireTime:S? goodsId:S goodsImg:S? status:S refundStatus:S evaluateStatus:S statusStr:S merchantId:S merchantName:S merchantImg:S? time:S moreAddress:B merchantLongitude:S merchantDimension:S goodsType:S bizId:S organizeDto:OrganizeDto? address:S");
        s("OrderDetailBean", "orderId:S goodsId:S title:S quantity:S price:S orgPrice:S goodsImg:S? status:S refundStatus:S evaluateStatus:S merchantLongitude:S merchantDimension:S goodsContentList:[GoodsInclude merchantId:S chainId:S? useRole:S merchantName:S merchantImg:S? useTime:S distance:S isFreeAppointment:B isOverdueBack:B isAnytimeBack:B moreAddress:B invoice:S address:S createTime:S verifyTime:S? payTime:S? validTimeBegin:S? validTimeEnd:S? orderNo:S orderAmount:S actualAmount:S goodsType:S bizId:S organizeDto:OrganizeDto? remainSeconds:S");
        s("OrderInfo", "courseId:I courseName:S createTime:S endDate:S orderAmount:S orderName:S orderCoverPath:S status:I orderNo:S orderId:I teacherName:S sendStatus:I courseType:I deliveryRequired:I courseWeek:S payAmount:S startDate:S timeTnterval:S weekDay:S");
        s("OrderListBean", "records:[OrderDetail total:S size:S current:S orders:[OrdersData searchCount:B pages:S");
        s("OrdersData", "asc:B column:S");
        s("OrganizeDto", "personNum:S type:S date:S address:S msg:S styleCode:S leaderId:S userIsLeader:B");
        s("PanoOpenClass", "userName:S userId:S isOpenClass:B token:S classType:I lessonName:S");
        s("PanoToken", "token:S");
        s("PayProduct", "productCode:S productName:S merchantCode:S channelCode:S payType:S");
        s("PayTypeData", "payProductList:[PayProduct");
        s("PerfectBean", "id:S detailName:S parentId:S ifSelect:I listGoodsInfoVo:S");
        s("PinUserGradeDto", "userId:S discount:S pinName:S avgPrice:S disCountName:S");
        s("Province", "arealevel:I id:I name:S parentId:I");
        s("PushVideoBean", "id:S orderNo:S goodsId:S coverUrl:S urlCover:S urlVideo:S descr:S browseNumber:S checkState:S createTime:S videoGoodsInfoVO:VideoGoodsInfoVO videoUserInfoVO:VideoUserInfoVO tencentVideoParam:TencentVideoParam videoNode:S");
        s("QRCode", "realName:S QRCode:S salespersonId:I wechat:S");
        s("RateDto", "goodsInfoId:S rateTalentPromote:S rateSalesMerchant:S rateSalesTalent:S");
        s("RefundInfo", "reasonList:[S ruleTips:S");
        s("RefundReason", "amount:S createTime:S id:S orderNo:S reason:S reasonRemark:S refundOrderNo:S remark:S status:S");
        s("ReportData", "courseLessonId:I courseName:S coverPath:S reportId:I courseLessonName:S");
        s("ReviewBean", "channelReviewList:[ReviewData");
        s("ReviewData", "streamId:S courseByteName:S isSelected:B fileKey:S videoUrl:S createTime:S failureTime:S");
        s("RobotQuestion", "id:I questionContent:S?");
        s("RuleVoList", "id:S name:S discount:S progress:I conditionEnd:S");
        s("ScoutStatus", "id:S userId:S phone:S inviteCode:S createTime:S evidence:S name:S state:S");
        s("SecondClass", "id:S detailName:S parentId:S ifSelected:I listGoodsInfoVo:S");
        s("ShareHighLight", "id:S name:S description:S originalPrice:S goodsState:S promotionPrice:S settlementPrice:S validTimeBegin:S validTimeEnd:S sellInvalidBegin:S sellInvalidEnd:S totalQuantity:S starScore:S salesVolume:S volume:S styleId:S merchantsId:S isFreeAppointment:B isOverdueBack:B isAnytimeBack:B goodsInclude:S merchantsDto:MerchantsDto rateDto:RateDto imgUrl:S createTime:S distance:S profit:S styleDto:S share:S videoId:S shareText:S detailImg:S video:VideoInfo chainNumber:S useRole:S status:S discount:S isLimit:S");
        s("ShopCart", "shopCartExtList:[ShopCart.Cart storeName:S storeId:I");
        s("ShopCart.Cart", "shopCartId:I isSelect:B attrValue:S num:S price:S storeName:S skuImg:S spuName:S sumPrice:S sumcount:S skuId:I salePrice:S sumSalePrice:S skuName:S spuId:I shopCartNo:S");
        s("ShopCircle", "id:S cityCode:S ifSelected:I name:S");
        s("ShopGoodsInfo", "id:S name:S description:S originalPrice:S goodsState:S promotionPrice:S settlementPrice:S validTimeBegin:S validTimeEnd:S sellInvalidBegin:S sellInvalidEnd:S useTime:S totalQuantity:S starScore:S salesVolume:S volume:S styleId:S merchantsId:S isFreeAppointment:B isOverdueBack:B isAnytimeBack:B goodsInclude:[GoodsInclude merchantsDto:MerchantsDto rateDto:RateDto imgUrl:S createTime:S distance:S? profit:S styleDto:S share:S videoId:S video:VideoInfo chainNumber:S useRole:S status:StatusData shareText:S detailImg:S? detailImag:S? goodsType:S maxScope:S? minScope:S? pinUserGradeDto:PinUserGradeDto isLike:B discount:S");
        s("ShopInfo", "spuinfo:ShopInfo.SpuInfo skuinfo:[ShopInfo.SkuInfo");
        s("ShopInfo.SkuInfo", "skuId:I skuCode:S skuImg:S skuName:S price:S skuDetail:S attrValueList:[CollectShop.AttrValue salePrice:S skuDetailHtml:S");
        s("ShopInfo.SpuInfo", "spuId:I spuImg:S spuName:S price:S spuIntroduction:S spuDetailHtml:S");
        s("ShopItem", "spuId:I spuName:S spuImg:S price:S salePrice:S");
        s("ShopOrderDetail", "orderNo:S orderDate:S shippingAddress:S sendStatus:I sendTime:S logisticsTime:S logisticsNo:S logisticsCompany:S logisticsInfo:S purchaserName:S telephone:S orderStatus:I itemInfoList:[ShopOrderDetail.ShopInfo");
        s("ShopOrderDetail.ShopInfo", "skuImg:S skuName:S skuAttrMap:[CollectShop.AttrValue price:S salePrice:S sumSalePrice:S sumPrice:S payAmount:S orderAmount:S num:I");
        s("ShopOrderList", "orderId:I orderNo:S skuImg:S orderName:S num:I storeName:S orderDate:S orderAmount:S payAmount:S skuAttrMap:[CollectShop.AttrValue logisticsNo:S status:S sendStatus:S itemList:[ShopOrderDetail.ShopInfo");
        s("ShopSubtract", "shopCart:ShopCart.Cart");
        s("SliderData", "id:S goodsUrl:S cityCode:S imgPath:S extensions:S active:S style:S goodsId:S merchantsId:S backColor:S");
        s("SmsYzmBean", "code:I msg:S? success:B data:S shortCode:I");
        s("SmsYzmLoginBean", "code:I msg:S? success:B data:UserInfoData shortCode:I");
        s("SpellBanner", "id:S goodsUrl:S imgPath:S cityCode:S isOrg:S extensions:S cityDTO:S merchantsDto:S goodsDto:S active:S style:S goodsId:S merchantsId:S backColor:S");
        s("SpellClass", "userId:S pinName:S discount:S gapNumber:S gapNumberRate:S averagePrice:S discountPrice:S");
        s("SpellCreate", "id:S goodsId:S personNumber:S type:S remark:S appointTime:S appointTimeStr:S address:S averagePrice:S mnameId:S");
        s("SpellEnterUser", "betweenSecond:S gapPerson:S isShow:S status:S stopTime:S stopTimeStr:S userInfoPinDtoList:[UserInfoPinDtoList");
        s("SpellInfo", "id:S userId:S pinName:S pinNameCode:S merchantsId:S mname:S address:S goodsId:S imgUrl:S styleCode:S goodsName:S personNumber:S type:S remark:S appointTime:S averagePrice:S discount:S soloDiscountPrice:S linkUserInfoVo:LinkUserInfoVo");
        s("SpellProgress", "pinExpertRuleVoList:[RuleVoList pinRuleWarn1:S pinRuleWarn2:S pinRuleWarn3:S");
        s("SpellProgressData", "userId:S pinName:S discount:S gapNumber:S gapNumberRate:S pinNameCode:S averagePrice:S discountPrice:S");
        s("SplitDetail", "amount:S statusStr:S status:S splitType:S createTime:S splitNo:S processList:[WithDrawProcess goodsName:S quantity:S orderAmount:S userName:S scoutName:S merchantName:S");
        s("StatusData", "msg:S code:S");
        s("StorePhone", "requestId:S code:S message:S secretBindDTO:StorePhoneData");
        s("StorePhoneData", "subsId:S secretNo:S extension:S");
        s("SubList", "name:S quantity:S price:S");
        s("SubjectContent", "subjectId:I ifSelected:I subjectName:S");
        s("SubjectTag", "communityTagId:I ifSelected:I tagName:S");
        s("SubjectType", "categoryId:I categoryName:S");
        s("SystemMessage", "createTime:S message:S messageTplId:I title:S isread:I infoId:S? userMessageId:I content:ContentBean messageTplNo:I");
        s("TXUGCsignature", "signature:S");
        s("TeacherStyle", "teacherStyleId:I teacherImg:S teacherName:S introduce:S teacherRotationImg:S detailIntroductionHtml:S detailIntroduction:S");
        s("TeacherType", "typeName:S typeId:I");
        s("TemplateImgData", "imgPath:S borderImgPath:S isSelected:B logoImgPath:S");
        s("TencentVideoParam", "height:S width:S");
        s("ToadayOrderInfo", "amount:S orderCount:S");
        s("TopTalentContent", "headImg:S likeCount:I likeStatus:I userName:S userId:I");
        s("UnionPay", "tn:S");
        s("UploadParam", "evidence:[S upUrls:[S params:HuaweiParam accesskeyid:S");
        s("UserCourse", "courseType:I courseId:I courseName:S coverPath:S teacherName:S endDate:S endTime:S coursePrice:S courseweek:S frozenStatus:I frozenEndTime:S sale:S startDate:S timeTnterval:S weekDay:S");
        s("UserInfoData", "birthday:S roles:[S sex:S icon:S otherType:S access_token:S realName:S password:S name:S cellphone:S id:S otherUserId:S userNumber:S expires_in:S email:S relativeId:S username:S");
        s("UserInfoPinDtoList", "id:S cellphone:S icon:S ifLeader:S ifPhone:S");
        s("UserStudayContent", "orderId:I courseId:I courseType:I coverPath:S courseName:S teacherName:S courseweek:I endDate:S ispublish:I startDate:S timeTnterval:S weekDay:S");
        s("UserWorkContent", "communityWorkId:I imgHeight:I userId:I imgWidth:I workNum:I viewNumber:I imgPath:S workDesc:S workTitle:S userName:S headImg:S auditStatus:I auditContent:S viewNumberInfo:S");
        s("Version", "versionCode:S url:S isupdate:I remark:S isdelete:I version:S preonline:S");
        s("VersionControl", "androidVersion:S isForceUpdate:B");
        s("VideoDetail", "imgUrl:S videoUrl:S? words:S contentType:I timeLimitedPlay:S? watchTimeLimit:S? videoPlaybackMode:I? description:S?");
        s("VideoGoodsInfoVO", "id:S name:S discount:S originalPrice:S promotionPrice:S");
        s("VideoInfo", "videoUrl:S? width:S? height:S? coverUrl:S?");
        s("VideoListBean", "records:[VideoListInfo total:S size:S current:S orders:[OrdersData searchCount:B pages:S");
        s("VideoListInfo", "id:S orderNo:S goodsId:S urlCover:S urlVideo:S descr:S browseNumber:S checkState:S createTime:S videoGoodsInfoVO:VideoGoodsInfoVO videoUserInfoVO:VideoUserInfoVO tencentVideoParam:TencentVideoParam videoNode:S");
        s("VideoPassword", "status:B token:S");
        s("VideoUserInfoVO", "id:S name:S icon:S? discount:S? originalPrice:S");
        s("WXOrder", "sign:S prepayId:S partnerId:S appId:S packageValue:S timeStamp:S nonceStr:S");
        s("WalletBalance", "totalAmount:S canWithdrawAmount:S");
        s("WithDrawDetail", "amount:S statusStr:S status:S withdrawAccount:S withdrawNo:S createTime:S processList:[WithDrawProcess");
        s("WithDrawProcess", "desc:S pass:B time:S?");
        s("WithdrawAccountBean", "id:S realName:S accountNumber:S defaultShow:S accountType:S remark:S");
        s("WorkDetailContent", "headImg:S timeStr:S communityWorkId:I workTile:S workDesc:S likeNum:I commentNum:I realName:S userName:S workUserId:I likeStatus:I communityWorkType:I workImgsList:[WorkDetailContent.ImageBean time:I relationship:I auditStatus:I auditContent:S isdelete:I subjectName:S");
        s("WorkDetailContent.ImageBean", "communityWorkImgId:I communityWorkId:I imgPath:S imgWidth:I imgHeight:I imgSort:I");
        s("WxPayData", "prepay_id:S appid:S partnerid:S prepayid:S packages:S nonceStr:S timeStamp:S signType:S paySign:S");
    }

    /** A bean of class name: optional JsonObject base first, then key/value pairs that override it. */
    static JsonObject bean(String name, Object... args) {
        String[][] spec = SPECS.get(name);
        if (spec == null) throw new IllegalArgumentException("no bean " + name);
        Map<String, Object> values = new HashMap<>();
        int start = 0;
        if (args.length % 2 == 1) {
            Object base = args[0];
            if (base instanceof JsonObject) for (Map.Entry<String, JsonElement> e : ((JsonObject) base).entrySet()) values.put(e.getKey(), e.getValue());
            else if (base instanceof Map) for (Map.Entry<?, ?> e : ((Map<?, ?>) base).entrySet()) values.put(String.valueOf(e.getKey()), e.getValue());
            start = 1;
        }
        for (int i = start; i + 1 < args.length; i += 2) values.put((String) args[i], args[i + 1]);
        JsonObject o = new JsonObject();
        for (String[] f : spec) {
            JsonElement v = coerce(f[1], values.get(f[0]));
            if (v != null) o.add(f[0], v);
        }
        return o;
    }

    /** A list of beans of class name built from the given objects. */
    static JsonArray beans(String name, Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object it : items) a.add(bean(name, it));
        return a;
    }

    private static JsonElement coerce(String type, Object v) {
        boolean nullable = type.endsWith("?");
        String t = nullable ? type.substring(0, type.length() - 1) : type;
        if (v instanceof JsonNull) v = null;
        if (v == null) {
            if (nullable || t.equals("A")) return null;
            switch (t) {
                case "S": return new JsonPrimitive("");
                case "I": return new JsonPrimitive(0);
                case "D": return new JsonPrimitive(0.0);
                case "B": return new JsonPrimitive(false);
                default: return t.startsWith("[") ? new JsonArray() : bean(t);
            }
        }
        if (t.startsWith("[")) {
            String et = t.substring(1);
            JsonArray a = new JsonArray();
            Iterable<?> src = v instanceof JsonArray ? (JsonArray) v : v instanceof List ? (List<?>) v : List.of(v);
            for (Object x : src) { JsonElement e = coerce(et, x); a.add(e == null ? JsonNull.INSTANCE : e); }
            return a;
        }
        String text = v instanceof JsonPrimitive ? ((JsonPrimitive) v).getAsString() : v instanceof JsonElement ? null : String.valueOf(v);
        switch (t) {
            case "S": return new JsonPrimitive(text != null ? text : v.toString());
            case "I":
                try { return new JsonPrimitive(v instanceof Number ? ((Number) v).longValue() : Long.parseLong(text.trim())); }
                catch (RuntimeException e) { return new JsonPrimitive(0); }
            case "D":
                try { return new JsonPrimitive(v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(text.trim())); }
                catch (RuntimeException e) { return new JsonPrimitive(0.0); }
            case "B": return new JsonPrimitive(v instanceof Boolean ? (Boolean) v : "true".equals(text) || "1".equals(text));
            case "A": return v instanceof JsonElement ? (JsonElement) v : Backend.GSON.toJsonTree(v);
            default: return bean(t, v instanceof JsonElement || v instanceof Map ? v : new JsonObject());
        }
    }
}
