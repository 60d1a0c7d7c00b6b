/*
 * A private Glide Target for Drawables that keeps no request: getRequest always returns null and
 * setRequest ignores its argument. Its onStart, onStop and onDestroy callbacks have empty bodies,
 * as do the single-letter overrides other than c.
 */
package com.briritia.app.util

import android.graphics.drawable.Drawable

import com.bumptech.glide.request.Request
import com.bumptech.glide.request.SingleRequest
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

private class BankTextWatcherTarget : Target<Drawable> {
	override fun a(request: SingleRequest<*>) {}

	override fun c(request: SingleRequest<*>) {
		throw NullPointerException()
	}

	override fun onStart() {
	}

	override fun onStop() {
	}

	override fun onDestroy() {
	}

	override fun d(drawable: Drawable?) {
	}

	override fun e(drawable: Drawable?) {
	}

	override fun onResourceReady(
		resource: Drawable,
		transition: Transition<in Drawable>?,
	) {
		throw NullPointerException()
	}

	override fun getRequest(): Request? = null

	override fun setRequest(request0: Request?) {
	}

	override fun h(drawable: Drawable?) {
	}
}
