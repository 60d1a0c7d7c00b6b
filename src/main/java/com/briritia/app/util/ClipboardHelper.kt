package com.briritia.app.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import com.briritia.app.ui.fragment.java.ClipboardBottomSheet
import com.orhanobut.hawk.Hawk

/**
 * Copies text to the clipboard, and offers a card number found on it for pasting through
 * [ClipboardBottomSheet].
 */
class ClipboardHelper(val context: Context) {
	/** Main-thread handler, so the sheet can be posted from anywhere. */
	val handler = Handler(Looper.getMainLooper())

	private val clipboard: ClipboardManager?
		get() = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

	fun copyToClipboard(label: String?, text: String?) {
		clipboard?.setPrimaryClip(ClipData.newPlainText(label.orEmpty(), text.orEmpty()))
	}

	/** The first item of the clip as text, or null when it is missing or blank. */
	private fun clipText(): String? =
		clipboard?.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()?.takeIf { it.isNotBlank() }

	/**
	 * Shows the sheet for the first valid card number on the clipboard. The same number is offered
	 * only once: after the sheet has been shown, only a newly copied number opens it again.
	 */
	fun showClipboardBottomSheet(fragmentManager: FragmentManager?, listener: ClipboardBottomSheet.ClipboardListener?) {
		val text = clipText() ?: return
		val cardNumber = Regex("\\b(?:\\d{4}[- ]){3}\\d{4}\\b|\\b\\d{16}\\b").findAll(text).map { it.value.replace(Regex("[- ]"), "") }
			.firstOrNull { ValidationHelper.isValidCardNumber(it) } ?: return
		if (Hawk.get("isClipboardSheetShown", false) && cardNumber == Hawk.get("lastCopiedCardNumber", "")) return
		val manager = fragmentManager ?: return
		(manager.findFragmentByTag(TAG) as ClipboardBottomSheet?)?.dismiss()
		val sheet = ClipboardBottomSheet().apply {
			arguments = Bundle().apply { putString("clipboardData", cardNumber) }
			setListener(listener)
		}
		manager.beginTransaction().add(sheet, TAG).commitAllowingStateLoss()
		Hawk.put("isClipboardSheetShown", true)
		Hawk.put("lastCopiedCardNumber", cardNumber)
	}

	/** Like [showClipboardBottomSheet], handing the pasted number to [onDataPasted]. */
	fun processClipboardData(fragmentManager: FragmentManager?, onDataPasted: (String) -> Unit) {
		showClipboardBottomSheet(fragmentManager, object : ClipboardBottomSheet.ClipboardListener {
			override fun onPaste(cardNumber: String) = onDataPasted(cardNumber)
		})
	}

	private companion object {
		const val TAG = "ClipboardBottomSheet"
	}
}
