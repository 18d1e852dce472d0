/*
 * Stand-in for the servers that the app talks to (its own back end, the games platform and the
 * offer wall): one small HTTP server on this machine, seeded from stubs/data.json, whose answers
 * are computed from each request and the state it keeps in memory.
 * Run: java -cp <gson.jar> stubs/server/stubserver/StubServer.java [port] [data.json]
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public final class StubServer {
    private final JsonObject data;
    private final HttpServer server;
    /** App users by token, and the token of each client id. */
    public final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> clients = new HashMap<>();
    /** Platform accounts by name, and the platform token of each account. */
    private final Map<String, JsonObject> accounts = new HashMap<>();
    private final Map<String, JsonObject> platformTokens = new HashMap<>();
    private final Path images;
    /** Each request as "METHOD /path", in the order they came. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    /** Thrown to answer with an HTTP error and a message. */
    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public StubServer(int port, String dataFile) throws IOException {
        images = Paths.get(dataFile).toAbsolutePath().getParent().resolve("img");
        data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement a : data.getAsJsonObject("platform").getAsJsonArray("accounts")) {
            accounts.put(a.getAsJsonObject().get("username").getAsString(), a.getAsJsonObject());
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The whole state of the stub, to change or read in tests. */
    public JsonObject data() {
        return data;
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089, args.length > 1 ? args[1] : "stubs/data.json");
        System.out.println("stub server on http://127.0.0.1:" + s.port() + "/");
    }

    private void handle(HttpExchange ex) throws IOException {
        requests.add(ex.getRequestMethod() + " " + ex.getRequestURI().getPath());
        if (ex.getRequestURI().getPath().startsWith("/img/")) {
            picture(ex);
            return;
        }
        int code = 200;
        JsonElement out;
        try {
            synchronized (this) {
                out = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), query(ex.getRequestURI().getRawQuery()), ex);
            }
        } catch (Refused r) {
            code = r.code;
            JsonObject o = new JsonObject();
            o.addProperty("message", r.getMessage());
            out = o;
        }
        byte[] body = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** A picture that the data names: /img/<path> answers the file img/<path> beside the data file. */
    private void picture(HttpExchange ex) throws IOException {
        Path file = images.resolve(ex.getRequestURI().getPath().substring("/img/".length()));
        byte[] body = Files.isRegularFile(file) ? Files.readAllBytes(file) : new byte[0];
        ex.getResponseHeaders().add("Content-Type", "image/png");
        ex.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int i = part.indexOf('=');
            if (i < 0) q.put(URLDecoder.decode(part, StandardCharsets.UTF_8), "");
            else q.put(URLDecoder.decode(part.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(part.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static JsonObject body(HttpExchange ex) {
        return new JsonParser().parse(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private JsonObject user(HttpExchange ex) {
        JsonObject user = users.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
        if (user == null) throw new Refused(401, "Not signed in");
        return user;
    }

    private JsonObject userById(int id) {
        for (JsonObject u : users.values()) if (u.get("user_id").getAsInt() == id) return u;
        throw new Refused(404, "No such user");
    }

    private JsonObject account(JsonObject user) {
        if (!user.has("tap_account")) throw new Refused(404, "No platform account linked");
        return accounts.get(user.get("tap_account").getAsString());
    }

    private JsonObject signIn(String country) {
        JsonObject user = data.getAsJsonObject("new_user").deepCopy();
        String token = UUID.randomUUID().toString();
        user.addProperty("token", token);
        user.addProperty("user_id", users.size() + 1);
        user.addProperty("first_promo_code", "REF" + (1000 + users.size() + 1));
        user.addProperty("second_promo_code", "");
        user.addProperty("country", country);
        user.add("shares", new JsonArray());
        users.put(token, user);
        return user;
    }

    private static JsonObject session(JsonObject user) {
        JsonObject o = new JsonObject();
        for (String k : new String[] {"token", "user_id", "first_promo_code", "second_promo_code", "country"}) o.add(k, user.get(k));
        return o;
    }

    private JsonObject task(int id, JsonObject user) {
        for (JsonElement t : data.getAsJsonArray("tasks")) {
            if (t.getAsJsonObject().get("id").getAsInt() == id) {
                JsonObject copy = t.getAsJsonObject().deepCopy();
                copy.addProperty("status", user.getAsJsonArray("active_tasks").contains(new JsonPrimitive(id)) ? "active" : "new");
                return copy;
            }
        }
        throw new Refused(404, "No such task");
    }

    private JsonArray tasks(JsonObject user, String status, String category, String text) {
        JsonArray out = new JsonArray();
        for (JsonElement t : data.getAsJsonArray("tasks")) {
            JsonObject task = task(t.getAsJsonObject().get("id").getAsInt(), user);
            boolean match = (status == null || status.equals(task.get("status").getAsString()))
                && (category == null || category.isEmpty() || category.equalsIgnoreCase(task.get("category").getAsString()))
                && (text == null || task.get("title").getAsString().toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT)));
            if (match) out.add(task);
        }
        return out;
    }

    private static float num(JsonObject o, String key) {
        return o.get(key).getAsFloat();
    }

    private JsonElement route(String method, String path, Map<String, String> q, HttpExchange ex) {
        String[] p = path.substring(1).split("/");
        boolean post = method.equals("POST");
        switch (p[0]) {
            case "auth": {
                if (p.length > 1) {
                    String client = q.get("session");
                    JsonObject user = signIn(q.get("country"));
                    clients.put(client, user.get("token").getAsString());
                    return session(user);
                }
                String token = clients.get(q.get("client_id"));
                if (token != null) return session(users.get(token));
                JsonObject o = new JsonObject();
                o.add("token", JsonNull.INSTANCE);
                o.add("countries", data.get("countries"));
                o.addProperty("session", q.get("client_id"));
                return o;
            }
            case "version": {
                JsonObject o = new JsonObject();
                o.add("version", data.get("version"));
                return o;
            }
            case "balance": {
                JsonObject user = user(ex);
                JsonObject o = new JsonObject();
                o.add("balance", user.get("balance"));
                if (p.length > 1) {
                    o.add("offerwall_balance", user.get("offerwall_balance"));
                    o.add("paid", user.get("paid"));
                }
                return o;
            }
            case "referral": {
                float earned = 0;
                JsonArray refs = user(ex).getAsJsonArray("referrals");
                for (JsonElement r : refs) earned += num(r.getAsJsonObject(), "amount");
                JsonObject o = new JsonObject();
                o.addProperty("friends", refs.size());
                o.addProperty("earned", earned);
                return o;
            }
            case "shares": {
                JsonObject user = user(ex);
                JsonArray shares = user.getAsJsonArray("shares");
                if (post) {
                    int id = Integer.parseInt(p[1]);
                    boolean known = false;
                    for (JsonElement s : shares) known |= s.getAsJsonObject().get("share_id").getAsInt() == id;
                    if (!known) {
                        JsonObject s = new JsonObject();
                        s.addProperty("share_id", id);
                        s.addProperty("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));
                        shares.add(s);
                    }
                }
                return shares;
            }
            case "categories": {
                Map<String, Integer> counts = new java.util.TreeMap<>();
                for (JsonElement t : data.getAsJsonArray("tasks")) counts.merge(t.getAsJsonObject().get("category").getAsString(), 1, Integer::sum);
                JsonArray out = new JsonArray();
                counts.forEach((c, n) -> {
                    JsonObject o = new JsonObject();
                    o.addProperty("category", c);
                    o.addProperty("total", n);
                    out.add(o);
                });
                return out;
            }
            case "tasks": {
                JsonObject user = user(ex);
                if (p.length > 1 && p[1].equals("search")) return tasks(user, null, q.get("category"), q.getOrDefault("query", ""));
                if (p.length > 2 && post) {
                    int id = Integer.parseInt(p[1]);
                    task(id, user);
                    if (!user.getAsJsonArray("active_tasks").contains(new JsonPrimitive(id))) user.getAsJsonArray("active_tasks").add(id);
                    return task(id, user);
                }
                return tasks(user, q.get("status"), null, null);
            }
            case "partners":
                return data.get("partners");
            case "marathon": {
                JsonObject m = user(ex).getAsJsonObject("marathon");
                if (post) {
                    if (m.get("status").getAsInt() != 1) throw new Refused(409, "Today's award is claimed already");
                    JsonObject user = user(ex);
                    float award = m.getAsJsonArray("award").get(m.get("current").getAsInt() - 1).getAsFloat();
                    user.addProperty("balance", num(user, "balance") + award);
                    m.addProperty("status", 0);
                }
                return m;
            }
            case "raffle":
                return data.get("raffle");
            case "member": {
                user(ex);
                JsonObject o = new JsonObject();
                o.addProperty("paid", false);
                o.add("price", data.get("member_price"));
                o.addProperty("started", false);
                return o;
            }
            case "profile": {
                JsonObject user = user(ex);
                if (post) user.add("profile", body(ex));
                return user.get("profile");
            }
            case "fcm": {
                user(ex).addProperty("fcm_token", q.get("token"));
                return new JsonObject();
            }
            case "offertoro": {
                JsonArray offers = new JsonArray();
                for (JsonElement o : data.getAsJsonArray("offers")) {
                    if (o.getAsJsonObject().getAsJsonArray("countries").contains(new JsonPrimitive(q.getOrDefault("country", "")))) offers.add(o);
                }
                JsonObject r = new JsonObject();
                r.addProperty("currency_name", "coins");
                r.addProperty("offers_count", offers.size());
                r.add("offers", offers);
                JsonObject o = new JsonObject();
                o.add("response", r);
                return o;
            }
            case "tap":
                return platform(p, q, ex);
            default:
                throw new Refused(404, "No such endpoint: " + path);
        }
    }

    private JsonElement platform(String[] p, Map<String, String> q, HttpExchange ex) {
        JsonObject platform = data.getAsJsonObject("platform");
        switch (p[1]) {
            case "export": {
                JsonObject req = body(ex);
                JsonObject user = userById(req.get("tap_id").getAsInt());
                JsonObject account = account(user);
                int amount = req.get("amount").getAsInt();
                if (amount <= 0 || amount > num(user, "balance")) throw new Refused(400, "Amount past the balance");
                user.addProperty("balance", num(user, "balance") - amount);
                account.addProperty("score", account.get("score").getAsInt() + amount);
                JsonObject o = new JsonObject();
                o.add("balance", user.get("balance"));
                return o;
            }
            case "login": {
                JsonObject s = body(ex).getAsJsonObject("session");
                JsonObject account = accounts.get(s.get("username").getAsString());
                if (account == null || !account.get("password").getAsString().equals(s.get("password").getAsString())) {
                    throw new Refused(401, "Wrong user name or password");
                }
                String token = UUID.randomUUID().toString();
                platformTokens.put(token, account);
                JsonObject user = users.get(String.valueOf(ex.getRequestHeaders().getFirst("Authorization")));
                if (user != null) user.addProperty("tap_account", account.get("username").getAsString());
                JsonObject d = new JsonObject();
                for (String k : new String[] {"id", "gid_steam", "profile_avatar_url", "username", "flagged"}) d.add(k, account.get(k));
                JsonObject o = new JsonObject();
                o.addProperty("token", token);
                o.add("data", d);
                return o;
            }
            case "profiles": {
                if (p.length > 3) return new JsonObject();
                JsonObject account = accounts.get(p[2]);
                if (account == null) throw new Refused(404, "No such account");
                JsonObject o = new JsonObject();
                for (String k : new String[] {"id", "score", "level_id", "flagged"}) o.add(k, account.get(k));
                return o;
            }
            case "users": {
                if (p[2].equals("me")) {
                    String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
                    JsonObject account = platformTokens.get(auth.replace("Bearer ", ""));
                    if (account == null) throw new Refused(401, "Unknown platform token");
                    JsonObject a = new JsonObject();
                    for (String k : new String[] {"id", "username", "profile_avatar_url", "level_id", "gid_steam", "flagged"}) a.add(k, account.get(k));
                    JsonObject d = new JsonObject();
                    d.add("attributes", a);
                    JsonObject o = new JsonObject();
                    o.add("id", account.get("id"));
                    o.add("data", d);
                    return o;
                }
                JsonObject account = account(userById(Integer.parseInt(p[2])));
                if (p[3].equals("profile")) {
                    JsonObject o = new JsonObject();
                    for (String k : new String[] {"id", "username", "flagged", "level_id", "score"}) o.add(k, account.get(k));
                    return o;
                }
                JsonArray vaults = new JsonArray();
                for (JsonElement v : platform.getAsJsonArray("vaults")) {
                    if (v.getAsJsonObject().getAsJsonObject("attributes").get("user_id").equals(account.get("id"))) vaults.add(v);
                }
                JsonObject o = new JsonObject();
                o.add("data", vaults);
                return o;
            }
            case "vaults": {
                if (p[2].equals("rate")) return platform.get("vault_rate");
                int game = Integer.parseInt(p[2]);
                int amount = body(ex).getAsJsonObject("data").getAsJsonObject("attributes").get("earned_currency").getAsInt();
                for (JsonElement v : platform.getAsJsonArray("vaults")) {
                    JsonObject a = v.getAsJsonObject().getAsJsonObject("attributes");
                    if (a.get("game_id").getAsInt() != game) continue;
                    if (amount <= 0 || amount > a.get("earned_currency").getAsInt()) throw new Refused(400, "Amount past the vault's balance");
                    a.addProperty("earned_currency", a.get("earned_currency").getAsInt() - amount);
                    JsonObject attrs = new JsonObject();
                    attrs.add("user_id", a.get("user_id"));
                    attrs.addProperty("type", "export");
                    attrs.addProperty("inserted_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date()));
                    attrs.addProperty("game_id", String.valueOf(game));
                    attrs.addProperty("earned_export_value", amount);
                    attrs.addProperty("completed", true);
                    JsonObject d = new JsonObject();
                    d.addProperty("type", "withdrawal");
                    d.addProperty("id", System.identityHashCode(attrs));
                    d.add("attributes", attrs);
                    JsonObject o = new JsonObject();
                    o.add("data", d);
                    return o;
                }
                throw new Refused(404, "No such vault");
            }
            case "challenges": {
                if (p[2].equals("season")) {
                    JsonObject o = new JsonObject();
                    o.add("data", platform.getAsJsonObject("seasons").get(p[3]));
                    return o;
                }
                JsonObject progress = platform.getAsJsonObject("progress").getAsJsonObject(q.get("steam_id"));
                JsonArray achieved = progress == null || !progress.has(p[2]) ? new JsonArray() : progress.getAsJsonArray(p[2]);
                int claim = 0;
                for (Map.Entry<String, JsonElement> season : platform.getAsJsonObject("seasons").entrySet()) {
                    for (JsonElement game : season.getValue().getAsJsonArray()) {
                        if (!game.getAsJsonObject().get("steam_appid").getAsString().equals(p[2])) continue;
                        JsonArray list = game.getAsJsonObject().getAsJsonArray("achievements");
                        for (int i = 0; i < achieved.size() && i < list.size(); i++) {
                            if (achieved.get(i).getAsBoolean()) claim += list.get(i).getAsJsonObject().get("tapval").getAsInt();
                        }
                    }
                }
                JsonObject o = new JsonObject();
                o.addProperty("claim", claim);
                o.add("user_achievements", achieved);
                return o;
            }
            default:
                throw new Refused(404, "No such endpoint");
        }
    }
}
