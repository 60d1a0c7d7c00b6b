/*
 * Shows the login screen as Compose content and handles its two outcomes. Screenshots are blocked
 * before the view is set. A successful login returns RESULT_OK to the caller, sets the shared
 * LiveData to true, emits on the login event flow, records an analytics login event with method
 * "number" and then closes. Choosing forgot-password opens AuthenticationActivity instead.
 */
package com.briritia.app.ui.authentication.login

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.briritia.app.data.LoginEventManager
import com.briritia.app.data.SharedData
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.activity.AuthenticationActivity
import com.briritia.app.ui.activity.BaseActivity
import com.briritia.app.ui.component.DoubleBackPressToExit
import com.briritia.app.util.setComposeContent
import kotlinx.coroutines.launch

class LoginActivity : BaseActivity() {
    private lateinit var binding: ComposeViewBinding

    private fun logFirebaseLoginEvent() {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.METHOD, "number")
        }
        FirebaseAnalytics.getInstance(mContext)
            .logEvent(FirebaseAnalytics.Event.LOGIN, bundle)
    }

    private fun navigateToAuthenticationActivity() {
        startActivity(Intent(this, AuthenticationActivity::class.java))
        // finishAffinity also closes the activities beneath this one in the task, so Back cannot
        // return to login after switching flows.
        finishAffinity()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ComposeViewBinding.inflate(layoutInflater, null, false)

        disableScreenshot()
        setContentView(binding.root)
        setComposeContent(binding.composeView) {
            DoubleBackPressToExit()
            LoginScreen(
                onLoginSuccess = {
                    setResult(RESULT_OK)
                    SharedData.sharedLiveData.value = true
                    lifecycleScope.launch {
                        // emit is a suspending call, so it has to run inside a coroutine launched
                        // on lifecycleScope.
                        LoginEventManager.loginEventFlow.emit(Unit)
                    }
                    logFirebaseLoginEvent()
                    finish()
                },
                onForgotPassword = { navigateToAuthenticationActivity() }
            )
        }
    }
}
