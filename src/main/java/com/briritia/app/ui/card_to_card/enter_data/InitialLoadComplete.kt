/*
 * Reports the initial load as complete only when all three loaded flags are true.
 */
package com.briritia.app.ui.card_to_card.enter_data

suspend fun isInitialLoadComplete(
    savedCardsLoaded: Boolean,
    bankListLoaded: Boolean,
    savedOriginCardsLoaded: Boolean
): Boolean = savedCardsLoaded && bankListLoaded && savedOriginCardsLoaded
