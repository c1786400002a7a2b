/*
 * Room database with one Address table at schema version 2, exposing its AddressDao through
 * addressDao().
 */
package com.norlafen.degla.featureauth.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.norlafen.degla.featuremain.domain.models.Address

@Database(
    entities = [
        Address::class
    ],
    version = 2
)
abstract class AddressesDb: RoomDatabase() {
    abstract fun addressDao(): AddressDao
}
