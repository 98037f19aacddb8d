package com.meltetor.app.data.db

import app.playback.readChannels
import java.util.concurrent.Callable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

object LiveQuery {
    /** Runs query now and again after each change to tables, emitting every result. */
    @JvmStatic
    fun <T> flow(db: AppDatabase_Impl, tables: Array<String>, query: Callable<T>): Flow<T> = flow {
        @Suppress("UNCHECKED_CAST")
        val collector = this as FlowCollector<Any?>
        coroutineScope { readChannels(this, db, tables, query, collector) }
    }
}
