/*
 * Turns a per-item content-type function into an index-based one by applying it to items[index].
 */
package com.briritia.app.ui.employee_attendance

class EmployeeStatusItemsContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
