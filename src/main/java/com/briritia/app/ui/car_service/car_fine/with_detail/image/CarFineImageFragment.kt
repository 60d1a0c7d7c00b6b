/*
 * Hosts a Compose screen in a fragment: onCreateView inflates a binding holding a ComposeView, and
 * init fills it with CarFineImageScreen inside JiringTheme. Each link the screen passes back
 * becomes an ACTION_VIEW intent.
 */
package com.briritia.app.ui.car_service.car_fine.with_detail.image

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.fragment.BaseFragment
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.setJiringContent

class CarFineImageFragment : BaseFragment() {
    private lateinit var binding: ComposeViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ComposeViewBinding.inflate(inflater, container)
        return binding.root
    }

    override fun init() {
        // binding is lateinit, so this must run only after onCreateView has assigned it.
        binding.composeView.setJiringContent {
            JiringTheme {
                CarFineImageScreen { downloadLink ->
                    // Opens the download link in an external viewer
                    Intent(Intent.ACTION_VIEW, Uri.parse(downloadLink)).also {
                        // If the fragment is detached, activity is null and the link is silently
                        // dropped.
                        activity?.startActivity(it)
                    }
                }
            }
        }
    }
}
