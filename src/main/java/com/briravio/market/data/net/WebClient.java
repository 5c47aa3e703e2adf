/*
 * Lazily builds one shared Retrofit proxy for ApiServiceNullData, using Gson for bodies, and
 * returns it to every caller.
 */
package com.briravio.market.data.net;

import android.util.Log;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WebClient {
	private static volatile ApiServiceNullData INSTANCE ;
	private final static String BASE_URL = "https://gateway.example";

	public static ApiServiceNullData getInstance() {
		if (INSTANCE == null) {
			// Double-checked locking on a volatile field: the second null check stops concurrent
			// first calls from building two proxies.
			synchronized (ApiServiceNullData.class) {
				if (INSTANCE == null) {
					INSTANCE = new Retrofit.Builder()
							.baseUrl(BASE_URL)
							.addConverterFactory(GsonConverterFactory.create())
							.build()
							.create(ApiServiceNullData.class);
					Log.i("INSTANCE",BASE_URL);
				}
			}
		}
		return INSTANCE;
	}
}
