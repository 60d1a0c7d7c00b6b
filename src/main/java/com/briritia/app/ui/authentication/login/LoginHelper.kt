package com.briritia.app.ui.authentication.login

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.briritia.app.util.Logger

/**
 * Registers a result handler for login processes within an `AppCompatActivity`.
 * This extension function abstracts the logic for handling the result of a login
 * activity, triggering a provided callback on successful login.
 * It logs an unexpected result if the result code is not `RESULT_OK`.
 *
 * @param onLoginSuccess A lambda function that executes the desired action when a login succeeds.
 * @return An `ActivityResultLauncher` configured to handle the login activity result.
 */
fun AppCompatActivity.registerLoginResultHandler(onLoginSuccess: () -> Unit): ActivityResultLauncher<Intent> {
    // Registration must happen before the activity is started, e.g. during onCreate or as a field
    // initializer.
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
        if (result.resultCode == AppCompatActivity.RESULT_OK) {
            onLoginSuccess()
        } else {
            // Any other code, including a cancel from pressing back, is only logged and never
            // calls onLoginSuccess.
            Logger.log(Log.VERBOSE, "Unexpected result code ${result.resultCode}")
        }
    }
}
