package com.meltetor.app.data.db

import androidx.room.CoroutinesRoom
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

object LiveQuery {
    /** Runs query now and again after each change to tables, emitting every result. */
    @JvmStatic
    fun <T> flow(db: AppDatabase_Impl, tables: Array<String>, query: Callable<T>): Flow<T> =
        CoroutinesRoom.createFlow(db, false, tables, query)
}
