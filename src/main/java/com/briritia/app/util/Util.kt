package com.briritia.app.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/** Closes this activity and every one below it in the task. */
fun Activity.closeApp() = finishAffinity()

fun Context.isPermissionGranted(permission: String): Boolean =
	ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED

fun Context.hasPermission(permission: String): Boolean = isPermissionGranted(permission)

/** Walks the ContextWrapper chain to the first FragmentActivity, or null if there is none. */
fun Context.findActivity(): FragmentActivity? = when (this) {
	is FragmentActivity -> this
	is ContextWrapper -> baseContext.findActivity()
	else -> null
}

fun Context.getFragmentActivity(): FragmentActivity? = findActivity()

/** The amount with grouping separators, e.g. 1250000 gives "1,250,000". */
fun Long.formatAsAmount(): String = CurrencyFormatter.format(toString())

/** Appends [text] as it is, in bold; no colon is added. */
fun AnnotatedString.Builder.appendBoldTextWithoutColon(text: String) =
	withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(text) }

/** Appends [text] as it is; no colon is added. */
fun AnnotatedString.Builder.appendTextWithoutColon(text: String) = append(text)
