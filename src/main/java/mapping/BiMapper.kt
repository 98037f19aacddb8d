package mapping

/** Guava's Maps.EntryTransformer under the member name AppServiceHelper overrides. */
interface BiMapper {
    fun map(first: Any?, second: Any?): Any?
}
