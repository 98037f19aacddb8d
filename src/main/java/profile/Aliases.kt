package profile

/** ProfileInstaller.DiagnosticsCallback in the shape the merged helper overrides. */
interface ProfileDiagnostics {
    fun onDiagnosticReceived()
    fun onResultReceived(code: Int, data: Any?)
}
