// Stand-in for the game's Parse server (not rebuilt): answers the Parse SDK's REST calls on this
// machine's loopback, where the manifest's com.parse.SERVER_URL points, and keeps for the run what
// the app saves: objects and their updates (the installation and its channels among them),
// queries answered by their where and limit, and file bytes.
package host;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.Executors;

/**
 * Answers the Parse REST calls from in-memory maps shared by all handler threads, with one counter
 * naming both objects and files; the comments below note only where it acts unlike a real Parse
 * server.
 */
public final class ParseServerStandIn {
    public static final int PORT = 1337;
    private static final String ROOT = "/parse/";

    private static HttpServer server;
    private static final Map<String, List<JSONObject>> classes = new LinkedHashMap<String, List<JSONObject>>();
    private static final Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
    private static int lastId;

    public static synchronized void start() throws IOException {
        if (server != null) return;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext(ROOT, ParseServerStandIn::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "parse-server-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
    }

    /** A copy of the rows the server holds for a class, oldest first. */
    public static synchronized List<JSONObject> rows(String className) {
        List<JSONObject> rows = classes.get(className);
        return rows == null ? new ArrayList<JSONObject>() : new ArrayList<JSONObject>(rows);
    }

    public static synchronized String dump() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, List<JSONObject>> entry : classes.entrySet()) {
            for (JSONObject row : entry.getValue()) text.append(entry.getKey()).append(' ').append(row).append('\n');
        }
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            text.append("file ").append(file.getKey()).append(' ').append(file.getValue().length).append(" bytes\n");
        }
        return text.toString();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] answer;
        String type = "application/json";
        try {
            String[] path = exchange.getRequestURI().getPath().substring(ROOT.length()).split("/");
            byte[] body = readAll(exchange.getRequestBody());
            String method = exchange.getRequestMethod();
            if (path[0].equals("files")) {
                String name = path[path.length - 1];
                if (method.equals("POST")) {
                    status = 201;
                    answer = storeFile(name, body).toString().getBytes(StandardCharsets.UTF_8);
                } else {
                    answer = file(name);
                    type = "application/octet-stream";
                    if (answer == null) {
                        status = 404;
                        answer = error(101, "file not found");
                    }
                }
            } else if (path[0].equals("classes") && path.length >= 2) {
                JSONObject request = body.length == 0 ? new JSONObject() : new JSONObject(new String(body, StandardCharsets.UTF_8));
                method = request.optString("_method", method);
                String id = path.length > 2 ? path[2] : null;
                JSONObject result;
                if (method.equals("GET")) {
                    result = find(path[1], request);
                } else if (method.equals("POST")) {
                    status = 201;
                    result = create(path[1], request);
                } else {
                    result = update(path[1], id, request);
                }
                if (result == null) {
                    status = 404;
                    answer = error(101, "object not found for " + method);
                } else {
                    answer = result.toString().getBytes(StandardCharsets.UTF_8);
                }
            } else {
                status = 404;
                answer = error(100, "unknown path");
            }
        } catch (JSONException e) {
            status = 400;
            answer = error(107, e.getMessage());
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static synchronized JSONObject create(String className, JSONObject request) throws JSONException {
        String now = now();
        JSONObject row = new JSONObject();
        row.put("objectId", "o" + (++lastId));
        row.put("createdAt", now);
        row.put("updatedAt", now);
        apply(row, request);
        List<JSONObject> rows = classes.get(className);
        if (rows == null) classes.put(className, rows = new ArrayList<JSONObject>());
        rows.add(row);
        return new JSONObject().put("objectId", row.getString("objectId")).put("createdAt", now);
    }

    private static synchronized JSONObject update(String className, String id, JSONObject request) throws JSONException {
        for (JSONObject row : rows(className)) {
            if (!row.getString("objectId").equals(id)) continue;
            apply(row, request);
            row.put("updatedAt", now());
            return new JSONObject().put("updatedAt", row.getString("updatedAt"));
        }
        return null;
    }

    /** Rows whose columns equal every value in where, up to limit. */
    private static synchronized JSONObject find(String className, JSONObject request) throws JSONException {
        Object whereValue = request.opt("where");
        JSONObject where = whereValue instanceof JSONObject ? (JSONObject) whereValue
                : new JSONObject(whereValue == null ? "{}" : whereValue.toString());
        // Only where and limit are read; Parse's skip, order, keys and count parameters are
        // ignored, so rows always come back oldest first.
        int limit = request.has("limit") ? request.getInt("limit") : 100;
        JSONArray results = new JSONArray();
        for (JSONObject row : rows(className)) {
            boolean matches = true;
            for (Iterator<String> keys = where.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Constraints are compared as text for equality only: a Parse operator object such
                // as {"$gt":5} or {"$in":[...]} is not applied, so it matches just a column whose
                // text equals that object's text.
                matches &= String.valueOf(where.get(key)).equals(String.valueOf(row.opt(key)));
            }
            if (matches && results.length() < limit) results.put(row);
        }
        return new JSONObject().put("results", results);
    }

    /** Sets plain values, and carries out the SDK's AddUnique, with which channels are subscribed. */
    private static void apply(JSONObject row, JSONObject request) throws JSONException {
        for (Iterator<String> keys = request.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (key.startsWith("_")) continue;
            Object value = request.get(key);
            // AddUnique is the only Parse field operation carried out here; others, such as
            // Increment, Add, Remove or Delete, are stored as the operation object itself instead
            // of changing the column as a real server would.
            if (!(value instanceof JSONObject) || !"AddUnique".equals(((JSONObject) value).optString("__op"))) {
                row.put(key, value);
                continue;
            }
            JSONArray list = row.optJSONArray(key);
            if (list == null) list = new JSONArray();
            JSONArray objects = ((JSONObject) value).getJSONArray("objects");
            for (int i = 0; i < objects.length(); i++) {
                boolean present = false;
                for (int j = 0; j < list.length(); j++) present |= list.get(j).equals(objects.get(i));
                if (!present) list.put(objects.get(i));
            }
            row.put(key, list);
        }
    }

    private static synchronized JSONObject storeFile(String name, byte[] bytes) throws JSONException {
        String stored = "f" + (++lastId) + "_" + name;
        files.put(stored, bytes);
        return new JSONObject().put("name", stored).put("url", "http://127.0.0.1:" + PORT + ROOT + "files/" + stored);
    }

    private static synchronized byte[] file(String name) {
        return files.get(name);
    }

    private static byte[] error(int code, String message) {
        return ("{\"code\":" + code + ",\"error\":" + JSONObject.quote(message) + "}").getBytes(StandardCharsets.UTF_8);
    }

    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
