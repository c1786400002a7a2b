package com.norlafen.degla.featureauth.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.norlafen.degla.featuremain.domain.models.Address
import kotlinx.coroutines.flow.Flow

@Dao
interface AddressDao {
    /**
     * With REPLACE, inserting an address with an existing key
     * overwrites that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAddress(address: Address)
    /**
     * The Flow emits again whenever the Address table changes.
     */
    @Query("SELECT * FROM Address")
    fun getAllAddresses(): Flow<List<Address>>
}
