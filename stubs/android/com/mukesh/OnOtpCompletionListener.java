// Small replacement for OtpView (com.mukesh), written for this project.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
