/*
 * Stores one composable lambda that renders MotorcycleList over the first sample motorcycle. Each
 * of its callbacks goes to a private function below with an empty body, and dismissEditing goes to
 * onAddClick.
 */
package com.briritia.app.ui.motorcycle_fine.main_page.component

import androidx.compose.runtime.Composable
import com.briritia.app.data.remote.motorcycle.list.Motorcycle

object ComposableSingletonsMotorcycleListKt {
    /**
     * subList(0, 1) needs at least one sample entry. A null selection is skipped by let, so
     * onMotorcycleClick only receives a non-null Motorcycle.
     */
    internal val lambda1: @Composable() (() -> Unit) = { ->
        MotorcycleList(list = Motorcycle.sampleData.subList(0, 1), onSelectedMotorcycleChanged = { it?.let { onMotorcycleClick(it) } }, onEdit = { onMotorcycleEdit(it) }, onRegionCodeChange = { onSearchChange(it) }, onOwnerIDNumberChange = { onSearchSubmit(it) }, onDelete = { onMotorcycleDelete(it) }, dismissEditing = { onAddClick() })
    }
}
private fun onMotorcycleClick(it: Motorcycle)
{
}
private fun onMotorcycleEdit(it: Motorcycle)
{
}
private fun onSearchChange(it: String)
{
}
private fun onSearchSubmit(it: String)
{
}
private fun onMotorcycleDelete(motorcycle: Motorcycle)
{
}
private fun onAddClick()
{
}
