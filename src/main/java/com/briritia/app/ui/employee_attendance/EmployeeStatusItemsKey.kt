/*
 * Turns a per-item key function into an index-based one by applying it to items[index].
 */
package com.briritia.app.ui.employee_attendance

class EmployeeStatusItemsKey(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
