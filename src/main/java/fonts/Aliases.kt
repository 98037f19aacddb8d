package fonts

typealias FontEntry = androidx.core.provider.FontsContractCompat.FontInfo
