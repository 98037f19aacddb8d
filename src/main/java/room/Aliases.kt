package room

typealias ValidationResult = androidx.room.RoomOpenHelper.ValidationResult
