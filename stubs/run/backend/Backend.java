// Stand-in for the app's backend API, which can't be had here: a small HTTP server on loopback
// that answers each call of the app's ServerCalls from its seed data (seed.json beside this file)
// and the request, and keeps what the app saves in memory while it runs.
// Start: mvn -q test-compile exec:java -Dexec.mainClass=backend.Backend -Dexec.classpathScope=test
// Settings (system properties): backend.port (8080), backend.seed (the seed file),
// backend.appVersion (the version it reports instead of the seed's).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend {
    private final Gson gson = new Gson();
    private final JsonObject db;
    private final Map<String, JsonObject> sessions = new HashMap<>();

    public Backend(JsonObject db) {
        this.db = db;
    }

    public static void main(String[] args) throws IOException {
        int port = start(Integer.parseInt(System.getProperty("backend.port", "8080")));
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts a server with the seed data on the port (0: any free one) and returns the port. */
    public static int start(int port) throws IOException {
        String seed = System.getProperty("backend.seed", "stubs/run/backend/seed.json");
        Backend backend = new Backend(JsonParser.parseString(Files.readString(Paths.get(seed))).getAsJsonObject());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", backend::handle);
        server.setExecutor(Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    /** A refusal: the HTTP status and the message that goes with it. */
    static class Refused extends Exception {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement reply;
        try {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                reply = route(exchange, body);
            }
        } catch (Refused refused) {
            status = refused.status;
            reply = result(true, refused.getMessage());
        } catch (RuntimeException e) {
            status = 400;
            reply = result(true, "Bad request: " + e.getMessage());
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(HttpExchange exchange, String body) throws Refused {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        switch (path) {
            case "/":
                return result(false, "Backend stand-in");
            case "/api/app/version":
                return appVersion();
            case "/api/account/login":
                return login(JsonParser.parseString(body).getAsJsonObject());
        }
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        if (token == null || !sessions.containsKey(token.replaceFirst("(?i)^bearer ", ""))) {
            throw new Refused(401, "Please log in again.");
        }
        switch (path) {
            case "/api/districts":
                return data(select("districts", row -> text(row, "divisionId").equals(query.get("divisionId"))));
            case "/api/tehsils":
                return data(select("tehsils", row -> text(row, "districtId").equals(query.get("districtId"))));
            case "/api/pos":
                return data(select("pos", row -> text(row, "tehsilId").equals(query.get("tehsilId"))));
            case "/api/labs":
                return data(db.getAsJsonArray("labs"));
            case "/api/indicators":
                return data(indicators(query.get("posId")));
            case "/api/stock":
                return saveStock(JsonParser.parseString(body).getAsJsonObject());
            case "/api/lab":
                return saveLab(JsonParser.parseString(body).getAsJsonObject());
            case "/api/venues":
                return data(db.getAsJsonArray("venues"));
            case "/api/engagements":
                return saveEngagement(parts(exchange.getRequestHeaders().getFirst("Content-Type"), body));
            case "/api/contacts":
                JsonObject request = JsonParser.parseString(body).getAsJsonObject();
                return data(select("contacts", row -> text(row, "parentId").equals(text(request, "id"))
                        && text(row, "type").equals(text(request, "type"))));
            default:
                throw new Refused(404, "No such call: " + path);
        }
    }

    private JsonObject appVersion() {
        JsonObject status = db.getAsJsonObject("app").deepCopy();
        String version = System.getProperty("backend.appVersion");
        if (version != null) {
            status.addProperty("appVersion", version);
        }
        JsonObject reply = new JsonObject();
        reply.add("getAppStatus", status);
        return reply;
    }

    private JsonObject login(JsonObject request) throws Refused {
        for (JsonElement element : db.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (text(user, "userName").equals(text(request, "userName"))
                    && text(user, "password").equals(text(request, "password"))) {
                String token = UUID.randomUUID().toString();
                sessions.put(token, user);
                JsonObject reply = user.deepCopy();
                reply.remove("password");
                reply.addProperty("accessToken", token);
                return reply;
            }
        }
        throw new Refused(401, "Username or password is incorrect.");
    }

    /** The checklist rows of a POS, with the answers saved for it. */
    private JsonArray indicators(String posId) {
        JsonObject pos = find("pos", "formDetailsId", posId);
        if (pos == null || !pos.has("checklist")) {
            return new JsonArray();
        }
        JsonArray rows = db.getAsJsonObject("checklists").getAsJsonArray(text(pos, "checklist")).deepCopy();
        JsonObject answers = answers(posId);
        for (JsonElement row : rows) {
            fillAnswers(row.getAsJsonObject(), answers);
        }
        return rows;
    }

    private void fillAnswers(JsonObject row, JsonObject answers) {
        if (answers.has(text(row, "id"))) {
            row.add("answer", answers.get(text(row, "id")));
        }
        if (row.has("subIndicators")) {
            for (JsonElement sub : row.getAsJsonArray("subIndicators")) {
                fillAnswers(sub.getAsJsonObject(), answers);
            }
        }
    }

    private JsonObject answers(String posId) {
        JsonObject all = db.getAsJsonObject("answers");
        if (!all.has(posId)) {
            all.add(posId, new JsonObject());
        }
        return all.getAsJsonObject(posId);
    }

    private JsonObject saveStock(JsonObject row) {
        String posId = text(row, "formDetailId");
        JsonObject pos = find("pos", "formDetailsId", posId);
        if (pos == null) {
            return result(true, "Unknown POS.");
        }
        JsonObject template = null;
        for (JsonElement element : indicators(posId)) {
            if (text(element.getAsJsonObject(), "id").equals(text(row, "id"))) {
                template = element.getAsJsonObject();
            }
        }
        if (template == null) {
            return result(true, "This indicator is not on the checklist of " + text(pos, "proprietorOfMs") + ".");
        }
        if (template.get("isRequired").getAsBoolean() && text(row, "answer").isEmpty()) {
            return result(true, "An answer is required for " + text(template, "fieldName") + ".");
        }
        JsonObject answers = answers(posId);
        storeAnswers(row, answers);
        JsonObject record = row.deepCopy();
        db.getAsJsonArray("stock").add(record);
        return result(false, "Saved.");
    }

    private void storeAnswers(JsonObject row, JsonObject answers) {
        if (!text(row, "answer").isEmpty()) {
            answers.addProperty(text(row, "id"), text(row, "answer"));
        }
        if (row.has("subIndicators")) {
            for (JsonElement sub : row.getAsJsonArray("subIndicators")) {
                storeAnswers(sub.getAsJsonObject(), answers);
            }
        }
    }

    private JsonObject saveLab(JsonObject record) {
        if (find("labs", "id", text(record, "labId")) == null) {
            return result(true, "Unknown lab.");
        }
        String available = text(record, "isTestAvailable");
        if (!available.equals("true") && !available.equals("false")) {
            return result(true, "Test availability is required.");
        }
        if (available.equals("true") && !text(record, "testPrice").matches("\\d+(\\.\\d+)?")) {
            return result(true, "A price is required when the test is available.");
        }
        if (text(record, "name").isEmpty() || text(record, "contactNo").isEmpty()) {
            return result(true, "Name and contact no are required.");
        }
        db.getAsJsonArray("labRecords").add(record);
        return result(false, "Saved.");
    }

    private JsonObject saveEngagement(Map<String, String> parts) {
        String title = parts.getOrDefault("title", "").trim();
        String dueDate = parts.getOrDefault("dueDate", "").trim();
        JsonObject venue = find("venues", "id", parts.getOrDefault("venueId", ""));
        if (title.isEmpty() || dueDate.isEmpty()) {
            return result(true, "Title and due date are required.");
        }
        if (venue == null) {
            return result(true, "Unknown venue.");
        }
        JsonObject engagement = new JsonObject();
        engagement.addProperty("title", title);
        engagement.addProperty("venue", text(venue, "venue"));
        engagement.addProperty("dueDate", dueDate);
        db.getAsJsonArray("engagements").add(engagement);
        return result(false, "Engagement \"" + title + "\" is saved for " + dueDate + " at " + text(venue, "venue") + ".");
    }

    /** The text parts of a multipart/form-data body, by name. */
    private static Map<String, String> parts(String contentType, String body) {
        Map<String, String> parts = new HashMap<>();
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
        if (!boundary.find()) {
            return parts;
        }
        for (String part : body.split(Pattern.quote("--" + boundary.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (split >= 0 && name.find() && name.start() < split) {
                parts.put(name.group(1), part.substring(split + 4).replaceFirst("\r\n$", ""));
            }
        }
        return parts;
    }

    private JsonArray select(String table, Predicate<JsonObject> filter) {
        JsonArray rows = new JsonArray();
        for (JsonElement row : db.getAsJsonArray(table)) {
            if (filter.test(row.getAsJsonObject())) {
                rows.add(row);
            }
        }
        return rows;
    }

    private JsonObject find(String table, String key, String value) {
        JsonArray rows = select(table, row -> text(row, key).equals(value));
        return rows.isEmpty() ? null : rows.get(0).getAsJsonObject();
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static JsonObject result(boolean exception, String messages) {
        JsonObject reply = new JsonObject();
        reply.addProperty("isException", exception);
        reply.addProperty("messages", messages);
        return reply;
    }

    private static JsonObject data(JsonArray rows) {
        JsonObject reply = result(false, rows.size() + " found.");
        reply.add("data", rows);
        return reply;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }
}
