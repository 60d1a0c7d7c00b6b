/*
 * Keeps composable lambdas in one object so each is created once and reused: two build items
 * inside a lazy list scope, a bold result label row and a small vertical gap, and a third, with no
 * receiver, renders the full history content from sample data with events ignored.
 */
package com.briritia.app.ui.inquiry_result_history

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.briritia.app.R
import com.briritia.app.data.model.Transaction
import com.briritia.app.data.remote.inquriy_result_history.response.InquiryResultHistoryResponse
import com.briritia.app.ui.component.CustomText

import unnamed.VerticalSpacer

@Suppress("FunctionName", "ktlint:standard:function-naming")
internal object InquiryResultHistoryScreenLambdas {
    // Sticky header of the history list
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        CustomText(text = stringResource(R.string.label_result) + ":",
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.background,
                    RoundedCornerShape(4.dp))
                .padding(horizontal = 8.dp, vertical = 12.dp),
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold))
    }

    /**
     * Needs a LazyItemScope receiver, so it can only be emitted as an item of a lazy list; it
     * passes a bare Modifier.
     */
    val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        VerticalSpacer(4, Modifier)
    }

    /**
     * Takes no receiver; the state keeps loading at its default of false, and the car documents
     * inquiry type fixes which transaction type clicks would report.
     */
    val `lambda-3`: @Composable () -> Unit = {
        InquiryResultHistoryContent(
            state = InquiryResultHistoryState(data = InquiryResultHistoryResponse.sampleData),
            onEvent = { },
            type = Transaction.Type.CAR_IDENTIFICATION_DOCUMENTS_INQUIRY)
    }
}
