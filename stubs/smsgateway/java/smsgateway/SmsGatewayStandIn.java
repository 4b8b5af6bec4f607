package smsgateway;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import jxl.Sheet;
import jxl.Workbook;

/**
 * Stand-in for the SMS gateway's REST API (GatewayAPI/rest) on this machine: method=SendMessage
 * sends one message given as query parameters, and a multipart xlsUpload sends one message per row
 * (phone, message) of the uploaded spreadsheet after its header row. Each accepted message is kept;
 * the answer is the gateway's plain text, "success | ..." or "error | code | reason".
 */
public class SmsGatewayStandIn {

    /** A message as the gateway would deliver it. */
    public record Message(String phone, String text) {
    }

    private final HttpServer server;
    private final List<Message> messages = new CopyOnWriteArrayList<>();

    private SmsGatewayStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/GatewayAPI/rest", this::handle);
        server.start();
    }

    public static SmsGatewayStandIn start() throws IOException {
        return new SmsGatewayStandIn();
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The messages sent so far. */
    public List<Message> messages() {
        return messages;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = query(exchange.getRequestURI().getRawQuery());
        byte[] file = null;
        if ("POST".equals(exchange.getRequestMethod())) {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (type == null || !type.contains("boundary=")) {
                reply(exchange, "error | 100 | Multipart form data expected");
                return;
            }
            file = parts(body, type.substring(type.indexOf("boundary=") + 9), params);
        }
        if (isEmpty(params.get("userid")) || isEmpty(params.get("password"))) {
            reply(exchange, "error | 105 | Authentication failed");
            return;
        }
        String method = params.get("method");
        if ("SendMessage".equalsIgnoreCase(method)) {
            String phone = params.get("send_to");
            String text = params.get("msg");
            if (!isPhone(phone)) {
                reply(exchange, "error | 175 | Invalid phone number");
            } else if (isEmpty(text)) {
                reply(exchange, "error | 106 | Message is empty");
            } else {
                messages.add(new Message(phone, text));
                reply(exchange, "success | " + phone + " | " + messages.size());
            }
        } else if ("xlsUpload".equalsIgnoreCase(method) && file != null) {
            int sent = 0;
            try {
                Sheet sheet = Workbook.getWorkbook(new ByteArrayInputStream(file)).getSheet(0);
                for (int row = 1; row < sheet.getRows(); row++) {
                    String phone = sheet.getCell(0, row).getContents();
                    String text = sheet.getCell(1, row).getContents();
                    if (isPhone(phone) && !isEmpty(text)) {
                        messages.add(new Message(phone, text));
                        sent++;
                    }
                }
            } catch (Exception e) {
                reply(exchange, "error | 107 | Unreadable file");
                return;
            }
            reply(exchange, "success | " + sent + " messages queued");
        } else {
            reply(exchange, "error | 101 | Invalid method");
        }
    }

    /**
     * Reads the form fields into params and returns the content of the part that carries a file.
     */
    private static byte[] parts(byte[] body, String boundary, Map<String, String> params) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] file = null;
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int from = start + delimiter.length + 2;
            int end = indexOf(body, delimiter, from);
            if (end < 0) break;
            byte[] part = Arrays.copyOfRange(body, from, end - 2);
            int split = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            if (split >= 0) {
                String headers = new String(part, 0, split, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(part, split + 4, part.length);
                int name = headers.indexOf("name=\"");
                if (headers.contains("filename=")) {
                    file = content;
                } else if (name >= 0) {
                    String key = headers.substring(name + 6, headers.indexOf('"', name + 6));
                    params.put(key, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = end;
        }
        return file;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static Map<String, String> query(String raw) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("\\+?\\d{8,15}");
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static void reply(HttpExchange exchange, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
