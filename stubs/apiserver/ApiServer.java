// Stand-in for the app's web API (its server can't be had): an HTTP server on 127.0.0.1 that
// answers each API path, GET or POST, with the JSON file of that path under the data folder it is
// given (path "initScreenV1" -> <data>/initScreenV1.json; a later page, "page" above 1, gets
// <path>.page<N>.json where there is one, else the first page with its arrays emptied), answers
// an unknown path with HTTP 404, and records what it received (path and parameters). The app
// reaches it through its own server setting, ApiEndpoints.setSiteBaseUrl(baseUrl()).
// Run alone: java -cp target/classes apiserver.ApiServer <data folder> [port, default 8090].
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
    /** One request as the server received it. */
    public static class Received {
        public final String method;
        public final String path;
        public final Map<String, String> params;

        Received(String method, String path, Map<String, String> params) {
            this.method = method;
            this.path = path;
            this.params = params;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + params;
        }
    }

    private final File dataDir;
    private final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public ApiServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on a free port. */
    public ApiServer start() throws IOException {
        return start(0);
    }

    public ApiServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** "http://127.0.0.1:<port>/", the base URL to give ApiEndpoints.setSiteBaseUrl. */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    public List<Received> received() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (body.length > 0) {
            params.put("(body " + contentType + ")", body.length + " bytes");
        }
        // A later page (a "page" parameter above 1) gets <path>.page<N>.json where that file is, else
        // the first page with its arrays emptied: the end of the list.
        String page = params.getOrDefault("page", "");
        boolean laterPage = page.matches("[0-9]{1,9}") && Integer.parseInt(page) > 1;
        File pageFile = new File(dataDir, path + ".page" + page + ".json");
        boolean emptied = laterPage && !pageFile.isFile();
        File file = laterPage && !emptied ? pageFile : new File(dataDir, path + ".json");
        boolean found = !path.isEmpty() && !path.contains("..") && file.isFile();
        byte[] answer = found ? Files.readAllBytes(file.toPath())
                : ("{\"code\":\"404\",\"msg\":\"no such API path: " + path + "\"}").getBytes(StandardCharsets.UTF_8);
        if (found && emptied) {
            answer = emptyArrays(new String(answer, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(found ? 200 : 404, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
        // Recorded once answered, so that a request seen here has its answer on the way.
        received.add(new Received(exchange.getRequestMethod(), path, params));
    }

    /** The JSON with each array's items left out ("[...]" becomes "[]"); text in strings is kept as it is. */
    private static String emptyArrays(String json) {
        StringBuilder out = new StringBuilder();
        int depth = 0;
        boolean inString = false;
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            boolean keep = depth == 0;
            if (inString) {
                if (c == '\\') {
                    if (keep) {
                        out.append(c);
                    }
                    c = json.charAt(++i);
                } else {
                    inString = c != '"';
                }
            } else if (c == '"') {
                inString = true;
            } else if (c == '[') {
                depth++;
            } else if (c == ']') {
                keep = --depth == 0;
            }
            if (keep) {
                out.append(c);
            }
        }
        return out.toString();
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static void main(String[] args) throws IOException {
        File data = new File(args.length > 0 ? args[0] : "stubs/apiserver/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8090;
        ApiServer apiServer = new ApiServer(data).start(port);
        System.out.println("web API stand-in serving " + data + " at " + apiServer.baseUrl());
    }
}
