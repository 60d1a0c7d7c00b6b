/*
 * Names UserWallet as Wallet; both names denote one type.
 */
package com.briritia.app.domain.model

typealias Wallet = UserWallet
