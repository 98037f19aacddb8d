package network

typealias LoggingInterceptor = okhttp3.logging.HttpLoggingInterceptor
