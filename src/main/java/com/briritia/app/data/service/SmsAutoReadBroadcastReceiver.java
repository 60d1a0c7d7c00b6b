/*
 * Receives SMS Retriever broadcasts and turns the status each one carries into a single listener
 * call. From Android 13 on, the status is read through PlatformApiHelper; before that, it is read
 * with getParcelable.
 */
package com.briritia.app.data.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

import unnamed.PlatformApiHelper;

/**
 * Hands the text of the message the SMS Retriever caught to otpReceiveListener, or tells it that
 * the retriever stopped waiting. Other broadcasts are ignored.
 */
public class SmsAutoReadBroadcastReceiver extends BroadcastReceiver {

    /**
     * Called without a null check, so it must be assigned before the receiver can get a successful
     * or timed-out broadcast.
     */
    public OTPReceiveListener otpReceiveListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null) {
            return;
        }
        Status status = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? (Status) PlatformApiHelper.getSmsRetrieverStatus(extras)
                : (Status) extras.getParcelable(SmsRetriever.EXTRA_STATUS);
        if (status == null) {
            return;
        }
        // Status codes other than SUCCESS and TIMEOUT reach neither listener method.
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                otpReceiveListener.onOTPReceived(extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE));
                break;
            case CommonStatusCodes.TIMEOUT:
                otpReceiveListener.onOTPTimeOut();
                break;
        }
    }

    public interface OTPReceiveListener {
        void onOTPReceived(String message);

        void onOTPTimeOut();
    }
}
