package com.briritia.app.di

import javax.inject.Qualifier

/**
 * Runtime-retained qualifier; a binding tagged with it is distinct from an untagged binding of the
 * same type.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationScope
