package compat

/** Platform typefaces before API 28 (Compose's PlatformTypefacesApi, internal); kind selects the variant. */
class PlatformTypefacesApi(@JvmField val kind: Int)
