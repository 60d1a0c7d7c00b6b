/*
 * Hosts the Compose fine-image screen inside a fragment. onCreateView inflates a binding that
 * holds a Compose view, and init fills that view with the themed screen. The screen gets a
 * callback that opens the given link with an ACTION_VIEW intent. Because binding is lateinit, init
 * must run only after onCreateView has assigned it, or the access throws.
 */
package com.briritia.app.ui.motorcycle_fine.with_detail.image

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

class MotorcycleFineImageFragment : BaseFragment() {

    override fun init() {
        binding.composeView.setJiringContent {
            JiringTheme {
                MotorcycleFineImageScreen(
                    downloadImage = { downloadLink ->
                        // Open the image link in an external viewer
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(downloadLink))
                        activity?.startActivity(intent)
                    }
                )
            }
        }
    }

    private lateinit var binding: ComposeViewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(inflater, container)

        return binding.root
    }
}
