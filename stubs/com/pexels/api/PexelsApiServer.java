// Stand-in for the Pexels web API (https://api.pexels.com/v1/), which can't be reached here: a small
// HTTP server on 127.0.0.1 (a free port) that holds a fixed set of photos, each with words of its
// own. GET /v1/curated lists them and GET /v1/search?query= those whose words hold the query (any
// case), both paged by per_page and page, as the JSON that PhotoData reads. Each photo's src URLs
// point at plain one-colour PNGs that the same server draws. The start points pexels.baseUrl at it.
package com.pexels.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class PexelsApiServer {
    /** A photo: who took it, its words and its colour. */
    private static final class Photo {
        final long id;
        final String photographer;
        final String words;
        final int color;

        Photo(long id, String photographer, String words, int color) {
            this.id = id;
            this.photographer = photographer;
            this.words = words;
            this.color = color;
        }
    }

    private static final Photo[] PHOTOS = {
            new Photo(101, "Aino Virtanen", "snow forest winter pine", 0x2E7D32),
            new Photo(102, "Bruno Costa", "beach sand sea summer", 0xF9A825),
            new Photo(103, "Chloe Martin", "city night lights street", 0x283593),
            new Photo(104, "Dmitri Ivanov", "mountain lake reflection", 0x00838F),
            new Photo(105, "Elena Garcia", "red autumn leaves", 0xC62828),
            new Photo(106, "Farah Haddad", "desert dunes sunset", 0xEF6C00),
            new Photo(107, "Goran Novak", "coffee cup morning table", 0x5D4037),
            new Photo(108, "Hana Sato", "cherry blossom pink spring", 0xF48FB1),
            new Photo(109, "Ivan Petrov", "waterfall river rocks", 0x0277BD),
            new Photo(110, "Julia Schmidt", "books library reading", 0x6A1B9A),
            new Photo(111, "Kofi Mensah", "savanna tree sky", 0x9E9D24),
            new Photo(112, "Lucia Rossi", "flowers garden yellow tulips", 0xFDD835),
            new Photo(113, "Mateo Silva", "ocean waves surf blue", 0x1565C0),
            new Photo(114, "Nora Berg", "northern lights aurora night", 0x00C853),
            new Photo(115, "Omar Aziz", "old town bridge river", 0x795548),
            new Photo(116, "Paula Nowak", "cat window sleeping", 0x9E9E9E),
            new Photo(117, "Quentin Dubois", "rain drops glass", 0x546E7A),
            new Photo(118, "Rina Kato", "mountain snow peak", 0xECEFF1),
            new Photo(119, "Sven Larsen", "fjord boat calm water", 0x26A69A),
            new Photo(120, "Tara Singh", "lavender field purple summer", 0x7E57C2),
    };

    /** The image sizes that src names, width by height. */
    private static final String[] SIZES = {"original", "large", "medium", "small"};
    private static final int[][] DIMENSIONS = {{60, 90}, {40, 60}, {20, 30}, {10, 15}};
    private static final Pattern IMAGE = Pattern.compile("/images/(\\d+)-(\\w+)\\.png");

    private final HttpServer server;

    private PexelsApiServer(HttpServer server) {
        this.server = server;
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static PexelsApiServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        PexelsApiServer api = new PexelsApiServer(http);
        http.createContext("/", api::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return api;
    }

    /** The base URL of the API, as the client takes it: http://127.0.0.1:port/v1/ */
    public String baseUrl() {
        return origin() + "/v1/";
    }

    public void stop() {
        server.stop(0);
    }

    private String origin() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parameters(exchange.getRequestURI().getRawQuery());
            Matcher image = IMAGE.matcher(path);
            Photo photo = image.matches() ? find(Long.parseLong(image.group(1))) : null;
            int size = photo == null ? -1 : size(image.group(2));
            // No Authorization header is read, so any request is answered, unlike the real Pexels
            // API, which refuses calls without an API key.
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "application/json", error("Method not allowed"));
            } else if (path.equals("/v1/curated")) {
                send(exchange, 200, "application/json", page(List.of(PHOTOS), query, "curated"));
            } else if (path.equals("/v1/search")) {
                String words = query.getOrDefault("query", "").trim().toLowerCase(Locale.ROOT);
                if (words.isEmpty()) {
                    send(exchange, 400, "application/json", error("query is required"));
                    return;
                }
                List<Photo> found = new ArrayList<>();
                for (Photo each : PHOTOS) {
                    if (each.words.toLowerCase(Locale.ROOT).contains(words)) found.add(each);
                }
                send(exchange, 200, "application/json", page(found, query, "search"));
            } else if (photo != null && size >= 0) {
                send(exchange, 200, "image/png", png(photo, size));
            } else {
                send(exchange, 404, "application/json", error("Not found"));
            }
        } catch (NumberFormatException e) {
            send(exchange, 400, "application/json", error("per_page and page are numbers"));
        } finally {
            exchange.close();
        }
    }

    /** One page of the photos, with the page's number, its size, the total and the next page. */
    private byte[] page(List<Photo> photos, Map<String, String> query, String endpoint) {
        int perPage = Math.max(1, Math.min(80, Integer.parseInt(query.getOrDefault("per_page", "15"))));
        int page = Math.max(1, Integer.parseInt(query.getOrDefault("page", "1")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(photos.size(), page * perPage); i++) {
            items.add(json(photos.get(i)));
        }
        JsonObject body = new JsonObject();
        body.addProperty("page", page);
        body.addProperty("per_page", perPage);
        body.add("photos", items);
        body.addProperty("total_results", photos.size());
        // Only next_page is ever set; the real responses also carry prev_page once past the first
        // page.
        if (page * perPage < photos.size()) {
            String next = origin() + "/v1/" + endpoint + "?page=" + (page + 1) + "&per_page=" + perPage;
            String words = query.get("query");
            body.addProperty("next_page", words == null ? next : next + "&query=" + URLEncoder.encode(words, StandardCharsets.UTF_8));
        }
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    private JsonObject json(Photo photo) {
        JsonObject src = new JsonObject();
        // Only four src sizes are given, where the real photo's src also holds others such as
        // large2x, portrait, landscape and tiny.
        for (String size : SIZES) src.addProperty(size, origin() + "/images/" + photo.id + "-" + size + ".png");
        JsonObject item = new JsonObject();
        item.addProperty("id", photo.id);
        // Every photo reports the same 60 by 90, whereas the real API gives each photo's own width
        // and height.
        item.addProperty("width", DIMENSIONS[0][0]);
        item.addProperty("height", DIMENSIONS[0][1]);
        item.addProperty("url", origin() + "/images/" + photo.id + "-original.png");
        // The real photo object also has fields such as photographer_url, avg_color and alt, which
        // this JSON leaves out.
        item.addProperty("photographer", photo.photographer);
        item.add("src", src);
        return item;
    }

    private static Photo find(long id) {
        for (Photo photo : PHOTOS) {
            if (photo.id == id) return photo;
        }
        return null;
    }

    private static int size(String name) {
        for (int i = 0; i < SIZES.length; i++) {
            if (SIZES[i].equals(name)) return i;
        }
        return -1;
    }

    /** A PNG of the photo's colour in the size's dimensions. */
    private static byte[] png(Photo photo, int size) throws IOException {
        BufferedImage image = new BufferedImage(DIMENSIONS[size][0], DIMENSIONS[size][1], BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) image.setRGB(x, y, photo.color);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static byte[] error(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("error", message);
        return body.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> parameters(String rawQuery) {
        Map<String, String> parameters = new HashMap<>();
        if (rawQuery == null) return parameters;
        for (String pair : rawQuery.split("&")) {
            int equals = pair.indexOf('=');
            if (equals <= 0) continue;
            parameters.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
        return parameters;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
