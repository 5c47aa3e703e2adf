// Stand-in for UnionPay's UPPayAssistEx (payment app, not rebuilt): it cannot pay, so the activity gets pay_result "fail".
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {
    private static final int REQUEST_CODE = 10;

    /** Answers the calling activity through onActivityResult, as the payment screen would. */
    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        if (!(context instanceof Activity)) return -1;
        Intent data = new Intent().putExtra("pay_result", "fail");
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onActivityResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onActivityResult.setAccessible(true);
                onActivityResult.invoke(context, REQUEST_CODE, Activity.RESULT_OK, data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
        return 0;
    }
}
