package com.briritia.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityCompat
import com.briritia.app.R

/**
 * First screen for a user without a token: the logo, the app name and a button that opens
 * sign-up (AuthenticationActivity).
 */
class IntroActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        ActivityCompat.requireViewById<View>(this, R.id.intro_start_button).setOnClickListener { handleClick(this, it) }
    }

    private fun navigateToAuthenticationActivity() {
        startActivity(Intent(this, AuthenticationActivity::class.java))
        // Back from sign-up leaves the app instead of returning here.
        finish()
    }

    companion object {
        @JvmStatic
        fun handleClick(activity: IntroActivity, view: View) {
            activity.navigateToAuthenticationActivity()
        }
    }
}
