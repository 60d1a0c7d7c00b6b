/*
 * Draws a titled group of radio buttons, one for each string resource id in a list, laid out in a
 * two-column lazy grid. The selection is not kept here: the caller passes the selected id in and
 * gets the clicked id back through a callback, then recomposes with the new value.
 * CustomRadioGroup builds the title and layout, and addTypeItems adds the buttons to the grid.
 */
package com.briritia.app.ui.component.button

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.briritia.app.ui.component.CustomText
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.theme.JiringTheme

@LightAndDarkPreview
@Composable
private fun AccountTypeSelectionPreview() {
    JiringTheme {
    }
}

/**
 * Each id in typeStringResList serves as both the button label and the value reported on click.
 * The caller should pass one of those ids as selectedType for a button to show as selected.
 */
@Composable
fun CustomRadioGroup(
    modifier: Modifier = Modifier,
    radioGroupTitle: String,
    typeStringResList: List<Int>,
    @StringRes selectedType: Int,
    onTypeSelected: (Int) -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CustomText(
            text = radioGroupTitle,
            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
            style = MaterialTheme.typography.titleMedium
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With two fixed columns, items fill row by row, so five ids give three rows with a
            // single button in the last row.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                content = {
                    addTypeItems(
                        typeStringResList = typeStringResList,
                        rowScope = this@Row,
                        selectedType = selectedType,
                        onTypeSelected = onTypeSelected
                    )
                }
            )
        }
    }
}

/**
 * The RowScope of the enclosing Row is passed in because the grid's item lambda has no RowScope of
 * its own, and weight is only available inside one.
 */
private fun LazyGridScope.addTypeItems(
    typeStringResList: List<Int>,
    rowScope: RowScope,
    @StringRes selectedType: Int,
    onTypeSelected: (Int) -> Unit,
) {
    items(typeStringResList) { type ->
        CustomRadioButton(
            modifier = rowScope.run {
                Modifier.weight(1f)
            },
            selected = type == selectedType,
            onClick = { onTypeSelected(type) },
            text = stringResource(id = type)
        )
    }
}
