/*
 * Hosts a Compose view that shows RateUsScreen inside JiringTheme. onCreateView inflates the
 * binding, and init writes into it, so init must run after onCreateView. The dismiss callback
 * closes the fragment. The market callback fires a view intent and then closes it. Both first
 * check activity, so they do nothing once the fragment is detached.
 */
package com.briritia.app.ui.rate_us

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.setJiringContent

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RateUsFragment : Hilt_RateUsFragment() {
    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComposeViewBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun init() {
        binding.composeView.setJiringContent {
            JiringTheme {
                RateUsScreen(
                    onDismiss = {
                        if (activity != null)
                            dismiss()
                    },
                    navigateToMarket = {
                        if (activity != null) {
                            // Inside run, startActivity resolves on the activity. Activity has no
                            // dismiss, so dismiss resolves on the fragment.
                            activity?.run {
                                val intent = Intent()
                                intent.action = Intent.ACTION_VIEW
                                intent.data = Uri.parse("myket://comment?id=com.briritia.app")
                                startActivity(intent)
                                dismiss()
                            }
                        }
                    }
                )
            }
        }
    }
}
