/*
 * Shows a card number from the "clipboardData" argument, formatted with dashes, with paste and
 * close buttons. onCreateView inflates the binding and reads the argument, and init then fills the
 * text and wires the buttons, so it needs that binding. Paste hands the raw, unformatted string to
 * the listener from setListener and then dismisses the sheet.
 */
package com.briritia.app.ui.fragment.java

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.briritia.app.databinding.BottomsheetClipboardBinding
import com.briritia.app.ui.fragment.BaseBottomSheet
import com.briritia.app.util.CardNumberFormatter

open class ClipboardBottomSheet : BaseBottomSheet() {
    private var binding: BottomsheetClipboardBinding? = null

    private var clipboardData: String? = null

    private var listener: ClipboardListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomsheetClipboardBinding.inflate(inflater, container, false)

        // When there are no arguments, the card number falls back to an empty string.
        clipboardData = if (arguments != null) requireArguments().getString("clipboardData") else ""

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the sheet from holding the destroyed view, so init would
        // throw after this.
        binding = null
    }

    override fun init() {
        binding!!.tvCardNumber.text = CardNumberFormatter.formatCardNumber(
            clipboardData!!, "-"
        )

        binding!!.btnPaste.setOnClickListener { onPasteButtonClick(it) }
        binding!!.btnClose.setOnClickListener { onCloseClick(it) }
    }

    /**
     * A listener must be set before paste is tapped, because it is dereferenced with !!.
     */
    private fun onPasteClick(data: String) {
        listener!!.onPaste(data)
        dismiss()
    }

    private fun onPasteButtonClick(view: View) {
        onPasteClick(clipboardData!!)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    fun setListener(listener: ClipboardListener?) {
        this.listener = listener
    }

    interface ClipboardListener {
        fun onPaste(cardNumber: String)
    }
}
