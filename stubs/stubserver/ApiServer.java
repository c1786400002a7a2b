// Stand-in for the app's REST API (can't be had here): a small working replacement server keeping users, trips, coupons, wallet, chats and notifications in memory.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import stubserver.Model.*;

public final class ApiServer {
    public record UserView(int id, String firstName, String countryCode, String phone, String email,
                           BigDecimal balance, String token, String fcmToken, String image) {}

    /** state: pending, accepted, arrived, started, finished or canceled; paymentMethod: 0 wallet, 1 online, 2 cash. */
    public record TripView(int id, int userId, int driverId, int catId, String state, boolean paid, int paymentMethod,
                           float distanceKm, int stops, BigDecimal price, BigDecimal discount, BigDecimal finalTotal, BigDecimal theRest) {}

    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"),
            SQL = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"), HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final Set<String> ACTIVE = Set.of("pending", "accepted", "arrived", "started");
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    private final Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).serializeNulls().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newFixedThreadPool(8);
    private final String root;
    private final Seed seed;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Blob> files = new ConcurrentHashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<Integer, Driver> drivers = new LinkedHashMap<>();
    private final Map<Integer, Cat> cats = new LinkedHashMap<>();
    private final Map<String, Coupon> coupons = new LinkedHashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<Integer, Trip> trips = new LinkedHashMap<>();
    private final Map<Integer, List<Notification>> notes = new HashMap<>();
    private final Map<Integer, List<Review>> reviews = new HashMap<>();
    private int nextUser = 1, nextTrip = 1, nextMisc = 1, nextFile = 1;

    private record Blob(String type, byte[] bytes) {}
    private record Res(String msg, Object data) {}
    private interface Route { Res run(Req r); }

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        Fail(String m) { super(m, null, false, false); }
    }

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort();
        seed = gson.fromJson(loadSeed().replace("{root}", root), Seed.class);
        for (var e : seed.images.entrySet()) files.put(e.getKey(), new Blob("image/png", png(Color.decode(e.getValue()))));
        seed.cats.forEach(c -> cats.put(c.id, c));
        seed.drivers.forEach(d -> drivers.put(d.id, d));
        seed.coupons.forEach(c -> coupons.put(c.code.toUpperCase(Locale.ROOT), c));
        seed.rechargeCodes.forEach(c -> codes.put(c.code.toUpperCase(Locale.ROOT), c));
        for (User u : seed.users) {
            u.countryCode = cc(u.countryCode);
            u.phone = phone(u.phone);
            users.put(u.id, u);
            nextUser = Math.max(nextUser, u.id + 1);
        }
        routes();
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** http://127.0.0.1:PORT/api/ */
    public String baseUrl() { return root + "/api/"; }
    /** http://127.0.0.1:PORT, for GeoApiContext.Builder().baseUrlOverride(...) */
    public String rootUrl() { return root; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    // ---- the other side (driver app, admin) and test getters ----

    public synchronized TripView acceptTrip(int tripId) { return move(tripId, Set.of("pending"), "accepted"); }
    public synchronized TripView arriveTrip(int tripId) { return move(tripId, Set.of("accepted"), "arrived"); }
    public synchronized TripView startTrip(int tripId) { return move(tripId, Set.of("accepted", "arrived"), "started"); }
    /** Ends the ride and fills the bill (price by distance tier, stops, waiting, tax). */
    public synchronized TripView finishTrip(int tripId) { return move(tripId, Set.of("accepted", "arrived", "started"), "finished"); }
    public synchronized int addNotification(int userId, String title, String body) { return notify(user(userId), title, body, null).id; }

    public synchronized void addDriverMessage(int userId, int driverId, String text) {
        if (!drivers.containsKey(driverId)) throw new IllegalArgumentException("no driver " + driverId);
        user(userId).chats.computeIfAbsent(driverId, k -> new ArrayList<>()).add(new Message(userId, driverId, text, 0, LocalDateTime.now()));
    }

    public synchronized void addSupportMessage(int userId, String text) { user(userId).support.add(new Message(userId, 0, text, 0, LocalDateTime.now())); }

    public synchronized UserView userByPhone(String countryCode, String phone) {
        User u = find(countryCode, phone);
        return u == null ? null : new UserView(u.id, u.firstName, u.countryCode, u.phone, u.email, u.balance, u.token, u.fcmToken, u.image);
    }

    public synchronized TripView tripById(int id) {
        Trip t = trips.get(id);
        return t == null ? null : new TripView(t.id, t.userId, t.driverId, t.catId, t.state, t.paid, t.paymentMethod,
                t.distance, t.stops.size(), t.price, t.discount, t.finalTotal, t.theRest);
    }

    public synchronized TripView latestTrip(int userId) {
        return trips.values().stream().filter(t -> t.userId == userId).reduce((a, b) -> b).map(t -> tripById(t.id)).orElse(null);
    }

    public synchronized List<String> reportsForTrip(int tripId) {
        Trip t = trips.get(tripId);
        return t == null ? List.of() : List.copyOf(t.reports);
    }

    /** A user's chat texts in the order the server got them; driverId 0 is support. */
    public synchronized List<String> messages(int userId, int driverId) {
        User u = user(userId);
        return (driverId == 0 ? u.support : u.chats.getOrDefault(driverId, List.of())).stream().map(m -> m.message).toList();
    }

    private TripView move(int tripId, Set<String> from, String to) {
        Trip t = trips.get(tripId);
        if (t == null) throw new IllegalArgumentException("no trip " + tripId);
        if (!from.contains(t.state)) throw new IllegalStateException("trip " + tripId + " is " + t.state + ", can't become " + to);
        LocalDateTime now = LocalDateTime.now();
        t.state = to;
        t.updatedAt = now;
        if (!to.equals("accepted") && t.arrivedAt == null) t.arrivedAt = now;
        if ((to.equals("started") || to.equals("finished")) && t.startedAt == null) t.startedAt = now;
        if (to.equals("finished")) t.endedAt = now;
        bill(t);
        User u = users.get(t.userId);
        if (u != null && to.equals("accepted")) notify(u, "Trip accepted", drivers.get(t.driverId).firstName + " accepted your trip #" + t.id, t.id);
        if (u != null && to.equals("finished")) notify(u, "Trip finished", "Trip #" + t.id + " total: " + t.finalTotal + " " + currency(), t.id);
        return tripById(tripId);
    }

    // ---- HTTP ----

    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, Blob> files = new HashMap<>();
        JsonObject json = new JsonObject();
        String token, lang = "en";

        String opt(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }

        String need(String k) {
            if (opt(k).isEmpty()) throw new Fail("The " + k.replace('_', ' ') + " field is required.");
            return opt(k);
        }

        double dbl(String k) {
            try { return Double.parseDouble(need(k)); } catch (NumberFormatException e) { throw new Fail("The " + k.replace('_', ' ') + " must be a number."); }
        }

        int integer(String k) { return (int) dbl(k); }
        int integer(String k, int def) { return opt(k).isEmpty() ? def : integer(k); }
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            Map<String, String> query = new HashMap<>();
            decodeForm(ex.getRequestURI().getRawQuery(), query);
            if (path.startsWith("/maps/api/directions/json")) {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(Directions.answer(query)).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/files/")) {
                Blob b = files.get(path.substring(7));
                send(ex, b == null ? 404 : 200, b == null ? "text/plain" : b.type(), b == null ? "not found".getBytes(StandardCharsets.UTF_8) : b.bytes());
                return;
            }
            Route route = routes.get(path.startsWith("/api/") ? path.substring(5).replaceAll("/+$", "") : "");
            Req r = new Req();
            r.p.putAll(query);
            String lang = ex.getRequestHeaders().getFirst("lang");
            r.lang = lang != null && lang.trim().toLowerCase(Locale.ROOT).startsWith("ar") ? "ar" : "en";
            r.token = ex.getRequestHeaders().getFirst("token");
            Map<String, Object> env;
            try {
                if (route == null) throw new Fail("Not found.");
                parseBody(ex, r);
                Res res;
                synchronized (this) { res = route.run(r); }
                env = obj("status", true, "msg", tr(r, res.msg()), "data", res.data());
            } catch (Fail f) {
                env = obj("status", false, "msg", tr(r, f.getMessage()), "data", null);
            }
            send(ex, route == null ? 404 : 200, "application/json; charset=utf-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json; charset=utf-8", "{\"status\":false,\"msg\":\"Server error\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    /** Form, JSON or multipart, told apart by the body itself too (the app's logger forces a JSON Content-Type header). */
    private static void parseBody(HttpExchange ex, Req r) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        String ct = ex.getRequestHeaders().getFirst("Content-Type"), raw = new String(body, StandardCharsets.ISO_8859_1);
        if (body.length == 0) return;
        if (raw.startsWith("--") || ct != null && ct.toLowerCase(Locale.ROOT).contains("multipart/")) {
            int bi = ct == null ? -1 : ct.indexOf("boundary=");
            String boundary = bi >= 0 ? ct.substring(bi + 9).split(";")[0].replace("\"", "").trim() : raw.substring(2, Math.max(2, raw.indexOf("\r\n")));
            for (String part : raw.split("--" + Pattern.quote(boundary))) {
                int sep = part.indexOf("\r\n\r\n");
                if (sep < 0) continue;
                String head = part.substring(0, sep), content = part.substring(sep + 4).replaceFirst("\r\n$", "");
                Matcher name = Pattern.compile("(?i)[;\\s]name=\"([^\"]*)\"").matcher(head), file = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
                if (!name.find()) continue;
                if (file.find()) r.files.put(name.group(1), new Blob(file.group(1), content.getBytes(StandardCharsets.ISO_8859_1)));
                else r.p.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else if (raw.stripLeading().startsWith("{")) {
            try {
                r.json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail("Malformed JSON body.");
            }
            r.json.entrySet().forEach(e -> { if (e.getValue().isJsonPrimitive()) r.p.put(e.getKey(), e.getValue().getAsString()); });
        } else {
            decodeForm(new String(body, StandardCharsets.UTF_8), r.p);
        }
    }

    private static void decodeForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            into.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private String tr(Req r, String msg) { return r.lang.equals("ar") ? seed.messagesAr.getOrDefault(msg, msg) : msg; }

    // ---- endpoints (paths relative to /api/) ----

    private void routes() {
        routes.put("user/register", r -> {
            String name = r.need("first_name"), cc = cc(r.need("country_code")), phone = phone(r.need("phone")), pw = r.need("password"), email = r.opt("email");
            checkPassword(pw);
            if (find(cc, phone) != null) throw new Fail("The phone has already been taken.");
            checkEmail(email, null);
            User u = new User(nextUser++, name, cc, phone, email.isEmpty() ? null : email, pw, r.lang, root + "/files/avatar.png");
            u.token = newToken();
            users.put(u.id, u);
            return new Res("Registered successfully", obj("user", userJson(u, false)));
        });
        routes.put("user/check-phone", r -> {
            boolean exists = find(r.need("country_code"), r.need("phone")) != null;
            return new Res(exists ? "The phone is registered." : "This phone number is not registered.", obj("exists", exists));
        });
        routes.put("user/login", r -> {
            User u = find(r.need("country_code"), r.need("phone"));
            String pw = r.need("password");
            if (u == null) throw new Fail("This phone number is not registered.");
            if (!u.password.equals(pw)) throw new Fail("Wrong password.");
            if (u.active != 1) throw new Fail("This account is suspended.");
            u.token = newToken();
            return new Res("Logged in successfully", obj("user", userJson(u, false)));
        });
        routes.put("user/rechangepass", r -> {
            User u = find(r.need("country_code"), r.need("phone"));
            if (u == null) throw new Fail("This phone number is not registered.");
            checkPassword(r.need("new_password"));
            u.password = r.need("new_password");
            u.token = null;
            return new Res("Password changed successfully", null);
        });
        routes.put("setting/terms", r -> new Res("", obj("term", text(r, "terms"))));
        routes.put("setting/about-us", r -> new Res("", obj("about", text(r, "about"))));
        routes.put("setting/contact-us", r -> new Res("", obj("contact", seed.contact)));
        routes.put("help-questions", r -> new Res("", obj("help_questions", seed.helpQuestions.getOrDefault(r.lang, seed.helpQuestions.get("en")))));
        routes.put("categories", r -> {
            List<Object> out = new ArrayList<>();
            for (Cat c : cats.values()) {
                JsonObject o = gson.toJsonTree(c).getAsJsonObject();
                if (r.lang.equals("ar") && c.nameAr != null) o.addProperty("name", c.nameAr);
                if (r.lang.equals("ar") && c.subtitleAr != null) o.addProperty("subtitle", c.subtitleAr);
                List.of("name_ar", "subtitle_ar", "stop_cost").forEach(o::remove);
                out.add(o);
            }
            return new Res("", obj("cats", out));
        });
        routes.put("places", r -> {
            List<Object> out = new ArrayList<>();
            for (Place pl : seed.places) {
                List<Object> coords = new ArrayList<>();
                for (int i = 0; i < pl.polygon.length; i++)
                    coords.add(obj("id", pl.id * 100 + i + 1, "lat", pl.polygon[i][0], "lng", pl.polygon[i][1], "locate_places_on_the_map_id", pl.id));
                out.add(obj("id", pl.id, "name", pl.name, "status", pl.status, "coordinates", coords));
            }
            return new Res("", obj("places", out));
        });
        routes.put("coupons", r -> new Res("", obj("coupons", coupons.values().stream().map(c -> couponJson(c, null)).toList())));

        routes.put("user/profile", r -> new Res("", obj("success", userJson(auth(r), true))));
        routes.put("user/logout", r -> {
            auth(r).token = null;
            return new Res("Logged out successfully", obj());
        });
        routes.put("user/delete-account-user", r -> {
            User u = auth(r);
            trips.values().stream().filter(t -> t.userId == u.id && ACTIVE.contains(t.state) && !t.state.equals("started")).forEach(t -> t.state = "canceled");
            users.remove(u.id);
            notes.remove(u.id);
            return new Res("Account deleted successfully", obj());
        });
        routes.put("user/auth-change-password", r -> {
            User u = auth(r);
            if (!u.password.equals(r.need("old_password"))) throw new Fail("The old password is incorrect.");
            checkPassword(r.need("new_password"));
            u.password = r.need("new_password");
            return new Res("Password changed successfully", obj());
        });
        routes.put("user/update-fcm-token", r -> {
            User u = auth(r);
            u.fcmToken = r.need("fcm_token");
            u.mobileId = r.integer("mobile_id", u.mobileId == null ? 0 : u.mobileId);
            return new Res("Token updated", obj());
        });
        routes.put("user/update-profile", r -> { // JSON body or multipart (text parts + "image" file)
            User u = auth(r);
            String name = r.opt("first_name"), phone = phone(r.opt("phone")), email = r.opt("email");
            if (!phone.isEmpty() && !phone.equals(u.phone) && find(u.countryCode, phone) != null) throw new Fail("The phone has already been taken.");
            checkEmail(email, u);
            Blob img = r.files.get("image");
            if (img != null && img.bytes().length > 0) {
                String type = imageType(img.bytes());
                if (type == null) throw new Fail("The image must be a jpg, png, gif or webp file.");
                String file = "user" + u.id + "-" + nextFile++ + "." + type.substring(6);
                files.put(file, new Blob(type, img.bytes()));
                u.image = root + "/files/" + file;
            }
            if (!name.isEmpty()) u.firstName = name;
            if (!phone.isEmpty()) u.phone = phone;
            if (!email.isEmpty()) u.email = email;
            return new Res("Profile updated successfully", obj("user", userJson(u, true)));
        });

        routes.put("user/add-balance", r -> {
            User u = auth(r);
            BigDecimal amount, max = new BigDecimal(String.valueOf(seed.settings.getOrDefault("max_recharge", 1000)));
            try { amount = new BigDecimal(r.need("price")).setScale(2, RoundingMode.HALF_UP); } catch (NumberFormatException e) { throw new Fail("The price must be a number."); }
            if (amount.signum() <= 0 || amount.compareTo(max) > 0) throw new Fail("The amount must be between 0 and " + max + ".");
            return credit(u, amount);
        });
        routes.put("user/add-balance-by-code", r -> {
            User u = auth(r);
            Code c = codes.get(r.need("code").toUpperCase(Locale.ROOT));
            if (c == null) throw new Fail("Invalid recharge code.");
            if (c.usedBy != null) throw new Fail("This recharge code has already been used.");
            c.usedBy = u.id;
            return credit(u, c.value);
        });

        routes.put("user/add-coupon", r -> {
            User u = auth(r);
            Coupon c = usableCoupon(u, r.need("coupon_code"), false);
            if (u.couponUses.containsKey(c.code)) throw new Fail("You have already added this coupon.");
            u.couponUses.put(c.code, 0);
            return new Res("Coupon added successfully", obj("coupon", couponJson(c, u)));
        });
        routes.put("check-coupon", r -> {
            User u = auth(r);
            return new Res("The coupon is valid.", obj("coupon", couponJson(usableCoupon(u, r.need("code"), true), u)));
        });

        routes.put("user/add-trip", this::addTrip);
        routes.put("user/cancel-trip", r -> {
            Trip t = ownTrip(r);
            if (t.state.equals("canceled")) throw new Fail("The trip is already cancelled.");
            if (!Set.of("pending", "accepted", "arrived").contains(t.state)) throw new Fail("A started trip can't be cancelled.");
            t.state = "canceled";
            t.updatedAt = LocalDateTime.now();
            return new Res("Trip cancelled successfully", obj());
        });
        routes.put("user/current-trip-by-user", r -> { // accepted and later, until paid; a pending request is not shown
            User u = auth(r);
            Trip cur = trips.values().stream().filter(t -> t.userId == u.id && (ACTIVE.contains(t.state) && !t.state.equals("pending")
                    || t.state.equals("finished") && !t.paid)).reduce((a, b) -> b).orElse(null);
            return new Res(cur == null ? "No current trip." : "", obj("trip", cur == null ? null : tripJson(cur)));
        });
        routes.put("user/pay-trip-price", this::pay);
        routes.put("user/my-trips", r -> {
            User u = auth(r);
            return new Res("", obj("trips", trips.values().stream().filter(t -> t.userId == u.id && Set.of("finished", "canceled").contains(t.state))
                    .sorted(Comparator.comparingInt((Trip t) -> t.id).reversed()).map(this::tripJson).toList()));
        });
        routes.put("user/report-driver", r -> {
            Trip t = ownTrip(r);
            t.reports.add(r.need("message"));
            return new Res("Your report has been sent.", obj());
        });
        routes.put("user/rate-driver", r -> {
            User u = auth(r);
            Driver d = driver(r);
            double rate = r.dbl("rate");
            if (rate < 1 || rate > 5) throw new Fail("The rate must be between 1 and 5.");
            List<Review> list = reviews.computeIfAbsent(d.id, k -> new ArrayList<>());
            long done = trips.values().stream().filter(t -> t.userId == u.id && t.driverId == d.id && t.state.equals("finished")).count();
            if (list.stream().filter(v -> v.userId == u.id).count() >= done) throw new Fail("You can rate a driver once for each finished trip with them.");
            list.add(new Review(nextMisc++, u, (float) rate, r.opt("comment").isEmpty() ? null : r.opt("comment"), LocalDateTime.now().format(ISO)));
            return new Res("Thanks for your rating.", obj());
        });
        routes.put("user/reviews_driver_id", r -> {
            auth(r);
            return new Res("", obj("success", newestFirst(reviews.getOrDefault(driver(r).id, List.of()))));
        });

        routes.put("user/notifications", r -> new Res("", obj("notifications", notes.getOrDefault(auth(r).id, List.of())))); // oldest first: the app reverses it
        routes.put("user/send-message-to-support", r -> {
            User u = auth(r);
            Message m = new Message(u.id, 0, r.need("message"), 1, LocalDateTime.now());
            u.support.add(m);
            return new Res("Message sent.", obj("message", m));
        });
        routes.put("user/chat-with-support", r -> new Res("", obj("messages", auth(r).support)));
        routes.put("user/send-message", r -> {
            User u = auth(r);
            Driver d = driver(r);
            int sender = r.integer("user_is_sender", 1);
            if (sender != 0 && sender != 1) throw new Fail("The user is sender must be 0 or 1.");
            Message m = new Message(u.id, d.id, r.need("message"), sender, LocalDateTime.now());
            u.chats.computeIfAbsent(d.id, k -> new ArrayList<>()).add(m);
            return new Res("Message sent.", obj("message", m));
        });
        routes.put("user/get-messages-by-sender-and-receiver", r -> {
            User u = auth(r);
            return new Res("", obj("messages", u.chats.getOrDefault(driver(r).id, List.of())));
        });
    }

    private Res addTrip(Req r) {
        User u = auth(r);
        Cat c = cats.get(r.integer("cat_id"));
        if (c == null) throw new Fail("Please choose a valid category.");
        Driver d = driver(r);
        Trip t = new Trip();
        t.srcLat = r.dbl("src_lat"); t.srcLng = r.dbl("src_lng"); t.destLat = r.dbl("dest_lat"); t.destLng = r.dbl("dest_lng");
        if (seed.places.stream().noneMatch(p -> p.status == 1 && p.contains(t.srcLat, t.srcLng))) throw new Fail("The pickup location is outside our service area.");
        // a pending request doesn't block the next one: the app cancels it while offering the next driver
        if (trips.values().stream().anyMatch(o -> o.userId == u.id && ACTIVE.contains(o.state) && !o.state.equals("pending"))) throw new Fail("You already have a trip in progress.");
        if (trips.values().stream().anyMatch(o -> o.driverId == d.id && ACTIVE.contains(o.state))) throw new Fail("The driver is busy with another trip.");
        List<double[]> path = new ArrayList<>(List.of(new double[]{t.srcLat, t.srcLng}));
        JsonElement locs = r.json.get("locations");
        if (locs != null && locs.isJsonArray()) for (JsonElement e : locs.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("dest_lat") || !o.has("dest_lng")) throw new Fail("Each stop needs dest_lat and dest_lng.");
            Stop s = new Stop(nextMisc++, o.get("dest_lat").getAsDouble(), o.get("dest_lng").getAsDouble(),
                    o.has("dest_address") && !o.get("dest_address").isJsonNull() ? o.get("dest_address").getAsString() : "");
            t.stops.add(s);
            path.add(new double[]{s.lat(), s.lng()});
        }
        path.add(new double[]{t.destLat, t.destLng});
        double meters = 0;
        for (int i = 1; i < path.size(); i++) meters += Directions.haversine(path.get(i - 1), path.get(i));
        double km = r.opt("distance").isEmpty() ? 0 : r.dbl("distance"), min = r.opt("duration").isEmpty() ? 0 : r.dbl("duration");
        t.distance = (float) (km > 0 ? km : meters / 1000); // the app sends km and minutes from its directions call
        t.duration = (float) (min > 0 ? min : Math.ceil(meters / Directions.SPEED_MPS / 60));
        t.id = nextTrip++; t.userId = u.id; t.driverId = d.id; t.catId = c.id;
        t.srcAddress = r.opt("src_address"); t.destAddress = r.opt("dest_address");
        t.hasBags = r.integer("has_bags", 0) == 0 ? 0 : 1;
        int pm = r.integer("payment_method", 2);
        t.paymentMethod = pm >= 0 && pm <= 2 ? pm : 2;
        t.createdAt = t.updatedAt = LocalDateTime.now();
        bill(t);
        trips.put(t.id, t);
        return new Res("Trip requested successfully", obj("trip", tripJson(t)));
    }

    private Res pay(Req r) {
        Trip t = ownTrip(r);
        User u = users.get(t.userId);
        int method = r.integer("payment_method");
        if (!t.state.equals("finished")) throw new Fail("The trip has not finished yet.");
        if (t.paid) throw new Fail("This trip is already paid.");
        if (method < 0 || method > 2) throw new Fail("Please choose a payment method.");
        Coupon c = r.opt("coupon_code").isEmpty() ? null : usableCoupon(u, r.opt("coupon_code"), true);
        BigDecimal discount = c == null ? BigDecimal.ZERO.setScale(2)
                : t.finalTotal.multiply(BigDecimal.valueOf(c.percent)).divide(HUNDRED, 2, RoundingMode.HALF_UP);
        BigDecimal due = t.finalTotal.subtract(discount);
        if (method == 0 && u.balance.compareTo(due) < 0) throw new Fail("Your wallet balance is not enough.");
        if (method == 0) u.balance = u.balance.subtract(due);
        if (c != null) u.couponUses.merge(c.code, 1, Integer::sum);
        t.coupon = c == null ? null : c.code; t.discount = discount; t.finalTotal = due;
        t.theRest = method == 0 ? BigDecimal.ZERO.setScale(2) : due; // the part not taken from the wallet
        t.paymentMethod = method; t.paid = true;
        notify(u, "Payment received", "Trip #" + t.id + ": " + due + " " + currency() + " paid by " + List.of("wallet", "card", "cash").get(method), t.id);
        return new Res("Trip paid successfully", obj("trip_id", t.id, "paid", due, "balance", u.balance));
    }

    // ---- helpers ----

    /** Same tier rule as the app's category list, then stops, waiting minutes (arrived to started) and tax. */
    private void bill(Trip t) {
        Cat c = cats.get(t.catId);
        BigDecimal price = BigDecimal.ZERO;
        for (int i = 0; i < c.distanceCost.size(); i++) {
            DistanceCost dc = c.distanceCost.get(i);
            if (t.distance >= dc.from && t.distance < dc.to || i == c.distanceCost.size() - 1 && t.distance > dc.to) price = dc.cost;
        }
        if (price.signum() == 0) price = c.priceForKilo.multiply(BigDecimal.valueOf(t.distance));
        t.price = price.max(c.lowPrice).setScale(2, RoundingMode.HALF_UP);
        long waitMin = t.arrivedAt != null && t.startedAt != null ? Duration.between(t.arrivedAt, t.startedAt).toMinutes() : 0;
        t.waitingCost = c.waitingCost.multiply(BigDecimal.valueOf(waitMin)).setScale(0, RoundingMode.HALF_UP).intValue();
        t.additionalCost = c.stopCost.multiply(BigDecimal.valueOf(t.stops.size())).setScale(2, RoundingMode.HALF_UP);
        BigDecimal sub = t.price.add(t.additionalCost).add(BigDecimal.valueOf(t.waitingCost));
        t.tax = sub.multiply(new BigDecimal(String.valueOf(seed.settings.getOrDefault("tax_percent", 0)))).divide(HUNDRED, 2, RoundingMode.HALF_UP);
        t.finalTotal = t.theRest = sub.add(t.tax).setScale(2, RoundingMode.HALF_UP);
        t.discount = BigDecimal.ZERO.setScale(2);
    }

    private Map<String, Object> tripJson(Trip t) {
        Cat c = cats.get(t.catId);
        Driver d = drivers.get(t.driverId);
        User u = users.get(t.userId);
        List<Object> locs = new ArrayList<>();
        for (Stop s : t.stops)
            locs.add(obj("created_at", t.createdAt.format(ISO), "dest_address", s.address(), "dest_lat", s.lat(), "dest_lng", s.lng(),
                    "id", s.id(), "trip_id", t.id, "updated_at", t.createdAt.format(ISO)));
        return obj("additional_cost", t.additionalCost, "arrived", t.arrivedAt != null ? 1 : 0, "canceled", t.state.equals("canceled") ? 1 : 0,
                "car_details", obj("brand", d.brand, "car", d.car, "car_number", d.carNumber, "cat", c.name, "cat_image", c.image,
                        "color", d.color, "manufacturing_year", d.manufacturingYear),
                "cat", c.name, "cat_id", String.valueOf(c.id), "cat_image", c.image, "cat_low_price", c.lowPrice,
                "cat_waiting_cost", c.waitingCost, "created_at", t.createdAt.format(ISO),
                "customer_country_code", u == null ? "" : u.countryCode, "customer_first_name", u == null ? "" : u.firstName,
                "customer_image", u == null ? root + "/files/avatar.png" : u.image, "customer_last_name", null,
                "customer_phone", u == null ? "" : u.phone, "customer_rate", u == null ? 5f : u.rate,
                "date_trip", t.createdAt.toLocalDate().toString(), "time_trip", t.createdAt.format(DateTimeFormatter.ofPattern("HH:mm:ss")),
                "dest_address", t.destAddress, "dest_lat", t.destLat, "dest_lng", t.destLng, "discount", t.discount,
                "distance", String.format(Locale.ROOT, "%.2f", t.distance), "duration", String.format(Locale.ROOT, "%.0f", t.duration),
                "driver_country_code", d.countryCode, "driver_first_name", d.firstName, "driver_id", String.valueOf(d.id),
                "driver_image", d.image, "driver_last_name", d.lastName, "driver_phone", d.phone, "driver_rate", driverRate(d.id),
                "final_total", t.finalTotal, "finished", t.state.equals("finished") ? 1 : 0, "going_comingback", "0",
                "has_bags", String.valueOf(t.hasBags), "id", t.id, "locations", locs, "payment_method", t.paymentMethod, "price", t.price,
                "src_address", t.srcAddress, "src_lat", t.srcLat, "src_lng", t.srcLng, "started", t.startedAt != null ? 1 : 0,
                "tax", t.tax, "trip_end_time", t.endedAt == null ? null : t.endedAt.format(SQL),
                "trip_start_time", t.startedAt == null ? null : t.startedAt.format(SQL), "user_id", String.valueOf(t.userId),
                "waiting_cost", t.waitingCost,
                "waiting_time", t.startedAt == null ? null : String.valueOf(Duration.between(t.arrivedAt, t.startedAt).toMinutes()),
                "the_rest", t.theRest, "paid", t.paid ? 1 : 0);
    }

    /** The login/register "user" (mobile_id as a string) or the profile "success" object (mobile_id as a number). */
    private Map<String, Object> userJson(User u, boolean profile) {
        return obj("id", u.id, "active", u.active, "address", u.address, "admin_notifiable", u.adminNotifiable,
                "balance", u.balance.setScale(2, RoundingMode.HALF_UP), "country_code", u.countryCode, "email", u.email,
                "first_name", u.firstName, "image", u.image, "locale", u.locale,
                "mobile_id", profile || u.mobileId == null ? u.mobileId : String.valueOf(u.mobileId),
                "notifiable", u.notifiable, "phone", u.phone, "status", u.status, "token", u.token, "lat", u.lat, "lng", u.lng);
    }

    /** count_of_use is the uses left (for that user when known); is_valid says whether it can still be used. */
    private Map<String, Object> couponJson(Coupon c, User u) {
        int left = c.countOfTrips - (u == null ? 0 : u.couponUses.getOrDefault(c.code, 0));
        return obj("code", c.code, "count_of_trips", c.countOfTrips, "count_of_use", Math.max(0, left), "end_date", c.endDate,
                "id", c.id, "is_valid", !expired(c) && left > 0 ? 1 : 0, "percent", c.percent);
    }

    private Coupon usableCoupon(User u, String code, boolean checkUses) {
        Coupon c = coupons.get(code.trim().toUpperCase(Locale.ROOT));
        if (c == null) throw new Fail("Invalid coupon code.");
        if (expired(c)) throw new Fail("This coupon has expired.");
        if (checkUses && u.couponUses.getOrDefault(c.code, 0) >= c.countOfTrips) throw new Fail("You have used this coupon the maximum number of times.");
        return c;
    }

    private static boolean expired(Coupon c) { return !LocalDateTime.parse(c.endDate, SQL).isAfter(LocalDateTime.now()); }

    private Res credit(User u, BigDecimal amount) {
        u.balance = u.balance.add(amount).setScale(2, RoundingMode.HALF_UP);
        notify(u, "Balance added", amount.setScale(2, RoundingMode.HALF_UP) + " " + currency() + " added to your wallet.", null);
        return new Res("Balance added successfully", obj("balance", u.balance));
    }

    private Notification notify(User u, String title, String body, Integer tripId) {
        Notification n = new Notification(nextMisc++, title, body, tripId, LocalDateTime.now().format(ISO));
        notes.computeIfAbsent(u.id, k -> new ArrayList<>()).add(n);
        return n;
    }

    private static <T> List<T> newestFirst(List<T> list) {
        List<T> out = new ArrayList<>(list);
        Collections.reverse(out);
        return out;
    }

    private float driverRate(int driverId) {
        List<Review> list = reviews.getOrDefault(driverId, List.of());
        return list.isEmpty() ? 5f : Math.round(list.stream().mapToDouble(v -> v.rate).average().orElse(5) * 10) / 10f;
    }

    private User auth(Req r) {
        if (r.token != null && !r.token.isBlank()) {
            for (User u : users.values()) if (r.token.equals(u.token)) return u;
            throw new Fail("Unauthenticated.");
        }
        // Only check-coupon is called without a token; it names the user by user_id.
        User u = r.opt("user_id").isEmpty() ? null : users.get(r.integer("user_id"));
        if (u == null || u.token == null) throw new Fail("Unauthenticated.");
        return u;
    }

    private Trip ownTrip(Req r) {
        User u = auth(r);
        Trip t = trips.get(r.integer("trip_id"));
        if (t == null || t.userId != u.id) throw new Fail("Trip not found.");
        return t;
    }

    private Driver driver(Req r) {
        Driver d = drivers.get(r.integer("driver_id"));
        if (d == null) throw new Fail("Driver not found.");
        return d;
    }

    private User user(int id) {
        User u = users.get(id);
        if (u == null) throw new IllegalArgumentException("no user " + id);
        return u;
    }

    private User find(String countryCode, String phone) {
        String cc = cc(countryCode), p = phone(phone);
        return users.values().stream().filter(u -> u.countryCode.equals(cc) && u.phone.equals(p)).findFirst().orElse(null);
    }

    private void checkPassword(String pw) {
        int min = ((Number) seed.settings.getOrDefault("min_password", 6)).intValue();
        if (pw.length() < min) throw new Fail("The password must be at least " + min + " characters.");
    }

    private void checkEmail(String email, User self) {
        if (email.isEmpty()) return;
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("The email must be a valid email address.");
        if (users.values().stream().anyMatch(o -> o != self && email.equalsIgnoreCase(o.email))) throw new Fail("The email has already been taken.");
    }

    private String text(Req r, String key) { return seed.texts.getOrDefault(r.lang, seed.texts.get("en")).get(key); }
    private String currency() { return String.valueOf(seed.settings.getOrDefault("currency", "LYD")); }

    private String newToken() {
        byte[] b = new byte[30];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** "+218", "218", "00218" all become "+218"; phones lose spaces and leading zeros. */
    static String cc(String s) {
        String d = s == null ? "" : s.replaceAll("[^0-9]", "").replaceFirst("^0+", "");
        return d.isEmpty() ? "" : "+" + d;
    }

    static String phone(String s) { return s == null ? "" : s.replaceAll("[^0-9]", "").replaceFirst("^0+", ""); }

    private static String imageType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 8 && b[0] == (byte) 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 12 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "image/webp";
        return null;
    }

    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private static byte[] png(Color color) throws IOException { // a plain square with a lighter disc
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        var g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 96, 96);
        g.setColor(color.brighter());
        g.fillOval(24, 16, 48, 48);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static String loadSeed() throws IOException {
        String prop = System.getProperty("stubserver.seed");
        if (prop != null) return Files.readString(Path.of(prop));
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String p : List.of("stubs/stubserver/seed.json", "stubserver/seed.json", "seed.json"))
            if (Files.isRegularFile(Path.of(p))) return Files.readString(Path.of(p));
        throw new IOException("seed.json not found: put it on the classpath next to stubserver/ApiServer.class or set -Dstubserver.seed=PATH");
    }
}
