/*
 * Returns what SensitiveData.copyWithDefaults builds from the given data when the stored string is
 * placed in one argument slot, with kind choosing the slot. Every branch passes the same shape:
 * the original data, eighteen arguments that are null or false except for the chosen slot, and a
 * final int that differs in each branch. The instance holds nothing besides value and kind, so one
 * object applies the same call to any data it receives, and value itself may be null.
 */
package unnamed

import com.briritia.app.data.datastore.dto.SensitiveData

class SensitiveDataCopier(
    val value: String?,
    val kind: Int
) : (SensitiveData) -> Any? {
    override fun invoke(data: SensitiveData): Any? {
        when (this.kind) {
            0 -> {
                // kind 0 puts value in the fifth argument after data. Slots six, seven, twelve and
                // seventeen are Booleans and stay false in every branch, so value never goes
                // there.
                return SensitiveData.copyWithDefaults(
                    data,
                    null,
                    null,
                    null,
                    null,
                    this.value,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    524255
                )
            }
            1 -> {
                // kind 1 puts value in the second slot and leaves every other argument as in kind
                // 0 apart from the final int.
                return SensitiveData.copyWithDefaults(
                    data,
                    null,
                    this.value,
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    524285
                )
            }
            2 -> {
                // kind 2 puts value in the fourth slot.
                return SensitiveData.copyWithDefaults(
                    data,
                    null,
                    null,
                    null,
                    this.value,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    524271
                )
            }
            3 -> {
                // kind 3 puts value in the eleventh slot, the last nullable one before the Boolean
                // in slot twelve.
                return SensitiveData.copyWithDefaults(
                    data,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    this.value,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    522239
                )
            }
            4 -> {
                // kind 4 puts value in the first slot, directly after data.
                return SensitiveData.copyWithDefaults(
                    data,
                    this.value,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    524286
                )
            }
            5 -> {
                // kind 5 puts value in the tenth slot.
                return SensitiveData.copyWithDefaults(
                    data,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    this.value,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    523263
                )
            }
            6 -> {
                // kind 6 puts value in the third slot.
                return SensitiveData.copyWithDefaults(
                    data,
                    null,
                    null,
                    this.value,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    524279
                )
            }
            7 -> {
                // kind 7 puts value in the eighteenth slot, the last one before the final int.
                return SensitiveData.copyWithDefaults(
                    data,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    this.value,
                    262143
                )
            }
            8 -> {
                // kind 8 puts value in the ninth slot.
                return SensitiveData.copyWithDefaults(
                    data,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                    this.value,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    523775
                )
            }
            else -> {
                // Every kind outside 0 to 8, including negative ones, puts value in the sixteenth
                // slot.
                return SensitiveData.copyWithDefaults(
                    data,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    this.value,
                    false,
                    null,
                    458751
                )
            }
        }
    }
}
