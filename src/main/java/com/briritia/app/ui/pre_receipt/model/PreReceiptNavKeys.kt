/*
 * Constant string keys used to pass and read the preReceipt screen's navigation arguments.
 */
package com.briritia.app.ui.pre_receipt.model

/**
 * Navigation argument keys for preReceipt screen.
 */
object PreReceiptNavKeys {
    const val TITLE = "title"
    const val DESCRIPTION = "description"
    /**
     * The stored key is "iconId", not the constant's name.
     */
    const val ICON = "iconId"
    const val PRICE = "price"
    const val WITH_TAX = "withTax"
    const val DETAILS = "details"
    const val REQUEST = "request"
}
