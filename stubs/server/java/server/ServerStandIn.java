package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the app's server on this machine's loopback, under "api/": the REST calls of the
 * user session (authenticate, getToken, getUser, logout, createLead), the firm check
 * (integration/validateFirmInputs), the clock (getTime), and the GraphQL endpoints, whose
 * operations {@link GraphStore} runs. Sign-in is a plain check of the e-mail and password against
 * the staff it holds, with no identity service behind it; a session is a token that getToken (or
 * createLead, for the lead's staff) gives and each later request sends with the staff's e-mail.
 * Bodies may come gzipped. Answers are {"code", "data", "errors"}; a refused call gets its HTTP
 * code with {"code", "errors": [{"code", "message"}]}, and a request without a session 401.
 */
public class ServerStandIn {

    /** The data file that the rows are seeded from. */
    public static final String SEED = "stubs/server/data.json";
    /** The setting for the port; 0 or none takes a free one. */
    public static final String PORT_SETTING = "fft.server.port";

    private static final List<String> GRAPH_ENDPOINTS = Arrays.asList("masters", "fft", "fpdms", "dashboard",
            "collection", "expense", "ticket", "task", "lms", "kpi", "notification", "communicationCredit");

    private final HttpServer server;
    private final GraphStore store;
    /** Sessions outlive one stand-in, as a server restart keeps them, for the app in the same process. */
    private static final Map<String, String> sessions = new ConcurrentHashMap<>();

    private ServerStandIn(int port, Reader seed) throws IOException {
        store = new GraphStore(seed);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/api/", this::handle);
        server.start();
    }

    /** Starts the server at the port of the setting fft.server.port (a free one without it). */
    public static ServerStandIn start() throws IOException {
        return start(Integer.getInteger(PORT_SETTING, 0));
    }

    /** Starts the server at this port (0: a free one), seeded from stubs/server/data.json. */
    public static ServerStandIn start(int port) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(SEED), StandardCharsets.UTF_8)) {
            return new ServerStandIn(port, reader);
        }
    }

    /** The URL for the app's ServerURLIdentifier preference, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The rows of one kind that the server holds now, as seeded and uploaded. */
    public List<JsonObject> rows(String kind) {
        return store.rows(kind);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        try {
            JsonObject body = readBody(exchange);
            switch (path) {
                case "authenticate":
                    signIn(body);
                    JsonObject time = new JsonObject();
                    time.addProperty("timeStamp", GraphStore.now());
                    reply(exchange, 200, envelope(time));
                    return;
                case "getToken":
                    JsonObject staff = signIn(body);
                    String token = UUID.randomUUID().toString();
                    sessions.put(token, GraphStore.string(staff, "email"));
                    JsonObject accessToken = new JsonObject();
                    accessToken.addProperty("accessToken", token);
                    reply(exchange, 200, envelope(accessToken));
                    return;
                case "createLead":
                    reply(exchange, 200, envelope(createLead(body)));
                    return;
                case "getTime":
                    reply(exchange, 200, envelope(currentTime()));
                    return;
                default:
                    break;
            }
            JsonObject staff = sessionStaff(exchange);
            if (path.equals("getUser")) {
                reply(exchange, 200, envelope(withRelations(staff)));
            } else if (path.equals("logout")) {
                sessions.remove(exchange.getRequestHeaders().getFirst("access-token"));
                reply(exchange, 200, envelope(JsonNull.INSTANCE));
            } else if (path.equals("integration/validateFirmInputs")) {
                reply(exchange, 200, validateFirm(body).toString());
            } else if (GRAPH_ENDPOINTS.contains(path)) {
                JsonObject result = store.execute(body, staff);
                result.addProperty("code", 200);
                reply(exchange, 200, result.toString());
            } else {
                throw new Refusal(404, "Cannot " + exchange.getRequestMethod() + " /api/" + path);
            }
        } catch (Refusal refusal) {
            reply(exchange, refusal.code, error(refusal.code, refusal.getMessage()));
        } catch (GraphStore.GraphException | JsonParseException e) {
            reply(exchange, 400, error(400, e.getMessage()));
        } catch (RuntimeException e) {
            reply(exchange, 500, error(500, String.valueOf(e)));
        }
    }

    /** A call that is refused with this HTTP code and message. */
    private static class Refusal extends Exception {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private JsonObject signIn(JsonObject request) throws Refusal {
        String email = GraphStore.string(request, "email");
        String password = GraphStore.string(request, "password");
        JsonObject staff = staffByEmail(email);
        if (staff == null || password == null || !password.equals(GraphStore.string(staff, "password"))) {
            throw new Refusal(401, "Invalid email or password");
        }
        return staff;
    }

    private JsonObject staffByEmail(String email) {
        for (JsonObject staff : store.rows("staffs")) {
            if (email != null && email.equalsIgnoreCase(GraphStore.string(staff, "email"))) {
                return staff;
            }
        }
        return null;
    }

    /** The staff of the session that the request's access-token and email name; else 401. */
    private JsonObject sessionStaff(HttpExchange exchange) throws Refusal {
        String token = exchange.getRequestHeaders().getFirst("access-token");
        String email = token == null ? null : sessions.get(token);
        if (email == null || !email.equalsIgnoreCase(exchange.getRequestHeaders().getFirst("email"))) {
            throw new Refusal(401, "Session expired");
        }
        JsonObject staff = staffByEmail(email);
        if (staff == null) {
            throw new Refusal(401, "Session expired");
        }
        return staff;
    }

    /**
     * The staff's row, without its password, with the rows that its "<name>Uid" fields name, and
     * theirs in turn (the staff's firm with its state, country and channel).
     */
    private JsonObject withRelations(JsonObject staff) {
        return withRelations(staff, 3);
    }

    private JsonObject withRelations(JsonObject row, int depth) {
        JsonObject answer = row.deepCopy();
        answer.remove("password");
        for (Map.Entry<String, JsonElement> field : row.entrySet()) {
            String name = field.getKey();
            if (depth > 0 && name.endsWith("Uid") && !name.equals("uid") && field.getValue().isJsonPrimitive()) {
                String relation = name.substring(0, name.length() - 3);
                String kind = GraphStore.kindOf(relation);
                JsonObject related = kind == null ? null : store.find(kind, field.getValue().getAsString());
                if (related != null) {
                    answer.add(relation, withRelations(related, depth - 1));
                }
            }
        }
        return answer;
    }

    /**
     * A lead becomes a staff of its name, e-mail and phone, in the firm and designation of the
     * first staff held, and is answered like getUser with the accessToken of a session opened for
     * it (a lead has no password for getToken); an e-mail or phone that a staff has is refused.
     */
    private JsonObject createLead(JsonObject lead) throws Refusal {
        String email = GraphStore.string(lead, "email");
        if (email == null || email.isEmpty() || staffByEmail(email) != null) {
            throw new Refusal(409, email == null || email.isEmpty() ? "Email is required" : "A staff with this email exists");
        }
        for (JsonObject held : store.rows("staffs")) {
            if (GraphStore.string(lead, "phone") != null && GraphStore.string(lead, "phone").equals(GraphStore.string(held, "phone"))) {
                throw new Refusal(409, "A staff with this phone exists");
            }
        }
        JsonObject staff = new JsonObject();
        staff.addProperty("firstName", GraphStore.string(lead, "name"));
        staff.addProperty("email", email);
        staff.add("phone", lead.get("phone"));
        staff.add("countryCode", lead.get("countryCode"));
        staff.addProperty("active", 1);
        JsonObject trial = store.rows("staffs").get(0);
        staff.add("firmUid", trial.get("firmUid"));
        staff.add("designationUid", trial.get("designationUid"));
        JsonObject answer = withRelations(store.store("staffs", staff).get(0).getAsJsonObject());
        String token = UUID.randomUUID().toString();
        sessions.put(token, email);
        answer.addProperty("accessToken", token);
        return answer;
    }

    /**
     * {"status", "message"}: false when another customer has the phone, e-mail, PAN or GSTIN that
     * the request gives for the customer of its firmUid.
     */
    private JsonObject validateFirm(JsonObject request) {
        JsonObject details = request.has("data") && request.get("data").isJsonObject()
                ? request.getAsJsonObject("data") : new JsonObject();
        String firmUid = GraphStore.string(details, "firmUid");
        JsonObject phone = details.has("phoneObj") && details.get("phoneObj").isJsonObject()
                ? details.getAsJsonObject("phoneObj") : null;
        JsonObject status = new JsonObject();
        for (JsonObject firm : store.rows("customers")) {
            if (firmUid != null && firmUid.equals(GraphStore.string(firm, "uid"))) {
                continue;
            }
            String taken = null;
            if (phone != null && same(phone, "phone", firm, "phone")
                    && String.valueOf(GraphStore.string(phone, "countryCode")).equals(String.valueOf(GraphStore.string(firm, "countryCode")))) {
                taken = "phone number";
            } else if (same(details, "email", firm, "email")) {
                taken = "email";
            } else if (same(details, "pan", firm, "pan")) {
                taken = "PAN";
            } else if (same(details, "gstin", firm, "gstin")) {
                taken = "GSTIN";
            }
            if (taken != null) {
                status.addProperty("status", false);
                status.addProperty("message", "The " + taken + " is already used by " + GraphStore.string(firm, "name"));
                return status;
            }
        }
        status.addProperty("status", true);
        status.addProperty("message", "Valid");
        return status;
    }

    private static boolean same(JsonObject a, String aKey, JsonObject b, String bKey) {
        String value = GraphStore.string(a, aKey);
        return value != null && !value.isEmpty() && value.equalsIgnoreCase(GraphStore.string(b, bKey));
    }

    /** This machine's clock: milliseconds, and the time in ISO 8601, which plain Gson reads as a Date. */
    private static JsonObject currentTime() {
        Date now = new Date();
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject time = new JsonObject();
        time.addProperty("currentTimeMillis", now.getTime());
        time.addProperty("currentTime", iso.format(now));
        return time;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        if ("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))) {
            byte[] bytes = in.readAllBytes();
            if (bytes.length == 0) {
                return new JsonObject();
            }
            in = new GZIPInputStream(new java.io.ByteArrayInputStream(bytes));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonElement body = JsonParser.parseReader(reader);
            return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }
    }

    private static String envelope(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.add("data", data);
        body.add("errors", new JsonArray());
        return body.toString();
    }

    private static String error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.add("data", JsonNull.INSTANCE);
        body.add("errors", errors);
        return body.toString();
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
