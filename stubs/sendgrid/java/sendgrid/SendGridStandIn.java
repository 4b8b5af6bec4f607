package sendgrid;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the SendGrid mail API (POST v3/mail/send) on this machine: it takes a mail from a
 * caller with a bearer key, checks that it has a sender and at least one recipient, keeps it and
 * answers 202 as SendGrid does; a mail without a key or addresses gets SendGrid's error body.
 */
public class SendGridStandIn {

    private final HttpServer server;
    private final List<JsonObject> mails = new CopyOnWriteArrayList<>();

    private SendGridStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/v3/mail/send", this::send);
        server.start();
    }

    public static SendGridStandIn start() throws IOException {
        return new SendGridStandIn();
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The mails accepted so far, as their JSON bodies. */
    public List<JsonObject> mails() {
        return mails;
    }

    public void stop() {
        server.stop(0);
    }

    private void send(HttpExchange exchange) throws IOException {
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, error("method not allowed", null));
            return;
        }
        if (auth == null || !auth.startsWith("Bearer ") || auth.length() == 7) {
            reply(exchange, 401, error("The provided authorization grant is invalid, expired, or revoked", null));
            return;
        }
        JsonObject mail;
        try (InputStreamReader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            mail = JsonParser.parseReader(body).getAsJsonObject();
        } catch (RuntimeException e) {
            reply(exchange, 400, error("Bad Request", null));
            return;
        }
        if (!hasEmail(mail.get("from"))) {
            reply(exchange, 400, error("The from object must be provided for every email send.", "from"));
            return;
        }
        JsonElement personalizations = mail.get("personalizations");
        if (personalizations == null || !personalizations.isJsonArray() || personalizations.getAsJsonArray().size() == 0) {
            reply(exchange, 400, error("The personalizations field is required and must have at least one personalization.", "personalizations"));
            return;
        }
        for (JsonElement personalization : personalizations.getAsJsonArray()) {
            JsonElement to = personalization.getAsJsonObject().get("to");
            if (to == null || !to.isJsonArray() || to.getAsJsonArray().size() == 0 || !allHaveEmail(to.getAsJsonArray())) {
                reply(exchange, 400, error("The to array is required for all personalization objects, and must have at least one email object with a valid email address.", "personalizations.0.to"));
                return;
            }
        }
        mails.add(mail);
        exchange.sendResponseHeaders(202, -1);
        exchange.close();
    }

    private static boolean allHaveEmail(JsonArray addresses) {
        for (JsonElement address : addresses) {
            if (!hasEmail(address)) return false;
        }
        return true;
    }

    private static boolean hasEmail(JsonElement address) {
        if (address == null || !address.isJsonObject()) return false;
        JsonElement email = address.getAsJsonObject().get("email");
        return email != null && email.getAsString().contains("@");
    }

    private static String error(String message, String field) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("field", field);
        JsonArray errors = new JsonArray();
        errors.add(error);
        JsonObject body = new JsonObject();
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
