package geoapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Google Maps web APIs that the app calls (a Google host) on this machine:
 * Geocoding (maps/api/geocode/json) answers from a table of addresses it holds, the one nearest the
 * point within a kilometre; Roads (v1/snapToRoads) snaps each point to itself, as a map with no
 * roads would; Directions (maps/api/directions/json) routes origin, waypoints and destination
 * in the order sent, each leg as long as the great-circle distance between its ends.
 */
public class GeoApiStandIn {
    private static final double EARTH_RADIUS_M = 6371008.8;
    private final HttpServer server;
    private final List<JsonObject> addresses = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();

    private GeoApiStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/maps/api/geocode/json", e -> reply(e, geocode(query(e))));
        server.createContext("/v1/snapToRoads", e -> reply(e, snap(query(e))));
        server.createContext("/maps/api/directions/json", e -> reply(e, directions(query(e))));
        server.start();
    }

    public static GeoApiStandIn start() throws IOException {
        return new GeoApiStandIn();
    }

    /** The base URL, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The paths of the requests answered so far. */
    public List<String> requests() {
        return requests;
    }

    public void stop() {
        server.stop(0);
    }

    /** Holds an address at the point: its components in the order Geocoding gives them. */
    public void address(double lat, double lng, String road, String locality, String subDistrict, String district, String state, String pin) {
        JsonObject address = new JsonObject();
        address.addProperty("formatted_address", String.join(", ", road, locality, district, state, pin));
        JsonArray components = new JsonArray();
        String[][] parts = {{road, "route"}, {locality, "locality"}, {subDistrict, "administrative_area_level_3"},
                {district, "administrative_area_level_2"}, {state, "administrative_area_level_1"}, {pin, "postal_code"}};
        for (String[] part : parts) {
            JsonObject component = new JsonObject();
            component.addProperty("long_name", part[0]);
            component.addProperty("short_name", part[0]);
            JsonArray types = new JsonArray();
            types.add(part[1]);
            component.add("types", types);
            components.add(component);
        }
        address.add("address_components", components);
        address.add("geometry", geometry(lat, lng));
        addresses.add(address);
    }

    private JsonObject geocode(Map<String, String> query) {
        double[] point = point(query.get("latlng"));
        JsonObject nearest = null;
        double best = 1000;
        for (JsonObject address : addresses) {
            JsonObject location = address.getAsJsonObject("geometry").getAsJsonObject("location");
            double d = distance(point[0], point[1], location.get("lat").getAsDouble(), location.get("lng").getAsDouble());
            if (d <= best) {
                best = d;
                nearest = address;
            }
        }
        JsonObject answer = new JsonObject();
        JsonArray results = new JsonArray();
        if (nearest != null) results.add(nearest);
        answer.add("results", results);
        answer.addProperty("status", nearest != null ? "OK" : "ZERO_RESULTS");
        return answer;
    }

    private JsonObject snap(Map<String, String> query) {
        JsonArray snapped = new JsonArray();
        String[] path = query.get("path").split("\\|");
        for (int i = 0; i < path.length; i++) {
            double[] point = point(path[i]);
            JsonObject location = new JsonObject();
            location.addProperty("latitude", point[0]);
            location.addProperty("longitude", point[1]);
            JsonObject snappedPoint = new JsonObject();
            snappedPoint.add("location", location);
            snappedPoint.addProperty("originalIndex", i);
            snapped.add(snappedPoint);
        }
        JsonObject answer = new JsonObject();
        answer.add("snappedPoints", snapped);
        return answer;
    }

    private JsonObject directions(Map<String, String> query) {
        List<double[]> points = new ArrayList<>();
        points.add(point(query.get("origin")));
        if (query.containsKey("waypoints")) {
            for (String waypoint : query.get("waypoints").split("\\|")) {
                if (!waypoint.startsWith("optimize:")) points.add(point(waypoint.replace("via:", "")));
            }
        }
        points.add(point(query.get("destination")));
        JsonArray legs = new JsonArray();
        for (int i = 1; i < points.size(); i++) {
            double[] a = points.get(i - 1), b = points.get(i);
            long meters = Math.round(distance(a[0], a[1], b[0], b[1]));
            JsonObject distance = new JsonObject();
            distance.addProperty("value", meters);
            distance.addProperty("text", meters + " m");
            JsonObject leg = new JsonObject();
            leg.add("distance", distance);
            leg.add("start_location", geometry(a[0], a[1]).get("location"));
            leg.add("end_location", geometry(b[0], b[1]).get("location"));
            legs.add(leg);
        }
        JsonObject polyline = new JsonObject();
        polyline.addProperty("points", encode(points));
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        route.add("overview_polyline", polyline);
        JsonArray routes = new JsonArray();
        routes.add(route);
        JsonObject answer = new JsonObject();
        answer.add("routes", routes);
        answer.addProperty("status", "OK");
        return answer;
    }

    /** Metres between two points on the earth's mean sphere (haversine). */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(h));
    }

    /** Google's encoded polyline format. */
    private static String encode(List<double[]> points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0, lastLng = 0;
        for (double[] point : points) {
            long lat = Math.round(point[0] * 1e5), lng = Math.round(point[1] * 1e5);
            for (long delta : new long[] {lat - lastLat, lng - lastLng}) {
                long value = delta < 0 ? ~(delta << 1) : delta << 1;
                while (value >= 0x20) {
                    out.append((char) ((0x20 | (value & 0x1f)) + 63));
                    value >>= 5;
                }
                out.append((char) (value + 63));
            }
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static JsonObject geometry(double lat, double lng) {
        JsonObject location = new JsonObject();
        location.addProperty("lat", lat);
        location.addProperty("lng", lng);
        JsonObject geometry = new JsonObject();
        geometry.add("location", location);
        return geometry;
    }

    private static double[] point(String latLng) {
        String[] parts = latLng.split(",");
        return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    private Map<String, String> query(HttpExchange exchange) {
        requests.add(exchange.getRequestURI().toString());
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static void reply(HttpExchange exchange, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
