package compat

/** Platform typefaces before API 28 (Compose's PlatformTypefacesApi, internal); kind is the merged class's selector. */
class LegacyImpl(@JvmField val kind: Int)
