package platform

/** Platform typefaces from API 28 (Compose's PlatformTypefacesApi28, internal). */
class PlatformTypefacesApi28
