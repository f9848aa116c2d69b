/*
 * Stand-in for the config server at https://api.tools-config.example/tools-api/app/v2/ (a server
 * that can't be had here): a small working one on loopback, on the JDK's HTTP server.
 * /install registers a device by its ids and gives it a djId and a userNo in order of first
 * install; /config answers the ad switches it was started with and the userNo of the djId sent;
 * /report keeps and prints each ad report.
 */
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ConfigServer {
    private final boolean ifAd;
    private final boolean ifAd2;
    private final Map<String, String> djIdByDevice = new HashMap<>();
    private final Map<String, Integer> userNoByDjId = new HashMap<>();
    private final List<Map<String, String>> requests = new ArrayList<>();
    private HttpServer server;

    public ConfigServer(boolean ifAd, boolean ifAd2) {
        this.ifAd = ifAd;
        this.ifAd2 = ifAd2;
    }

    /** Starts on a free loopback port and gives the address that replaces the real server's. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/tools-api/app/v2/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The queries of the requests made to one path ("install", "config" or "report"), each with
     * its path as "path" and its X-Up-UA header as "ua".
     */
    public synchronized List<Map<String, String>> requests(String path) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> request : requests) {
            if (path.equals(request.get("path"))) {
                found.add(request);
            }
        }
        return found;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        String path = exchange.getRequestURI().getPath().substring("/tools-api/app/v2/".length());
        query.put("path", path);
        query.put("ua", exchange.getRequestHeaders().getFirst("X-Up-UA"));
        requests.add(query);
        System.out.println("[config server] " + path + " " + query);
        String body;
        int code = 200;
        if (path.equals("install")) {
            String device = query.get("androidId") + "|" + query.get("imei") + "|" + query.get("mac") + "|" + query.get("oaId");
            String djId = djIdByDevice.computeIfAbsent(device, d -> UUID.randomUUID().toString());
            userNoByDjId.putIfAbsent(djId, userNoByDjId.size() + 1);
            body = answer(djId);
        } else if (path.equals("config")) {
            body = answer(query.get("djId"));
        } else if (path.equals("report")) {
            body = "{\"code\":0}";
        } else {
            code = 404;
            body = "{\"code\":404}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String answer(String djId) {
        Integer userNo = userNoByDjId.get(djId);
        return "{\"IF_AD\":" + ifAd + ",\"IF_AD_2\":" + ifAd2
                + (userNo == null ? "" : ",\"djId\":\"" + djId + "\",\"userNo\":\"" + userNo + "\"") + "}";
    }
}
