package com.meltetor.app.data.db

import app.di.AppProvidersFactory
import app.di.SingletonComponentImpl
import dagger.hilt.android.internal.modules.ApplicationContextModule

/** A new database, built the way the object graph builds it (AppProvidersFactory id 2). */
fun buildDatabase(contract: ApplicationContextModule): AppDatabase =
    AppProvidersFactory(SingletonComponentImpl(contract), 2, 0).get() as AppDatabase
