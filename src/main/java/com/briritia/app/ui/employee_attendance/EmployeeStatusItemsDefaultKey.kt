/*
 * A key function that returns null for any item it receives.
 */
package com.briritia.app.ui.employee_attendance

val EmployeeStatusItemsDefaultKey: (Any?) -> Nothing? = { null }
