/*
 * Builds Firestore handles for the "drivers" collection: a filtered query, a field-update task and
 * a document reference. Nothing runs here, so callers must execute the query, await the task or
 * attach listeners to the reference themselves.
 */
package com.norlafen.degla.featuremain.data.remote

import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query

object FirebaseDriversService {

    /**
     * Filters are combined with AND, so a driver matches only with status 1, hasTrip false, active
     * true, closed 0 and indebt false. A non-null catId also requires "cat" to equal it.
     */
    fun getAvailableDrivers(catId: String? = null): Query {
        val db = FirebaseFirestore.getInstance()
        return if (catId == null) {
            db.collection("drivers")
                .whereEqualTo("status", 1)
                .whereEqualTo("hasTrip", false)
                .whereEqualTo("active", true)
                .whereEqualTo("closed", 0)
                .whereEqualTo("indebt", false)

        } else {
            db.collection("drivers")
                .whereEqualTo("status", 1)
                .whereEqualTo("hasTrip", false)
                .whereEqualTo("active", true)
                .whereEqualTo("cat",catId )
                .whereEqualTo("closed", 0)
                .whereEqualTo("indebt", false)
        }
    }

    /**
     * Writes only the listed keys, and the task fails if no document has this id.
     */
    fun updateDriverDocument(id:String,updates: Map<String, Any?>): Task<Void> {
        return FirebaseFirestore.getInstance()
            .collection("drivers")
            .document(id)
            .update(updates)
    }

    fun listenToDriverChanges(driverId: String): DocumentReference {
        return FirebaseFirestore.getInstance().collection("drivers").document(driverId)
    }
}
