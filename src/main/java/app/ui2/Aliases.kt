package app.ui2

// The icon and text catalogue MainContentLambda names IconContent.
typealias IconContent = ContentLambda
