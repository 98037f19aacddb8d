package profile

/** ProfileInstaller.DiagnosticsCallback in the shape AppServiceHelper overrides. */
interface ProfileDiagnostics {
    fun onDiagnosticReceived()
    fun onResultReceived(code: Int, data: Any?)
}
