/*
 * Holds text for the UI either as a string resource ID with format arguments or as a literal
 * string, all Parcelable through @Parcelize. Resolving turns it into a String, with a Context
 * outside composition or with stringResource inside it. Both paths unwrap each UiArg to a plain
 * String or Int, in list order, before formatting.
 */
package com.briritia.app.util

import android.content.Context
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class UiText : Parcelable {

    @Parcelize
    data class StringResource(
        @StringRes val resId: Int,
        val args: List<UiArg> = emptyList()
    ) : UiText()

    @Parcelize
    data class DynamicString(val value: String) : UiText()

    /**
     * Format arguments are limited to String and Int so the whole argument list stays Parcelable.
     */
    @Parcelize
    sealed class UiArg : Parcelable {
        @Parcelize data class Str(val value: kotlin.String) : UiArg()
        @Parcelize data class Num(val value: kotlin.Int) : UiArg()
    }

    /**
     * A resource whose format expects more arguments than args holds fails inside getString rather
     * than here.
     */
    fun resolve(context: Context): String = when (this) {
        is DynamicString -> value
        is StringResource -> context.getString(
            resId,
            *args.map { arg -> when (arg) {
                is UiArg.Str -> arg.value
                is UiArg.Num -> arg.value
            } }.toTypedArray()
        )
    }

    /** Other names callers use for [resolve] and [resolveComposable]. */
    fun asString(context: Context): kotlin.String = resolve(context)

    @Composable
    fun asString(): kotlin.String = resolveComposable()

    @Composable
    fun resolveComposable(): kotlin.String = when (this) {
        is DynamicString -> value
        is StringResource -> stringResource(
            resId,
            *args.map { arg -> when (arg) {
                is UiArg.Str -> arg.value
                is UiArg.Num -> arg.value
            } }.toTypedArray()
        )
    }
}
