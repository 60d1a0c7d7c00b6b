/*
 * Hosts the Compose set-password screen inside a fragment. onCreateView inflates the binding, and
 * init fills its compose view with SetPasswordScreen, whose completion callback opens the main
 * activity.
 */
package com.briritia.app.ui.authentication.set_password

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.activity.MainActivity
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.util.setAppContent

class SetPasswordFragment : BaseFragment() {

    private lateinit var binding: ComposeViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(inflater, container)
        return binding.rootComposeView
    }

    override fun init() {
        // This reads the lateinit binding, so it must run after onCreateView or it throws.
        binding.composeView.setAppContent {
            SetPasswordScreen {
                // Password set: open the main screen and close this activity
                startActivity(Intent(context, MainActivity::class.java))
                // Finishing the host activity drops it from the back stack, so Back does not
                // return to password setup.
                requireActivity().finish()
            }
        }
    }
}
