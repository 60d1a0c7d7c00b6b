/*
 * Shows the user's cars in a horizontal pager with one extra trailing page that holds the add/edit
 * form. Whenever the visible page or the list changes, the car on that page is reported through
 * onSelectedCarChanged, and any edit in progress is cancelled. Plate input state belongs to the
 * caller and is only passed through to the form.
 */
package com.briritia.app.ui.car_service.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.briritia.app.domain.model.CarDomainModel
import com.briritia.app.ui.component.LightAndDarkPreview
import com.briritia.app.ui.component.plate.PlateNumberInput
import com.briritia.app.ui.theme.JiringTheme
import com.briritia.app.util.pageTransform

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CarList(
    modifier: Modifier = Modifier,
    list: List<CarDomainModel>?,
    onDelete: (CarDomainModel) -> Unit,
    onEdit: () -> Unit,
    onSelectedCarChanged: (CarDomainModel?) -> Unit,
    plateNumberInput: PlateNumberInput,
    onPlateNumberChange: (PlateNumberInput) -> Unit,
    onPlateCompleted: () -> Unit,
    dismissEditing: () -> Unit,
) {
    // The page count lambda is read again as the list changes, so it stays at list size plus one;
    // a null or empty list gives a single page, the add form.
    val state = rememberPagerState(
        initialPage = 0,
        pageCount = { getPageCount(list) },
    )
    // Holds the last reported car, so that onSelectedCarChanged and dismissEditing run only when
    // the shown car actually differs, compared with equals.
    var oldCarDomain by remember { mutableStateOf<CarDomainModel?>(null) }
    // While this is non-null, every page renders the form filled with this car instead of a
    // CarItem.
    var editingCarDomainModel by remember { mutableStateOf<CarDomainModel?>(null) }

    // With two cars, swiping from page 1 to page 2 gives getOrNull(2) = null, so null is reported
    // as the selection and editing is dismissed.
    LaunchedEffect(state.currentPage, list) {
        val carDomainModel = list?.getOrNull(state.currentPage)
        if (carDomainModel != oldCarDomain) {
            oldCarDomain = carDomainModel
            onSelectedCarChanged(carDomainModel)
            editingCarDomainModel = null
            dismissEditing()
        }
    }

    HorizontalPager(
        state = state,
        contentPadding = PaddingValues(horizontal = 32.dp),
        pageSpacing = 16.dp,
    ) { page ->
        if (list.isNullOrEmpty() || page !in list.indices || editingCarDomainModel != null) {
            // A null model here means adding a new car rather than editing one.
            AddEditCarItem(
                modifier = Modifier
                    .pageTransform(
                        page = page,
                        pagerState = state,
                    )
                    .fillMaxWidth()
                    .height(130.dp),
                model = editingCarDomainModel,
                onDismissEditing = {
                    editingCarDomainModel = null
                    dismissEditing()
                },
                plateNumberInput = plateNumberInput,
                onPlateCompleted = onPlateCompleted,
                onPlateNumberChange = onPlateNumberChange,
            )
        } else {
            // onEdit runs before the local editing state is set, so the pager switches to the form
            // on the next recomposition.
            list[page].also { carDomainModel ->
                CarItem(
                    modifier = modifier.pageTransform(
                        page = page,
                        pagerState = state,
                    ),
                    carDomainModel = carDomainModel,
                    onDelete = { onDelete(carDomainModel) },
                    onEdit = {
                        onEdit()
                        editingCarDomainModel = carDomainModel
                    }
                )
            }
        }
    }
}

// One extra page for adding a new car
private fun getPageCount(
    list: List<CarDomainModel>?,
) = (list?.size ?: 0) + 1

@LightAndDarkPreview
@Composable
fun CarListPreview() {
    // An empty list previews the single add page.
    JiringTheme {
        CarList(
            onDelete = { },
            plateNumberInput = PlateNumberInput(),
            list = listOf(),
            onSelectedCarChanged = { },
            onEdit = { },
            onPlateCompleted = { },
            onPlateNumberChange = { },
            dismissEditing = { },
        )
    }
}
