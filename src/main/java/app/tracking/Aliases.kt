package app.tracking

typealias TableObserver = app.bootstrap.LiveQueryObserver
