/*
 * Supplies one app-wide Room database, stored in the file address_db, to Hilt's singleton
 * component.
 */
package com.norlafen.degla.di

import android.app.Application
import androidx.room.Room
import com.norlafen.degla.featureauth.data.local.AddressesDb
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object LocalModule {

    @Provides
    @Singleton
    fun providesAppDb(app: Application): AddressesDb {
        // When the schema version changes without a migration, Room deletes and rebuilds the
        // tables, losing stored rows.
        return Room.databaseBuilder(app, AddressesDb::class.java, "address_db")
            .fallbackToDestructiveMigration().build()
    }


}
