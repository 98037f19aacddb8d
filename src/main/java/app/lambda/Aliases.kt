package app.lambda

typealias LambdaFactory = p0.ComposableLambdas
