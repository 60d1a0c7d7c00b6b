/*
 * Shows the offline services screen: inflates a layout holding one Compose view, sets it as the
 * activity content, and renders offlineServicesContent inside it.
 */
package com.briritia.app.ui.offline_services

import android.os.Bundle
import com.briritia.app.databinding.ComposeViewBinding
import com.briritia.app.ui.activity.BaseActivity
import com.briritia.app.util.setComposeContent

class OfflineServicesActivity : BaseActivity() {

    private lateinit var binding: ComposeViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ComposeViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // binding must already be assigned here, since composeView is read from it.
        setComposeContent(binding.composeView) {
            offlineServicesContent()
        }
    }

}
