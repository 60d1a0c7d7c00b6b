/*
 * Shows NationalCodePromptScreen inside an inflated view binding and turns its outcome into an
 * activity result: RESULT_OK when the screen reports success, RESULT_CANCELED when it is cancelled
 * or back is pressed. Each path sets the result before finishing, so the caller can read it.
 */
package com.briritia.app.ui.authentication.national_code

import android.os.Bundle
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.activity.BaseActivity
import com.briritia.app.util.setAppContent

class NationalCodePromptActivity : BaseActivity() {

    private lateinit var binding: ComposeViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ComposeViewBinding.inflate(layoutInflater, null, false)

        disableScreenshot()

        setContentView(binding.root)
        binding.composeView.setAppContent {
            NationalCodePromptScreen(
                onNationalCodeSuccess = ::confirmAndFinish,
                onCancel = ::cancelAndFinish,
            )
        }
    }

    override fun onBackPressed() {
        // Set before super, which may finish the activity.
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    private fun cancelAndFinish() {
        setResult(RESULT_CANCELED)
        finish()
    }

    private fun confirmAndFinish() {
        setResult(RESULT_OK)
        finish()
    }
}
