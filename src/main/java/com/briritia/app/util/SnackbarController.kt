package com.briritia.app.util

/** The same controller under the util package, where some view models import it. */
typealias SnackbarController = com.briritia.app.ui.component.snackbar.SnackbarController
