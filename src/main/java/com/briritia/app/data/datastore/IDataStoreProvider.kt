package com.briritia.app.data.datastore

import com.briritia.app.data.datastore.dto.CardActivationInfo
import com.briritia.app.data.remote.card_to_card.bank_list.BankDetails

/**
 * Every method returns Unit, so no call here hands back a value directly.
 */
interface IDataStoreProvider {
    fun setReceiver(receiver: DataReceiver<CardActivationInfo?>)
    fun setToken(token: String, callback: DataReceiver<String> = DataReceiver { })
    fun setShaparakKey(shaparakKey: String?)
    fun setBanksRegexes(regexes: List<BankDetails>)
    fun setCardActivationInfo(info: CardActivationInfo?)
    fun setCardSettings(settings: DataReceiver<String?>)
    fun validatePassword(password: String, inquiry: (String) -> Unit)
}
