/*
 * Dagger Factory for the Retrofit binding. It calls getNewInstance() on every get(), so holding a
 * single instance is left to the Singleton-scoped component.
 */
package com.briritia.app.di

import com.briritia.app.data.remote.RetrofitSingleton
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import retrofit2.Retrofit

@ScopeMetadata(value = "javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public class NetworkModule_ProvideRetrofitFactory : Factory<Retrofit> {
    override fun get(): Retrofit {
        return RetrofitSingleton.getNewInstance()
    }

    class InstanceHolder
}
