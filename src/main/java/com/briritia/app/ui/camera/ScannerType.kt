/*
 * Enumerates the scanner kinds, each tied to a string resource id. The first three kinds share the
 * same resource.
 */
package com.briritia.app.ui.camera

import androidx.annotation.StringRes
import com.briritia.app.R

enum class ScannerType(@param:StringRes val objectNameId: Int) {
    CARD_NUMBER(R.string.scanner_object_eng_name),
    ACCOUNT_NUMBER(R.string.scanner_object_eng_name),
    SHEBA_NUMBER(R.string.scanner_object_eng_name),
    SAYYAD_CHEQUE_ID(R.string.scanner_object_sayyad_name),
    GIFT_CARD_NUMBER(R.string.scanner_object_gift_card_name)
}
