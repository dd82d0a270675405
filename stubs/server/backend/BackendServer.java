// A stand-in for the app's back end: a small HTTP server on 127.0.0.1 that answers every endpoint the
// app's API interface calls. State lives in memory, seeded from stubs/server/seed.json; billing
// ("stripe") always answers unpaid. Run alone as the README says (main takes the port, default 8080).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Rules the tests rely on:
 * <ul>
 * <li>Seed users have no subscription, boost or crush credits, purchases, likes, visits or alerts;
 * only the set/add methods below (not endpoints) give them.</li>
 * <li>users_like_dislike keeps one action per (user, other), the latest; is_like "1" like, "0"
 * dislike, "2" crush. A crush spends one crush credit; with none it is refused (result false,
 * "No crushes left") and nothing is recorded. A like or crush adds an alert for the other user.</li>
 * <li>Crossed users: other users within {@link #CROSSED_KM} km of the user's stored location.</li>
 * <li>users_list: other users not yet acted on by the user, boosted users first (latest boost
 * first), then in seed order; distance in miles with one decimal. It follows the user's settings:
 * a "Male" user needs interested_male "1", a "Female" one interested_female "1"; a non-empty
 * build or ethnicity filter must equal the other's (ignoring case); languages (comma-separated)
 * must share one with the other's; height is a minimum, read as the number before " ft".</li>
 * <li>other_profile records a visit (user visited other) unless the user's incognito is "1";
 * listvisitors is distinct, newest first.</li>
 * <li>boost-user spends one boost credit while any remain, else result false.</li>
 * <li>get_chat_data: one conversation per user with mutual likes (like or crush both ways).</li>
 * <li>Picture paths in the seed ("pics/1.png") are answered as absolute URLs on this server, which
 * serves a small solid PNG for any GET /pics/*.png.</li>
 * </ul>
 */
public class BackendServer {
    public static final double CROSSED_KM = 5.0;
    static final double MILES_PER_KM = 0.621371;

    static final String[] PROFILE = {"user_name", "age", "gender", "about", "work", "education",
            "location", "interests", "outlook", "denomination", "height", "build", "languages",
            "ethnicity", "show_work", "show_education", "show_location", "profile_pic"};
    static final String[] SETTINGS = {"interested_male", "interested_female", "new_match_notification",
            "new_message_notification", "incognito", "height", "build", "languages", "ethnicity"};

    static class User {
        String id, authKey;
        double lat, lng;
        final Map<String, String> profile = new LinkedHashMap<>();
        final Map<String, String> settings = new LinkedHashMap<>();
        final String[] images = new String[4];
        final List<String> plans = new ArrayList<>();
        final List<JsonObject> purchases = new ArrayList<>();
        int boosts, crushes;
        long boostedAt;
    }

    /** Thrown by handlers: becomes {result:false, message}. */
    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    /** {from, to, is_like}, oldest first; one entry per pair. */
    private final List<String[]> actions = new ArrayList<>();
    /** {visitor, visited}, oldest first; one entry per pair. */
    private final List<String[]> visits = new ArrayList<>();
    /** {to, from, message, created_at}, oldest first. */
    private final List<String[]> alerts = new ArrayList<>();
    private final Map<String, Integer> calls = new HashMap<>();
    private final Gson gson = new Gson();
    private long clock;
    private HttpServer server;

    public BackendServer() {
        this(new File("stubs/server/seed.json"));
    }

    public BackendServer(File seed) {
        try (Reader r = new InputStreamReader(new FileInputStream(seed), StandardCharsets.UTF_8)) {
            for (JsonElement e : JsonParser.parseReader(r).getAsJsonObject().getAsJsonArray("users")) {
                JsonObject o = e.getAsJsonObject();
                User u = new User();
                u.id = o.get("user_id").getAsString();
                u.authKey = o.get("auth_key").getAsString();
                u.lat = o.get("lat").getAsDouble();
                u.lng = o.get("lng").getAsDouble();
                for (String k : PROFILE) u.profile.put(k, str(o, k));
                JsonObject s = o.has("settings") ? o.getAsJsonObject("settings") : new JsonObject();
                for (String k : SETTINGS) u.settings.put(k, str(s, k));
                for (int i = 0; i < 4; i++) u.images[i] = str(o, "user_image" + (i + 1));
                users.put(u.id, u);
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read seed " + seed.getAbsolutePath(), e);
        }
    }

    public synchronized int start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot bind 127.0.0.1:" + port, e);
        }
        server.createContext("/", this::exchange);
        server.start();
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = new BackendServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---- test-only state setters ----

    /** A null or empty plan clears the subscription. */
    public synchronized void setSubscription(String userId, String plan) {
        User u = known(userId);
        u.plans.clear();
        if (plan != null && !plan.isEmpty()) u.plans.add(plan);
    }

    public synchronized void setBoostCredits(String userId, int n) {
        known(userId).boosts = n;
    }

    public synchronized void setCrushCredits(String userId, int n) {
        known(userId).crushes = n;
    }

    public synchronized void addPurchase(String userId, String invoiceNo, String activePlan, String crushesBoosts,
                                         String purchaseDate, String expiryDate, String paidAmount) {
        JsonObject p = new JsonObject();
        p.addProperty("invoiceNo", invoiceNo);
        p.addProperty("activePlan", activePlan);
        p.addProperty("CrushesBoosts", crushesBoosts);
        p.addProperty("purchaseDate", purchaseDate);
        p.addProperty("expiryDate", expiryDate);
        p.addProperty("paidAmount", paidAmount);
        known(userId).purchases.add(p);
    }

    /** How many requests the endpoint (e.g. "users_list") has answered. */
    public synchronized int calls(String endpoint) {
        return calls.getOrDefault(endpoint, 0);
    }

    // ---- HTTP ----

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/pics/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(0x808080 | (path.hashCode() & 0x7f7f7f)));
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject req = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            String name = path.substring(1);
            JsonObject reply;
            int code = 200;
            synchronized (this) {
                try {
                    reply = handle(name, req, ex.getRequestHeaders().getFirst("AuthenticationKey"));
                    if (reply == null) {
                        code = 404;
                        reply = fail("Unknown endpoint " + name);
                    } else {
                        calls.merge(name, 1, Integer::sum);
                    }
                } catch (Fail f) {
                    calls.merge(name, 1, Integer::sum);
                    reply = fail(f.getMessage());
                }
            }
            send(ex, code, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 400, "application/json; charset=utf-8", gson.toJson(fail("Bad request: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Returns null for an unknown endpoint. Called holding the lock. */
    private JsonObject handle(String name, JsonObject b, String authKey) {
        switch (name) {
            case "user_profile": {
                User u = user(b, "user_id");
                JsonObject d = new JsonObject();
                d.add("profileDetails", profile(u));
                d.addProperty("visitors_count", visitorsOf(u).size());
                d.addProperty("liked_count", actorsOn(u, "1").size());
                d.addProperty("crossed_count", crossed(u).size());
                d.addProperty("crushed_count", actorsOn(u, "2").size());
                d.addProperty("remaining_crush_count", u.crushes);
                d.addProperty("remaining_boost_count", u.boosts);
                d.add("subscription", gson.toJsonTree(u.plans));
                return ok("User profile", d);
            }
            case "users_list": {
                User u = user(b, "user_id");
                List<User> list = new ArrayList<>();
                for (User o : users.values()) if (o != u && action(u.id, o.id) == null && wanted(u, o)) list.add(o);
                list.sort((x, y) -> Long.compare(y.boostedAt, x.boostedAt));
                JsonArray a = new JsonArray();
                for (User o : list) a.add(card(u, o));
                return ok(a.size() + " users", a);
            }
            case "users_like_dislike": {
                User u = user(b, "user_id"), o = user(b, "other_id");
                String like = str(b, "is_like");
                if (u == o) throw new Fail("Cannot act on yourself");
                if (!like.equals("0") && !like.equals("1") && !like.equals("2")) throw new Fail("is_like must be 0, 1 or 2");
                if (like.equals("2")) {
                    if (u.crushes <= 0) throw new Fail("No crushes left");
                    u.crushes--;
                }
                String[] old = action(u.id, o.id);
                if (old != null) actions.remove(old);
                actions.add(new String[]{u.id, o.id, like});
                if (!like.equals("0")) {
                    String who = u.profile.get("user_name");
                    alerts.add(new String[]{o.id, u.id, like.equals("1") ? who + " liked you" : who + " sent you a crush", now()});
                }
                return ok(like.equals("0") ? "Disliked" : like.equals("1") ? "Liked" : "Crush sent", null);
            }
            case "likedme": {
                User u = user(b, "user_id");
                String m = str(b, "is_match");
                if (!m.equals("1") && !m.equals("2")) throw new Fail("is_match must be 1 or 2");
                return ok("Users", briefs(actorsOn(u, m)));
            }
            case "crossed_users":
                return ok("Crossed users", briefs(crossed(user(b, "user_id"))));
            case "listvisitors":
                return ok("Visitors", briefs(visitorsOf(user(b, "user_id"))));
            case "other_profile": {
                User u = user(b, "user_id"), o = user(b, "other_id");
                if (u != o && !u.settings.get("incognito").equals("1")) {
                    String[] old = null;
                    for (String[] v : visits) if (v[0].equals(u.id) && v[1].equals(o.id)) old = v;
                    if (old != null) visits.remove(old);
                    visits.add(new String[]{u.id, o.id});
                }
                return ok("Profile", card(u, o));
            }
            case "myalerts": {
                User u = null;
                for (User x : users.values()) if (x.authKey.equals(authKey)) u = x;
                if (u == null) throw new Fail("Unknown authentication key");
                JsonArray a = new JsonArray();
                for (int i = alerts.size() - 1; i >= 0; i--) {
                    String[] al = alerts.get(i);
                    if (!al[0].equals(u.id)) continue;
                    User from = users.get(al[1]);
                    JsonObject o = new JsonObject();
                    o.addProperty("user_id", from.id);
                    o.addProperty("user_name", from.profile.get("user_name"));
                    o.addProperty("profile_pic", pic(from.profile.get("profile_pic")));
                    o.addProperty("message", al[2]);
                    o.addProperty("created_at", al[3]);
                    a.add(o);
                }
                return ok("Alerts", a);
            }
            case "purchase-listing": {
                User u = user(b, "user_id");
                JsonArray a = new JsonArray();
                for (int i = u.purchases.size() - 1; i >= 0; i--) a.add(u.purchases.get(i));
                return ok("Purchases", a);
            }
            case "boost-user": {
                User u = user(b, "user_id");
                JsonObject r;
                if (u.boosts > 0) {
                    u.boosts--;
                    u.boostedAt = ++clock;
                    r = ok("Profile boosted", null);
                } else {
                    r = fail("No boosts left");
                }
                r.addProperty("remaining_boost", u.boosts);
                return r;
            }
            case "get_user_settings": {
                User u = user(b, "user_id");
                JsonObject s = new JsonObject();
                s.addProperty("user_id", u.id);
                for (Map.Entry<String, String> e : u.settings.entrySet()) s.addProperty(e.getKey(), e.getValue());
                JsonArray a = new JsonArray();
                a.add(s);
                return ok("Settings", a);
            }
            case "update_user_settings": {
                User u = user(b, "user_id");
                for (String k : SETTINGS) if (has(b, k)) u.settings.put(k, str(b, k));
                return ok("Settings updated", null);
            }
            case "update_incognito": {
                User u = user(b, "user_id");
                if (!has(b, "incognito")) throw new Fail("incognito missing");
                u.settings.put("incognito", str(b, "incognito"));
                return ok("Incognito updated", null);
            }
            case "update_status_denomination": {
                User u = user(b, "user_id");
                if (has(b, "denomination")) u.profile.put("denomination", str(b, "denomination"));
                if (!str(b, "status").isEmpty()) u.profile.put("outlook", str(b, "status"));
                return ok("Denomination updated", null);
            }
            case "edit_profile": {
                User u = user(b, "user_id");
                for (String k : PROFILE) if (has(b, k)) u.profile.put(k, str(b, k));
                return ok("Profile updated", profile(u));
            }
            case "get_chat_data": {
                User u = user(b, "user_id");
                JsonArray a = new JsonArray();
                for (User o : users.values()) {
                    if (o == u || !likes(u, o) || !likes(o, u)) continue;
                    JsonObject c = new JsonObject();
                    c.addProperty("user_id", o.id);
                    c.addProperty("user_name", o.profile.get("user_name"));
                    c.addProperty("profile_pic", pic(o.profile.get("profile_pic")));
                    a.add(c);
                }
                return ok("Conversations", a);
            }
            case "stripe":
                return fail("Payment not made: billing is not available");
            default:
                return null;
        }
    }

    // ---- state queries ----

    private User user(JsonObject b, String field) {
        String id = str(b, field);
        User u = users.get(id);
        if (u == null) throw new Fail("Unknown user " + (id.isEmpty() ? "(" + field + " missing)" : id));
        return u;
    }

    private User known(String id) {
        User u = users.get(id);
        if (u == null) throw new IllegalArgumentException("Unknown user " + id);
        return u;
    }

    private String[] action(String from, String to) {
        for (String[] a : actions) if (a[0].equals(from) && a[1].equals(to)) return a;
        return null;
    }

    private boolean likes(User from, User to) {
        String[] a = action(from.id, to.id);
        return a != null && !a[2].equals("0");
    }

    /** Users whose latest action on u is the given one, newest first. */
    private List<User> actorsOn(User u, String like) {
        List<User> r = new ArrayList<>();
        for (int i = actions.size() - 1; i >= 0; i--) {
            String[] a = actions.get(i);
            if (a[1].equals(u.id) && a[2].equals(like)) r.add(users.get(a[0]));
        }
        return r;
    }

    private List<User> visitorsOf(User u) {
        List<User> r = new ArrayList<>();
        for (int i = visits.size() - 1; i >= 0; i--) if (visits.get(i)[1].equals(u.id)) r.add(users.get(visits.get(i)[0]));
        return r;
    }

    /** Whether o meets u's settings: gender interest and each match filter that is set. */
    private static boolean wanted(User u, User o) {
        String gender = o.profile.get("gender");
        if (gender.equals("Male") && !u.settings.get("interested_male").equals("1")) return false;
        if (gender.equals("Female") && !u.settings.get("interested_female").equals("1")) return false;
        for (String k : new String[]{"build", "ethnicity"}) {
            String f = u.settings.get(k);
            if (!f.isEmpty() && !f.equalsIgnoreCase(o.profile.get(k))) return false;
        }
        String langs = u.settings.get("languages");
        if (!langs.isEmpty()) {
            boolean shared = false;
            for (String l : langs.split(","))
                for (String m : o.profile.get("languages").split(","))
                    if (!l.trim().isEmpty() && l.trim().equalsIgnoreCase(m.trim())) shared = true;
            if (!shared) return false;
        }
        String height = u.settings.get("height");
        return height.isEmpty() || feet(o.profile.get("height")) >= feet(height);
    }

    /** The number before " ft" ("5.7 ft" is 5.7); NaN when there is none. */
    static double feet(String height) {
        try {
            return Double.parseDouble(height.replace("ft", "").trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Other users within CROSSED_KM, nearest first. */
    private List<User> crossed(User u) {
        List<User> r = new ArrayList<>();
        for (User o : users.values()) if (o != u && km(u, o) <= CROSSED_KM) r.add(o);
        r.sort((x, y) -> Double.compare(km(u, x), km(u, y)));
        return r;
    }

    static double km(User a, User b) {
        double p1 = Math.toRadians(a.lat), p2 = Math.toRadians(b.lat);
        double dp = p2 - p1, dl = Math.toRadians(b.lng - a.lng);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    // ---- JSON ----

    private JsonObject profile(User u) {
        JsonObject p = new JsonObject();
        p.addProperty("user_id", u.id);
        for (Map.Entry<String, String> e : u.profile.entrySet()) p.addProperty(e.getKey(), e.getValue());
        p.addProperty("profile_pic", pic(u.profile.get("profile_pic")));
        return p;
    }

    /** A users_list entry: o as seen by u. */
    private JsonObject card(User u, User o) {
        JsonObject c = new JsonObject();
        c.addProperty("user_id", o.id);
        for (String k : new String[]{"user_name", "age"}) c.addProperty(k, o.profile.get(k));
        c.addProperty("distance", String.format(Locale.US, "%.1f", km(u, o) * MILES_PER_KM));
        for (String k : new String[]{"work", "education", "about"}) c.addProperty(k, o.profile.get(k));
        c.addProperty("profile_pic", pic(o.profile.get("profile_pic")));
        for (int i = 0; i < 4; i++) c.addProperty("user_image" + (i + 1), pic(o.images[i]));
        return c;
    }

    private JsonArray briefs(List<User> list) {
        JsonArray a = new JsonArray();
        for (User o : list) {
            JsonObject e = new JsonObject();
            e.addProperty("user_id", o.id);
            e.addProperty("user_name", o.profile.get("user_name"));
            e.addProperty("age", o.profile.get("age"));
            e.addProperty("profile_pic", pic(o.profile.get("profile_pic")));
            a.add(e);
        }
        return a;
    }

    private String pic(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http")) return path == null ? "" : path;
        return baseUrl() + path;
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("result", true);
        r.addProperty("message", message);
        r.add("data", data);
        return r;
    }

    private static JsonObject fail(String message) {
        JsonObject r = new JsonObject();
        r.addProperty("result", false);
        r.addProperty("message", message);
        r.add("data", null);
        return r;
    }

    private static boolean has(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull();
    }

    private static String str(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsString() : "";
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** A 32x32 PNG of one colour. */
    static byte[] png(int rgb) throws IOException {
        int w = 32, h = 32;
        byte[] raw = new byte[h * (1 + 3 * w)];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * (1 + 3 * w) + 1 + 3 * x;
                raw[i] = (byte) (rgb >> 16);
                raw[i + 1] = (byte) (rgb >> 8);
                raw[i + 2] = (byte) rgb;
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream hdr = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(hdr);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[]{8, 2, 0, 0, 0}); // 8-bit RGB
        chunk(out, "IHDR", hdr.toByteArray());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return bytes.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeInt(data.length);
        out.write(t);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
