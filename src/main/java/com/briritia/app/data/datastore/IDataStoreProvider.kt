package com.briritia.app.data.datastore

import com.briritia.app.data.datastore.dto.CardActivationInfo
import unnamed.CallbackAdapter
import unnamed.CardInquiryFunction

/**
 * Every method returns Unit, so no call here hands back a value directly.
 */
interface IDataStoreProvider {
    fun setReceiver(receiver: DataReceiver)
    fun setToken(token: String)
    fun setBanksRegexes(regexes: List<String>)
    fun setCardActivationInfo(info: CardActivationInfo)
    fun setCardSettings(settings: CallbackAdapter)
    fun validatePassword(password: String, inquiry: CardInquiryFunction)
}
