/*
 * Holds one bank's name, display name, icon URL and list of card-number prefixes, and is
 * Parcelable. Through BankInfoProvider it exposes the icon and prefixes under the interface's
 * property names. The companion object keeps a fixed list of instances.
 */
package com.briritia.app.data.remote.sheba_inquiry.response

import android.os.Parcelable

import com.briritia.app.data.model.BankInfoProvider

import kotlinx.parcelize.Parcelize

@Parcelize
data class BankNameResponse(
    val bankName: String?,
    val bankShowName: String?,
    val icon: String?,
    val pinBanks: List<String>?,
) : Parcelable, BankInfoProvider {
    
    /**
     * These are pass-through getters, so a null icon or pinBanks reaches BankInfoProvider callers
     * as null.
     */
    override val bankIcon: String? get() = icon
    override val bankPinCardNumbers: List<String>? get() = pinBanks

    companion object {
        /**
         * This fixed list of five banks is built once, when the companion object is initialized.
         * Each entry has one to three six-digit prefixes; for example, Parsian lists three.
         */
        val sampleData = listOf(
            BankNameResponse("Pasargad", "پاسارگاد", "https://cdn.example/general/Bank/icon_png/BankPasargad.png", listOf("502229", "639347")),
            BankNameResponse("Parsian", "پارسیان", "https://cdn.example/general/Bank/icon_png/BankPasian.png", listOf("627884", "622106", "639194")),
            BankNameResponse("IranZamin", "ایران زمین", "https://cdn.example/general/Bank/icon_png/BankIranzamin.png", listOf("505785")),
            BankNameResponse("Ansar", "انصار", "https://cdn.example/general/Bank/icon_png/BankAnsar.png", listOf("627381")),
            BankNameResponse("EghtesadeNovin", "اقتصاد نوین", "https://cdn.example/general/Bank/icon_png/BankEghtesad.png", listOf("627412")),
        )

    }

}
