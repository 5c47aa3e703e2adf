/*
 * Records every request the app sends through the WeChat API while keeping the real behaviour. The
 * Robolectric shadow replaces WXAPIFactory.createWXAPI: it builds the real API object, then
 * returns a wrapper that forwards each call to it and also adds every request passed to sendReq to
 * a shared static list that tests read afterwards.
 */
package com.briravio.market;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches what the app hands to WeChat: the API the stand-in makes, unchanged, except that every
 * request sent is also kept here for tests to read. Registered in robolectric.properties.
 */
@Implements(WXAPIFactory.class)
public class ShadowWXAPIFactory {
    /**
     * The list is static, so it collects requests from every API object in the JVM, and nothing
     * here clears it; a test that checks it must clear it first or allow for earlier entries.
     */
    public static final List<BaseReq> sent = new ArrayList<>();

    @Implementation
    public static IWXAPI createWXAPI(Context context, String appId) {
        // Shadow.directlyOn runs the unshadowed factory method, so the real API is built rather
        // than this shadow calling itself again.
        IWXAPI api = Shadow.directlyOn(WXAPIFactory.class, "createWXAPI",
                ClassParameter.from(Context.class, context), ClassParameter.from(String.class, appId));
        return new IWXAPI() {
            @Override
            public boolean isWXAppInstalled() {
                return api.isWXAppInstalled();
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // The request is recorded before it is forwarded, so it stays in the list even
                // when the real sendReq returns false.
                sent.add(req);
                return api.sendReq(req);
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                return api.handleIntent(intent, handler);
            }
        };
    }
}
