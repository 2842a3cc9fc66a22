// Stand-in for the real update server, which can't be had: a small working one on loopback. It answers
// ?appId=&appKey=&channel= from a data file of apps with the latest version as JSON, refuses a wrong appKey
// (403) and an unknown app or channel (404). Data file lines hold no quote or backslash.
// Start: java -cp target/classes updateserver.UpdateServer PORT stubs/updateserver/apps.txt
package updateserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpdateServer {

    private final List<String[]> apps = new ArrayList<>();
    private final HttpServer server;

    /** Serves the apps of dataFile (lines of appId|appKey|channel|versionCode|downloadUrl|description). */
    public UpdateServer(int port, String dataFile) throws IOException {
        for (String line : Files.readAllLines(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            if (!line.trim().isEmpty() && !line.startsWith("#")) {
                apps.add(line.split("\\|", 6));
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        int status = 404;
        String body = "unknown app or channel";
        for (String[] app : apps) {
            if (app[0].equals(query.get("appId")) && app[2].equals(query.get("channel"))) {
                if (!app[1].equals(query.get("appKey"))) {
                    status = 403;
                    body = "wrong appKey";
                } else {
                    status = 200;
                    body = "{\"versionCode\":" + app[3] + ",\"downloadUrl\":\"" + app[4]
                            + "\",\"description\":\"" + app[5] + "\"}";
                }
                break;
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        UpdateServer server = new UpdateServer(Integer.parseInt(args[0]), args[1]);
        System.out.println("update server on http://127.0.0.1:" + server.getPort() + "/");
    }
}
