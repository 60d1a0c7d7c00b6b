/*
 * Immutable screen state for listing saved motorcycles and adding or editing one. Each update
 * method returns a new copy and routes the change by editingMode: to selectedMotorcycle while
 * editing, otherwise to the newMotorcycle draft, so editingMode must be set before field updates
 * apply.
 */
package com.briritia.app.ui.motorcycle_fine.main_page

import com.briritia.app.data.remote.motorcycle.list.Motorcycle

/**
 * newMotorcycle starts blank with plateId 0 and holds the add-form input.
 */
data class MotorcycleFineState(
    val selectedMotorcycle: Motorcycle? = null,
    val savedMotorcycles: List<Motorcycle> = emptyList(),
    val isLoading: Boolean = false,

    val newMotorcycle: Motorcycle = Motorcycle(name = "", regionCode = "", ownerIDNumber = "", plateId = 0),

    val editingMode: Boolean = false,
    val showDeleteConfirmDialog: Boolean = false,
) {
    /**
     * While editing with selectedMotorcycle null, the safe call keeps it null, so this and the
     * other field updates change nothing.
     */
    fun updateIsDefault(isDefault: Boolean): MotorcycleFineState =
        if (editingMode) this.copy(
            selectedMotorcycle = this.selectedMotorcycle?.copy(isDefault = isDefault)
        )
        else this.copy(
            newMotorcycle = this.newMotorcycle.copy(isDefault = isDefault)
        )

    fun updateName(name: String): MotorcycleFineState =
        if (this.editingMode) this.copy(
            selectedMotorcycle = this.selectedMotorcycle?.copy(name = name)
        )
        else this.copy(
            newMotorcycle = this.newMotorcycle.copy(name = name)
        )

    // Name of the motorcycle currently being edited or added
    val plateName =
        if (this.editingMode) this.selectedMotorcycle?.name
        else this.newMotorcycle.name

    fun updateOwnerIDNumber(ownerIDNumber: String): MotorcycleFineState =
        if (this.editingMode) this.copy(
            selectedMotorcycle = this.selectedMotorcycle?.copy(ownerIDNumber = ownerIDNumber)
        )
        else this.copy(
            newMotorcycle = this.newMotorcycle.copy(ownerIDNumber = ownerIDNumber)
        )

    fun updateRegionCode(regionCode: String): MotorcycleFineState =
        if (this.editingMode) this.copy(
            selectedMotorcycle = this.selectedMotorcycle?.copy(regionCode = regionCode)
        )
        else this.copy(
            newMotorcycle = this.newMotorcycle.copy(regionCode = regionCode)
        )

    /**
     * True when nothing is selected or editing is on, e.g. a null selection with editingMode false
     * still gives true.
     */
    val addEditingMode: Boolean
        get() = selectedMotorcycle == null || editingMode
}
