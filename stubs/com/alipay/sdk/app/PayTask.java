/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (Alipay payment is an outside
 * service; this is not the real SDK). payV2 answers as a user who leaves the cashier unpaid:
 * resultStatus "6001", memo "用户中途取消", result "" - unless a test called setPayAnswer(true),
 * then as a paid order: resultStatus "9000", memo "", result "paid" (a plain value of this
 * stand-in's own; the app only passes result and memo on to its log). setPayAnswer is not in the
 * real SDK: tests only, no app code may call it; static for the JVM, so a test that sets it resets
 * it.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static volatile boolean payAnswerPaid = false;

    public PayTask(Activity activity) {
    }

    /** Tests only: true makes the next Alipay payments succeed; false (default) leaves them unpaid. */
    public static void setPayAnswer(boolean paid) {
        payAnswerPaid = paid;
    }

    /**
     * orderInfo and isShowLoading are ignored. The real payV2 opens the cashier and waits, so it
     * must not run on the main thread.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean isShowLoading) {
        Map<String, String> result = new HashMap<>();
        if (payAnswerPaid) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
            result.put("result", "paid");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
        }
        return result;
    }
}
