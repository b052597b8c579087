// Stand-in for the app's backend (the server behind NetworkClient's base URL, not available here): a small
// HTTP server on loopback answering the calls of com.dream.common.api.ApiService, the policy link list and
// feedback, plus the pages the links point to. Feedback it receives is kept in memory.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendServer {
    private static final Gson GSON = new Gson();
    private static final List<Map<String, String>> FEEDBACK = new CopyOnWriteArrayList<>();
    private static HttpServer server;

    private BackendServer() {
    }

    /** Starts the server on 127.0.0.1:port (0 picks a free port), once; returns its base URL. */
    public static synchronized String start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            server.createContext("/api/policy/links", BackendServer::policyLinks);
            server.createContext("/api/feedback", BackendServer::feedback);
            server.createContext("/policy/", BackendServer::policyPage);
            server.createContext("/", exchange -> send(exchange, 404, "text/plain", "not found"));
            server.start();
        }
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The feedback received so far, oldest first: content and contact of each. */
    public static List<Map<String, String>> receivedFeedback() {
        return new ArrayList<>(FEEDBACK);
    }

    private static void policyLinks(HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            error(exchange, 405, "method not allowed");
            return;
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/policy/";
        List<Map<String, String>> links = Arrays.asList(
                link("隐私政策", base + "privacy"),
                link("用户协议", base + "agreement"));
        Map<String, Object> data = new HashMap<>();
        data.put("links", links);
        answer(exchange, 200, "success", data);
    }

    private static void feedback(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            error(exchange, 405, "method not allowed");
            return;
        }
        Map<String, String> form = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        String content = form.getOrDefault("content", "").trim();
        if (content.isEmpty()) {
            error(exchange, 400, "content is required");
            return;
        }
        Map<String, String> entry = new LinkedHashMap<>();
        entry.put("content", content);
        entry.put("contact", form.getOrDefault("contact", ""));
        FEEDBACK.add(entry);
        answer(exchange, 200, "success", null);
    }

    private static void policyPage(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String title = path.endsWith("/privacy") ? "隐私政策" : path.endsWith("/agreement") ? "用户协议" : null;
        if (title == null) {
            send(exchange, 404, "text/plain", "not found");
            return;
        }
        send(exchange, 200, "text/html; charset=utf-8", "<html><head><meta charset=\"utf-8\"><title>" + title
                + "</title></head><body><h1>" + title + "</h1></body></html>");
    }

    private static Map<String, String> link(String title, String url) {
        Map<String, String> link = new LinkedHashMap<>();
        link.put("title", title);
        link.put("url", url);
        return link;
    }

    private static void error(HttpExchange exchange, int status, String msg) throws IOException {
        answer(exchange, status, msg, null);
    }

    private static void answer(HttpExchange exchange, int code, String msg, Object data) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("msg", msg);
        body.put("data", data);
        send(exchange, code, "application/json; charset=utf-8", GSON.toJson(body));
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
