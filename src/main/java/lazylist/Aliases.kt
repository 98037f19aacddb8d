package lazylist

// The key of an indexed lazy item: SwitchLambda case 21 hands the index and the list's item to its key function.
typealias IndexedKeyLambda = app.dispatch.SwitchLambda
