// A stand-in for an Xtream Codes server (the IPTV panel an Xtream Codes account logs in to), for tests
// and tries on 127.0.0.1 only. It checks username and password against its own account file and answers
// get.php?username=…&password=…&type=m3u_plus&output=m3u8 with an M3U built from its own channel file,
// with stream URLs under /live/, /movie/ and /series/. Wrong credentials get what a real server gives:
// HTTP 401 with an empty body.
//
// Start (JDK 17):  java stubs/XtreamStub.java <port> [accounts file] [channels file]
// The files default to stubs/xtream-accounts.txt and stubs/xtream-channels.txt; port 0 picks a free one.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class XtreamStub {
    private XtreamStub() {}

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: java stubs/XtreamStub.java <port> [accounts file] [channels file]");
            System.exit(2);
        }
        HttpServer server = start(Integer.parseInt(args[0]),
                Path.of(args.length > 1 ? args[1] : "stubs/xtream-accounts.txt"),
                Path.of(args.length > 2 ? args[2] : "stubs/xtream-channels.txt"));
        System.out.println("Xtream Codes stand-in on http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Starts the stand-in on 127.0.0.1:port; the caller stops it with {@code stop(0)}. */
    public static HttpServer start(int port, Path accountsFile, Path channelsFile) throws IOException {
        Map<String, String> accounts = new HashMap<>();
        for (String line : dataLines(accountsFile)) {
            // username:password
            int colon = line.indexOf(':');
            accounts.put(line.substring(0, colon), line.substring(colon + 1));
        }
        List<String> channels = dataLines(channelsFile);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/get.php", exchange -> {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String user = query.getOrDefault("username", "");
            String password = query.getOrDefault("password", "");
            if (!password.equals(accounts.get(user))) {
                send(exchange, 401, "");
                return;
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort());
            boolean plus = "m3u_plus".equals(query.get("type"));
            String liveExtension = "m3u8".equals(query.get("output")) ? "m3u8" : "ts";
            StringBuilder m3u = new StringBuilder("#EXTM3U\n");
            for (String line : channels) {
                // kind|stream id|group|name|extension (live streams take the requested output)
                String[] f = line.split("\\|", -1);
                String extension = f[0].equals("live") ? liveExtension : f[4];
                m3u.append("#EXTINF:-1");
                if (plus) {
                    m3u.append(" tvg-id=\"\" tvg-name=\"").append(f[3]).append("\" tvg-logo=\"\" group-title=\"")
                            .append(f[2]).append('"');
                }
                m3u.append(',').append(f[3]).append('\n')
                        .append(base).append('/').append(f[0]).append('/').append(user).append('/').append(password)
                        .append('/').append(f[1]).append('.').append(extension).append('\n');
            }
            send(exchange, 200, m3u.toString());
        });
        server.start();
        return server;
    }

    private static List<String> dataLines(Path file) throws IOException {
        return Files.readAllLines(file, StandardCharsets.UTF_8).stream()
                .map(String::trim).filter(l -> !l.isEmpty() && !l.startsWith("#")).toList();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        if (status == 200) exchange.getResponseHeaders().set("Content-Type", "audio/x-mpegurl; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
