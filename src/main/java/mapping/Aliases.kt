package mapping

/** Guava's Maps.EntryTransformer under the member name the merged helper overrides. */
interface BiMapper {
    fun map(first: Any?, second: Any?): Any?
}
