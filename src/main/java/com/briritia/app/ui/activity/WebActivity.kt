package com.briritia.app.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Bundle
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.briritia.app.R
import com.google.android.material.appbar.MaterialToolbar

/**
 * Shows a web service: URL in a WebView under a toolbar with Title (WebActivityArgs). With
 * IsCameraNeeded the camera permission is asked for when the activity opens, and a page's request
 * for the camera is granted only while the app holds that permission.
 */
class WebActivity : BaseActivity() {
    private lateinit var args: WebActivityArgs
    private lateinit var webView: WebView

    /**
     * A page's camera request that waits for the user's answer to the permission dialog.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        args = WebActivityArgs.fromBundle(intent.extras ?: Bundle())
        setContentView(R.layout.activity_web)

        val toolbar = ActivityCompat.requireViewById<MaterialToolbar>(this, R.id.web_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = args.title

        webView = ActivityCompat.requireViewById(this, R.id.web_view)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        // Links open inside this WebView rather than in a browser.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                onWebPermissionRequest(request)
            }
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    finish()
                }
            }
        })

        if (args.isCameraNeeded && !isCameraGranted()) {
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
        if (savedInstanceState == null) {
            webView.loadUrl(args.url)
        } else {
            webView.restoreState(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    private fun isCameraGranted() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    /**
     * Only video capture is granted, and only for a page of a service that needs the camera.
     */
    private fun onWebPermissionRequest(request: PermissionRequest) {
        if (!args.isCameraNeeded || PermissionRequest.RESOURCE_VIDEO_CAPTURE !in request.resources) {
            request.deny()
        } else if (isCameraGranted()) {
            request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        } else {
            pendingPermissionRequest = request
            requestPermissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onPermissionResult(granted: Boolean) {
        val request = pendingPermissionRequest ?: return
        pendingPermissionRequest = null
        if (granted) {
            request.grant(arrayOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE))
        } else {
            request.deny()
        }
    }
}
