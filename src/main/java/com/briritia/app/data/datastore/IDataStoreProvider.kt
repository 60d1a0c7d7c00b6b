/*
 * Declares access to stored card activation info, the Shaparak key and key id, bank OTP regexes
 * and the wallet password; reads return their results through DataReceiver or lambda callbacks
 * instead of return values.
 */
package com.briritia.app.data.datastore

import com.briritia.app.data.datastore.dto.CardActivationInfo
import com.briritia.app.data.remote.card_to_card.bank_list.BankDetails

interface IDataStoreProvider {
    fun readCardActivationInfo(receiver: DataReceiver<CardActivationInfo?>)
    /**
     * The default callback does nothing, so callers can skip it.
     */
    fun setShaparakKeyId(shaparakKeyId: String, callback: DataReceiver<String> = DataReceiver { })
    fun setShaparakKey(shaparakKey: String?)
    fun setBanksRegexes(regexes: List<BankDetails>)
    fun setCardActivationInfo(info: CardActivationInfo?)
    fun getShaparakKey(callback: DataReceiver<String?>)
    fun setWalletPassword(passwordHash: String, onStored: (String) -> Unit)
}
