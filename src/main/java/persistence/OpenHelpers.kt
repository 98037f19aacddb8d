package persistence

/** Room's SQLiteCopyOpenHelper (internal to room-runtime): only looked for, never found here. */
interface CopyingOpenHelper

/** Room's AutoClosingRoomOpenHelper (internal to room-runtime): only looked for, never found here. */
interface ClosingOpenHelper
