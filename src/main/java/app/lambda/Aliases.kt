package app.lambda

typealias LambdaFactory = app.compose.ComposableLambdas
