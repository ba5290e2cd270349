package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the app's two servers, which can't be had here: the update server and the ads
 * server. It answers the apps' POSTs from the data files beside it, keyed by the posted app_name:
 * POST /API/getappbyappurl.php gives data/updates/APP.json, the app's update record; any other
 * POST gives the app's ad records, data/ads/APP.json, as adsIds_List. An unknown app gets
 * success 0. Start it with: java stubs/server/stubserver/StubServer.java [port [data folder]]
 */
public class StubServer {

    public static final String UPDATE_PATH = "/API/getappbyappurl.php";

    public static HttpServer start(int port, Path data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, data));
        server.start();
        return server;
    }

    public static void answer(HttpExchange exchange, Path data) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String app = formValue(body, "app_name");
        boolean update = exchange.getRequestURI().getPath().equals(UPDATE_PATH);
        Path file = app == null || !app.matches("[A-Za-z0-9_]+") ? null
                : data.resolve(update ? "updates" : "ads").resolve(app + ".json");
        String json;
        if (!"POST".equals(exchange.getRequestMethod()) || file == null || !Files.isRegularFile(file)) {
            json = "{\"success\":0}";
        } else if (update) {
            // The record's own fields follow the success flag.
            String record = Files.readString(file).trim();
            json = "{\"success\":1," + record.substring(1);
        } else {
            json = "{\"success\":1,\"adsIds_List\":" + Files.readString(file).trim() + "}";
        }
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String formValue(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        Path data = args.length > 1 ? Paths.get(args[1]) : Paths.get("stubs", "server", "data");
        start(port, data);
        System.out.println("Stub server on 127.0.0.1:" + port + ", data from " + data.toAbsolutePath());
    }
}
