/*
 * Declares the Retrofit HTTP endpoints for SMS login, merchant entry, withdraw accounts, order
 * refunds and verification, and video removal. Every method except the two login calls takes the
 * same five headers (token, cid, ctype, device, version) before its body or query, so callers must
 * pass them on each call. Each method returns an unexecuted Call that the caller must run. Several
 * endpoints share SmsYzmBean as their response type.
 */
package com.briravio.market.data.net;

import com.briravio.market.data.net.been.AddCashAccount;
import com.briravio.market.data.net.been.DestroyParam;
import com.briravio.market.data.net.been.LoginParam;
import com.briravio.market.data.net.been.MerchantJoinBean;
import com.briravio.market.data.net.been.MerchantParam;
import com.briravio.market.data.net.been.RefundParam;
import com.briravio.market.data.net.been.SendSmsParam;
import com.briravio.market.data.net.been.SmsYzmBean;
import com.briravio.market.data.net.been.SmsYzmLoginBean;
import com.briravio.market.data.net.been.WithdrawAccount;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface ApiServiceNullData {
	/**
	 * Requests an SMS code. The body is serialized to JSON by the Gson converter that WebClient
	 * registers.
	 */
	@POST("member/sms/send")
	Call<SmsYzmBean> yzmLogin(@Body SendSmsParam sendSmsParam);

	/**
	 * Sends the login parameters and gets a login result back. Like the SMS request, it carries no
	 * headers.
	 */
	@POST("member/mobileLogin")
	Call<SmsYzmLoginBean> yzmCodeLogin(@Body LoginParam loginParam);

	/**
	 * Sends the merchant application as the JSON body after the five common headers.
	 */
	@POST("portal/merchants/applyEnter")
	Call<MerchantJoinBean> submitMerchant(@Header("token")String token, @Header("cid") String cid,
										  @Header("ctype")String ctype, @Header("device")String device,
										  @Header("version")String version, @Body MerchantParam merchantParam);

	@POST("trade/wallet/withdrawAccount")
	Call<SmsYzmBean> addWithdrawAccount(@Header("token") String token, @Header("cid") String cid,
										@Header("ctype")String ctype, @Header("device")String device,
										@Header("version")String version, @Body AddCashAccount addCashAccount);

	/**
	 * Uses the same path as the POST above, but with PUT and a WithdrawAccount body instead of
	 * AddCashAccount.
	 */
	@PUT("trade/wallet/withdrawAccount")
	Call<SmsYzmBean> putWithdrawAccount(@Header("token") String token, @Header("cid") String cid,
										@Header("ctype")String ctype, @Header("device")String device,
										@Header("version")String version, @Body WithdrawAccount withdrawAccount);

	/**
	 * Deletes through POST to a separate path rather than HTTP DELETE, with the account in the
	 * body.
	 */
	@POST("trade/wallet/deleteWithdrawAccount")
	Call<SmsYzmBean> deleteWithdrawAccount(@Header("token") String token, @Header("cid") String cid,
										   @Header("ctype")String ctype, @Header("device")String device,
										   @Header("version")String version, @Body WithdrawAccount withdrawAccount);


	@POST("trade/order/refund")
	Call<SmsYzmBean> applyRefund(@Header("token") String token, @Header("cid") String cid,
								 @Header("ctype")String ctype, @Header("device")String device,
								 @Header("version")String version, @Body RefundParam refundParam);

	/**
	 * Takes the same RefundParam shape as applyRefund.
	 */
	@POST("trade/order/refundCancel")
	Call<SmsYzmBean> cancelApplyRefund(@Header("token") String token, @Header("cid") String cid,
									   @Header("ctype")String ctype, @Header("device")String device,
									   @Header("version")String version, @Body RefundParam refundParam);

	@POST("trade/order/verify")
	Call<SmsYzmBean> destroyOrder(@Header("token") String token,@Header("cid") String cid,@Header("ctype")String ctype,
								  @Header("device")String device,@Header("version")String version,
								  @Body DestroyParam destroyParam);

	/**
	 * This is the only DELETE here. It has no body, so the video id is appended to the URL as the
	 * videoId query parameter.
	 */
	@DELETE("portal/video-works/remove")
	Call<SmsYzmBean> deleteMyVideo(@Header("token") String token,@Header("cid") String cid,@Header("ctype")String ctype,
								   @Header("device")String device,
								   @Header("version")String version,@Query("videoId") String videoId);

}
