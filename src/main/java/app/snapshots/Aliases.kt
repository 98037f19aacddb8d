package app.snapshots

typealias Snapshots = androidx.compose.runtime.snapshots.Snapshot.Companion
