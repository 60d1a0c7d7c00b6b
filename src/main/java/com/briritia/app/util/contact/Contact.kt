/*
 * Pairs a contact's nullable name with its list of phone numbers.
 */
package com.briritia.app.util.contact

data class Contact(val name: String?, val numbers: List<String>)
