package com.norlafen.degla.featureauth.data.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.norlafen.degla.featuremain.domain.models.Address
import kotlinx.coroutines.flow.Flow

@Dao
interface AddressDao {
    /**
     * Conflict strategy 1 is Room's REPLACE, so inserting an address with an existing key
     * overwrites that row.
     */
    @Insert(onConflict = 1)
    suspend fun insertAddress(address: Address)
    /**
     * The Flow emits again whenever the Address table changes.
     */
    @Query("SELECT * FROM Address")
    fun getAllAddresses(): Flow<List<Address>>
}
