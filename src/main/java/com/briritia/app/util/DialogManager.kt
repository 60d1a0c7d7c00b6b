package com.briritia.app.util

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.briritia.app.ui.activity.BaseActivity
import com.briritia.app.ui.custom.JiringDialog

object DialogManager {
    private var currentDialogTag: String? = null

    /** Tag of the dialog shown last, or null once it was dismissed. */
    val currentDialog: String? get() = currentDialogTag

    fun dismissDialog(activity: FragmentActivity, tag: String) {
        try {
            val existingFragment = activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment
            existingFragment?.apply {
                // dismiss() throws once state is saved, so the state-loss variant is used then.
                if (isAdded && !isStateSaved) {
                    dismiss()
                } else {
                    dismissAllowingStateLoss()
                }
            }
            // Clears the tracked tag only when it names the dialog being closed.
            if (currentDialogTag == tag) {
                currentDialogTag = null
            }
        } catch (e: IllegalStateException) {
            // Handle the case where the activity is in an invalid state
        }
    }

    fun showCustomDialog(
        context: BaseActivity,
        title: String?,
        message: String?,
        positiveButtonText: String,  // باید غیر nullable باشه
        negativeButtonText: String?,
        isCancellable: Boolean,
        onPositiveClicked: () -> Unit,
        onNegativeClicked: () -> Unit
    ) {
        // Clear any existing dialogs first
        try {
            // Clear all dialogs from the fragment manager
            context.supportFragmentManager.fragments.forEach { fragment ->
                if (fragment is DialogFragment) {
                    // Closes every DialogFragment in this manager, so only one custom dialog is
                    // ever visible.
                    fragment.dismissAllowingStateLoss()
                }
            }
            currentDialogTag = null
        } catch (e: IllegalStateException) {
            // Handle state errors when fragment manager is in invalid state
        }

        // A fixed tag, so dismissDialog(activity, "CustomDialog") can find this dialog.
        val newDialogTag = "CustomDialog"
        currentDialogTag = newDialogTag

        val dialog = JiringDialog.Builder(context).apply {
            title?.let { setTitle(it) }
            setMessage(message)

            // تنظیم دکمه مثبت
            setPositiveButton(positiveButtonText, true) { onPositiveClicked() }

            // تنظیم دکمه منفی
            setNegativeButton(negativeButtonText, true) { onNegativeClicked() }

            // create() result is force-unwrapped, so a null from the builder throws here.
            setCancelable(isCancellable)
        }.create()!!

        // Check fragment manager state before showing
        val fragmentManager = context.supportFragmentManager

        // Only show if activity is still in a valid state
        if (context.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
            !fragmentManager.isStateSaved) {
            dialog.show(fragmentManager, newDialogTag)
        } else {
            // When not resumed, showing is put off to a later main-loop pass. It is skipped if the
            // activity is finishing by then, and waits for the next resume if state is saved.
            Handler(Looper.getMainLooper()).post {
                if (!context.isFinishing) {
                    if (!fragmentManager.isStateSaved) {
                        dialog.show(fragmentManager, newDialogTag)
                    } else {
                        context.lifecycle.addObserver(object : LifecycleEventObserver {
                            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                                if (event == Lifecycle.Event.ON_RESUME) {
                                    source.lifecycle.removeObserver(this)
                                    if (!context.isFinishing && !fragmentManager.isStateSaved &&
                                        currentDialogTag == newDialogTag
                                    ) {
                                        dialog.show(fragmentManager, newDialogTag)
                                    }
                                }
                            }
                        })
                    }
                }
            }
        }
    }
}
