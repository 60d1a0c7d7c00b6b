/*
 * Defines two composable lambdas for the Sayyad cheque inquiry screen. lambda1 runs inside a
 * ColumnScope and stacks an instruction text, a 4 dp spacer and a full-width illustration. The
 * image reuses the instruction string as its content description. lambda2 renders
 * InquirySayyadChequeContent with a default state and a local event handler reference.
 */
package com.briritia.app.ui.sayyad_cheque_inquiry

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.R
import com.briritia.app.ui.component.CustomText

val lambda1: @Composable ColumnScope.() -> Unit = {
    val modifier =
        androidx.compose.ui.Modifier
            .fillMaxWidth()
            .padding(12.dp)
    CustomText(
        stringResource(R.string.enter_the_number_of_the_bouncing_check), modifier
    )
    Spacer(modifier = Modifier.height(4.dp))
    val modifier2 =
        androidx.compose.ui.Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
    Image(
        painterResource(id = R.drawable.sayyad_cheque_inquiry_pic),
        stringResource(R.string.enter_the_number_of_the_bouncing_check),
        modifier2,
        contentScale = ContentScale.FillWidth
    )
}
val lambda2: @Composable () -> Unit = {
    val inquirySayyadChequeState =
        InquirySayyadChequeState()
    InquirySayyadChequeContent(inquirySayyadChequeState, ::handleEvent)
}
private fun handleEvent(inquirySayyadChequeEvent: InquirySayyadChequeEvent) {}
