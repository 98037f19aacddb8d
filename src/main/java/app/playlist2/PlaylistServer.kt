package app.playlist2

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.ServerSocket
import java.net.Socket
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible

/** The LAN import server's state: its address once it listens, and the last playlist a phone sent. */
data class PlaylistServerState(
    val isRunning: Boolean = false,
    val url: String? = null,
    val receivedName: String? = null,
    val receivedUrl: String? = null,
)

/**
 * The small HTTP server on the device for the LAN / QR import: GET serves a form for a playlist
 * name and URL, POST stores them in [state] for the screen to import. [ServerTask] runs it in
 * [scope]; [stop] closes it. It listens on every interface unless the system property
 * `playlist.server.host` names one (the tests keep it on 127.0.0.1).
 */
class PlaylistServer(
    private val port: Int = 8080,
    private val host: InetAddress? = System.getProperty("playlist.server.host")?.let(InetAddress::getByName),
) {
    val state = MutableStateFlow(PlaylistServerState())
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var job: Job? = null
    @Volatile private var socket: ServerSocket? = null

    internal fun open(): ServerSocket {
        // Another app on the port: any free one; the card shows the address either way.
        val server = runCatching { ServerSocket(port, 8, host) }.getOrElse { ServerSocket(0, 8, host) }
        socket = server
        val address = host ?: lanAddress()
        state.update { it.copy(isRunning = true, url = "http://${address.hostAddress}:${server.localPort}/") }
        return server
    }

    fun stop() {
        socket?.close()
        socket = null
        job?.cancel()
        job = null
        state.update { it.copy(isRunning = false, url = null) }
    }

    internal fun serve(client: Socket) = client.use {
        val reader = BufferedReader(InputStreamReader(it.getInputStream(), Charsets.UTF_8))
        val request = reader.readLine() ?: return
        var length = 0
        while (true) {
            val line = reader.readLine()
            if (line.isNullOrEmpty()) break
            if (line.startsWith("Content-Length:", ignoreCase = true)) length = line.substringAfter(':').trim().toIntOrNull() ?: 0
        }
        var page = FORM
        if (request.startsWith("POST")) {
            val body = CharArray(length)
            var read = 0
            while (read < length) {
                val n = reader.read(body, read, length - read)
                if (n < 0) break
                read += n
            }
            val fields = String(body, 0, read).split('&').associate { pair ->
                URLDecoder.decode(pair.substringBefore('='), "UTF-8") to URLDecoder.decode(pair.substringAfter('=', ""), "UTF-8")
            }
            val name = fields["name"].orEmpty().trim()
            val url = fields["url"].orEmpty().trim()
            page = if (name.isNotEmpty() && url.isNotEmpty()) {
                state.update { s -> s.copy(receivedName = name, receivedUrl = url) }
                DONE
            } else FORM
        }
        val bytes = page.toByteArray(Charsets.UTF_8)
        val out = it.getOutputStream()
        out.write("HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: ${bytes.size}\r\nConnection: close\r\n\r\n".toByteArray())
        out.write(bytes)
        out.flush()
    }

    private companion object {
        const val FORM = "<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>Playlist</title></head>" +
            "<body><form method=\"post\"><p><input name=\"name\" placeholder=\"Name\"></p>" +
            "<p><input name=\"url\" placeholder=\"M3U URL\"></p><p><button type=\"submit\">OK</button></p></form></body></html>"
        const val DONE = "<!DOCTYPE html><html><body><p>OK</p></body></html>"

        // The first IPv4 address of an interface that is up, for a phone on the same network.
        fun lanAddress(): InetAddress = NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { runCatching { it.isUp && !it.isLoopback }.getOrDefault(false) }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address } ?: InetAddress.getLoopbackAddress()
    }
}

/** The server's run: listens and answers one request at a time until stopped. */
class ServerTask(private val server: PlaylistServer, @Suppress("UNUSED_PARAMETER") unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val socket = runCatching { server.open() }.getOrElse { return }
        while (scope.isActive && !socket.isClosed) {
            val client = runCatching { runInterruptible { socket.accept() } }.getOrNull() ?: break
            scope.launch { runCatching { server.serve(client) } }
        }
    }
}

/** The QR code's arithmetic in GF(256) over the polynomial 0x11D. */
object QrGenerator {
    @JvmStatic
    fun multiply(a: Int, b: Int): Int {
        var x = a
        var y = b
        var product = 0
        while (y != 0) {
            if (y and 1 != 0) product = product xor x
            x = x shl 1
            if (x and 0x100 != 0) x = x xor 0x11D
            y = y shr 1
        }
        return product
    }
}
