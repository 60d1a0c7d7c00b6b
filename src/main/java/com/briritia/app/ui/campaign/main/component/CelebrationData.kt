/*
 * Snapshot of one celebration; dismiss copies it with isVisible false, keeping prizeText.
 */
package com.briritia.app.ui.campaign.main.component

import com.briritia.app.util.UiText

data class CelebrationData(val prizeText: UiText?, val isVisible: Boolean)
