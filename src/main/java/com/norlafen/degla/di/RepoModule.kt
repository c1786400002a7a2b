/*
 * Binds each repository interface to its implementation, wiring in the API services and the
 * database that the network and local modules provide.
 */
package com.norlafen.degla.di

import com.norlafen.degla.featureauth.data.local.AddressesDb
import com.norlafen.degla.featureauth.data.remote.AuthApiService
import com.norlafen.degla.featureauth.data.repo.AuthRepoImpl
import com.norlafen.degla.featureauth.domain.repo.AuthRepo
import com.norlafen.degla.featuremain.data.remote.MainApiService
import com.norlafen.degla.featuremain.data.repo.MainRepoImpl
import com.norlafen.degla.featuremain.domain.repo.MainRepo
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
object RepoModule {

    /**
     * With no scope annotation, Hilt builds a new repository on every injection, while the api and
     * db passed in stay the shared singletons.
     */
    @Provides
    fun provideMainRepo(api: MainApiService, db: AddressesDb): MainRepo {
        return MainRepoImpl(api, db)
    }

    @Provides
    fun provideAuthRepo(api: AuthApiService): AuthRepo {
        return AuthRepoImpl(api)
    }

}
