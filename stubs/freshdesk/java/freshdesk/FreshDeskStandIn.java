package freshdesk;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Freshdesk ticket API (POST api/v2/tickets) on this machine: it takes a ticket
 * from a caller with Basic credentials, checks the fields Freshdesk requires, numbers and keeps it,
 * and answers 201 with the ticket; a ticket missing a field gets Freshdesk's validation error.
 */
public class FreshDeskStandIn {

    private final HttpServer server;
    private final List<JsonObject> tickets = new CopyOnWriteArrayList<>();

    private FreshDeskStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/v2/tickets", this::create);
        server.start();
    }

    public static FreshDeskStandIn start() throws IOException {
        return new FreshDeskStandIn();
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The tickets created so far, each with its id. */
    public List<JsonObject> tickets() {
        return tickets;
    }

    public void stop() {
        server.stop(0);
    }

    private void create(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.startsWith("Basic ")) {
            reply(exchange, 401, "{\"code\":\"invalid_credentials\",\"message\":\"You have to be logged in to perform this action.\"}");
            return;
        }
        JsonObject ticket;
        try (InputStreamReader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            ticket = JsonParser.parseReader(body).getAsJsonObject();
        } catch (RuntimeException e) {
            reply(exchange, 400, "{\"description\":\"Validation failed\",\"errors\":[{\"field\":\"body\",\"message\":\"Invalid JSON\",\"code\":\"invalid_json\"}]}");
            return;
        }
        JsonArray errors = new JsonArray();
        if (!ticket.has("email") && !ticket.has("phone")) {
            errors.add(missing("requester_id"));
        }
        for (String field : new String[]{"subject", "description", "status", "priority"}) {
            if (!ticket.has(field)) errors.add(missing(field));
        }
        if (errors.size() > 0) {
            JsonObject body = new JsonObject();
            body.addProperty("description", "Validation failed");
            body.add("errors", errors);
            reply(exchange, 400, body.toString());
            return;
        }
        synchronized (tickets) {
            ticket.addProperty("id", tickets.size() + 1);
            ticket.addProperty("created_at", Instant.now().toString());
            tickets.add(ticket);
        }
        reply(exchange, 201, ticket.toString());
    }

    private static JsonObject missing(String field) {
        JsonObject error = new JsonObject();
        error.addProperty("field", field);
        error.addProperty("message", "It should not be blank as this is a mandatory field");
        error.addProperty("code", "missing_field");
        return error;
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
