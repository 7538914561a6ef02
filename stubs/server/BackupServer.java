// Stand-in for the backup server the app talks to: its token endpoint, device bootstrap, server API
// and core (the store of crates). Plain Java on the JDK's HTTP server, in memory, on a localhost
// port, seeded at its start with one user (name, password), one device of that user and one
// one-time bootstrap code for that device. Each path is one context in routes(); the state is in
// the fields below.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import com.squareup.moshi.Types;

import stasis.client_android.lib.model.JsonSupport;
import stasis.client_android.lib.model.core.Manifest;
import stasis.client_android.lib.model.server.api.requests.CreateDatasetEntry;
import stasis.client_android.lib.model.server.datasets.DatasetEntry;
import stasis.client_android.lib.model.server.api.requests.CreateDatasetDefinition;
import stasis.client_android.lib.model.server.api.responses.CreatedDatasetDefinition;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;
import stasis.client_android.lib.model.server.devices.DeviceBootstrapParameters;
import stasis.client_android.lib.model.server.devices.DeviceBootstrapParameters.SecretsConfig;
import stasis.client_android.lib.model.server.schedules.Schedule;
import stasis.client_android.lib.model.server.devices.Device;
import stasis.client_android.lib.model.server.users.User;

public final class BackupServer {
    public final String userName;
    public final String userPassword;
    public final UUID userId = UUID.randomUUID();
    public final String userSalt = UUID.randomUUID().toString();
    public final UUID deviceId = UUID.randomUUID();
    public final UUID nodeId = UUID.randomUUID();
    public final String clientId = UUID.randomUUID().toString();
    public final String clientSecret = UUID.randomUUID().toString();
    /** Unused bootstrap codes and the device each is for; a code is removed when it is used. */
    public final Map<String, UUID> bootstrapCodes = new HashMap<>();
    /** What the app needs to derive and encrypt its secrets. */
    public final SecretsConfig secrets = new SecretsConfig(
            new SecretsConfig.Derivation(
                    new SecretsConfig.Derivation.Encryption(32, 100000, "encryption"),
                    new SecretsConfig.Derivation.Authentication(32, 100000, "authentication")),
            new SecretsConfig.Encryption(
                    new SecretsConfig.Encryption.File(32, 12),
                    new SecretsConfig.Encryption.Metadata(32, 12),
                    new SecretsConfig.Encryption.DeviceSecret(32, 12)));

    /** Tokens issued and whom each is for: the user's id or the device's node id. */
    public final Map<String, UUID> tokens = new HashMap<>();

    /** The crates the core stores, their manifests, and the dataset entries the API stores. */
    public final Map<UUID, byte[]> crates = new HashMap<>();
    public final Map<UUID, Manifest> manifests = new HashMap<>();
    public final Map<UUID, DatasetEntry> entries = new LinkedHashMap<>();

    /** The schedules, by id; seeded at start with three public ones and a private one. */
    public final Map<UUID, Schedule> schedules = new LinkedHashMap<>();


    /** The users by id, seeded with the one user: her permissions, no limits. */
    public final Map<UUID, User> users = new HashMap<>();
    /** The devices by id, seeded with the user's one device. */
    public final Map<UUID, Device> devices = new HashMap<>();
    /** How many pings the API and the core were sent, by path. */
    public final Map<String, Integer> pings = new HashMap<>();

    private HttpServer http;
    private final int boundPort;
    /** The dataset definitions of each device, by id. */
    public final Map<UUID, Map<UUID, DatasetDefinition>> definitions = new HashMap<>();

    public BackupServer(int port, String userName, String userPassword, String bootstrapCode) throws IOException {
        this.userName = userName;
        this.userPassword = userPassword;
        bootstrapCodes.put(bootstrapCode, deviceId);
        LocalDateTime now = LocalDateTime.now();
        schedule("Daily", true, now.plusHours(2), Duration.ofDays(1));
        schedule("Hourly", true, now.minusMinutes(50), Duration.ofHours(1));
        schedule("Half-hourly", true, now.minusMinutes(5), Duration.ofMinutes(30));
        schedule("Weekly (private)", false, now.plusMinutes(1), Duration.ofDays(7));
        users.put(userId, new User(userId, userName, true, Set.of("view-self", "manage-self"), null));
        devices.put(deviceId, new Device(deviceId, userName + "-device", nodeId, userId, true, null));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        boundPort = http.getAddress().getPort();
        routes();
    }

    private void routes() {
        route("POST", "/devices/bootstrap", this::bootstrap);
        route("POST", "/oauth/token", this::token);
        route("PUT", "/core/crates/", this::pushCrate);
        route("GET", "/core/crates/", this::pullCrate);
        route("POST", "/api/datasets/entries", this::createEntry);
        route("GET", "/api/datasets/entries/", this::entries);
        route("GET", "/api/schedules/public", this::publicSchedules);
        route("GET", "/api/ping", this::ping);
        route("GET", "/core/ping", this::ping);
        route("GET", "/api/users/self", this::currentUser);
        route("GET", "/api/devices/own/", this::ownDevice);
        route("GET", "/api/datasets/definitions/own", this::definitions);
        route("POST", "/api/datasets/definitions", this::createDefinition);
    }

    /** Starts a server on the port (0 for a free one); stop() ends it. */
    public static BackupServer start(int port, String userName, String userPassword, String bootstrapCode) throws IOException {
        BackupServer server = new BackupServer(port, userName, userPassword, bootstrapCode);
        server.http.start();
        return server;
    }

    public void stop() {
        http.stop(0);
    }

    /** Starts again after stop(), on the same port and with the same state. */
    public void restart() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), boundPort), 0);
        handlers.clear();
        routes();
        http.start();
    }

    public String address() {
        return "http://localhost:" + http.getAddress().getPort();
    }

    /**
     * POST with a bootstrap code as the body: 200 with the device's bootstrap parameters, or 403 for
     * an unknown or used code.
     */
    private void bootstrap(HttpExchange exchange) throws IOException {
        String code = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        UUID device;
        synchronized (this) {
            device = bootstrapCodes.remove(code);
        }
        if (device == null) {
            respond(exchange, 403, "text/plain", "unknown or used bootstrap code");
            return;
        }
        DeviceBootstrapParameters parameters = new DeviceBootstrapParameters(
                new DeviceBootstrapParameters.Authentication(address() + "/oauth/token", clientId, clientSecret,
                        new DeviceBootstrapParameters.Scopes("api", "core")),
                new DeviceBootstrapParameters.ServerApi(address() + "/api", userId.toString(), userSalt, device.toString()),
                new DeviceBootstrapParameters.ServerCore(address() + "/core", nodeId.toString()),
                secrets);
        respond(exchange, 200, "application/json", JsonSupport.moshi.adapter(DeviceBootstrapParameters.class).toJson(parameters));
    }

    /**
     * POST of a form: grant_type password (the user's name and password) gives a token for the user,
     * client_credentials a token for the device; both need the device's client id and secret. 401
     * for anything else.
     */
    private void token(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] parts = pair.split("=", 2);
            form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        UUID subject = null;
        if (clientId.equals(form.get("client_id")) && clientSecret.equals(form.get("client_secret"))) {
            if ("password".equals(form.get("grant_type")) && userName.equals(form.get("username")) && userPassword.equals(form.get("password"))) {
                subject = userId;
            } else if ("client_credentials".equals(form.get("grant_type"))) {
                subject = nodeId;
            }
        }
        if (subject == null) {
            respond(exchange, 401, "text/plain", "invalid credentials");
            return;
        }
        String token = UUID.randomUUID().toString();
        synchronized (this) {
            tokens.put(token, subject);
        }
        respond(exchange, 200, "application/json", "{\"access_token\":\"" + token + "\",\"token_type\":\"Bearer\"}");
    }

    private void schedule(String info, boolean isPublic, LocalDateTime start, Duration interval) {
        UUID id = UUID.randomUUID();
        schedules.put(id, new Schedule(id, info, isPublic, start, interval));
    }

    /** GET with the user's token: 200 with the public schedules. */
    private void publicSchedules(HttpExchange exchange) throws IOException {
        if (authorized(exchange) == null) {
            return;
        }
        List<Schedule> result = new ArrayList<>();
        synchronized (this) {
            for (Schedule schedule : schedules.values()) {
                if (schedule.isPublic()) {
                    result.add(schedule);
                }
            }
        }
        respond(exchange, 200, "application/json", JsonSupport.moshi.adapter(Types.newParameterizedType(List.class, Schedule.class)).toJson(result));
    }

    /** GET, no token needed: 200 with the number of pings this path has had. */
    private void ping(HttpExchange exchange) throws IOException {
        int count;
        synchronized (this) {
            count = pings.merge(exchange.getRequestURI().getPath(), 1, Integer::sum);
        }
        respond(exchange, 200, "text/plain", Integer.toString(count));
    }

    /** GET with the user's token: 200 with the user (JSON); 404 for a token of no user. */
    private void currentUser(HttpExchange exchange) throws IOException {
        UUID subject = authorized(exchange);
        if (subject == null) {
            return;
        }
        User user;
        synchronized (this) {
            user = users.get(subject);
        }
        if (user == null) {
            respond(exchange, 404, "text/plain", "no such user");
        } else {
            respond(exchange, 200, "application/json", JsonSupport.moshi.adapter(User.class).toJson(user));
        }
    }

    /** GET /api/devices/own/{id} with the user's token: 200 with her device (JSON), 404 for one not hers. */
    private void ownDevice(HttpExchange exchange) throws IOException {
        UUID subject = authorized(exchange);
        if (subject == null) {
            return;
        }
        Device device;
        synchronized (this) {
            String id = exchange.getRequestURI().getPath().substring("/api/devices/own/".length());
            device = devices.values().stream().filter(d -> d.getId().toString().equals(id) && d.getOwner().equals(subject)).findFirst().orElse(null);
        }
        if (device == null) {
            respond(exchange, 404, "text/plain", "no such device");
        } else {
            respond(exchange, 200, "application/json", JsonSupport.moshi.adapter(Device.class).toJson(device));
        }
    }

    /**
     * GET /api/datasets/definitions/own: the definitions of the user's device; with /{id} after it,
     * that one definition, or 404.
     */
    private void definitions(HttpExchange exchange) throws IOException {
        UUID subject = authorized(exchange);
        if (subject == null) {
            return;
        }
        String id = exchange.getRequestURI().getPath().substring("/api/datasets/definitions/own".length()).replaceFirst("^/", "");
        synchronized (this) {
            Map<UUID, DatasetDefinition> own = subject.equals(userId) ? definitions.getOrDefault(deviceId, Map.of()) : Map.of();
            if (id.isEmpty()) {
                respond(exchange, 200, "application/json", JsonSupport.moshi.adapter(Types.newParameterizedType(List.class, DatasetDefinition.class)).toJson(List.copyOf(own.values())));
            } else if (own.containsKey(UUID.fromString(id))) {
                respond(exchange, 200, "application/json", JsonSupport.moshi.adapter(DatasetDefinition.class).toJson(own.get(UUID.fromString(id))));
            } else {
                respond(exchange, 404, "text/plain", "no such definition");
            }
        }
    }

    /**
     * POST of a new definition for one of the user's devices: stored under a new id, 200 with that
     * id; 403 for another device.
     */
    private void createDefinition(HttpExchange exchange) throws IOException {
        UUID subject = authorized(exchange);
        if (subject == null) {
            return;
        }
        CreateDatasetDefinition request = JsonSupport.moshi.adapter(CreateDatasetDefinition.class).fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        if (!subject.equals(userId) || !request.getDevice().equals(deviceId)) {
            respond(exchange, 403, "text/plain", "not the user's device");
            return;
        }
        DatasetDefinition definition = new DatasetDefinition(UUID.randomUUID(), request.getInfo(), request.getDevice(),
                request.getRedundantCopies(), request.getExistingVersions(), request.getRemovedVersions());
        synchronized (this) {
            definitions.computeIfAbsent(definition.getDevice(), device -> new HashMap<>()).put(definition.id, definition);
        }
        respond(exchange, 200, "application/json", JsonSupport.moshi.adapter(CreatedDatasetDefinition.class).toJson(new CreatedDatasetDefinition(definition.id)));
    }

    /**
     * Whom the request's bearer token was issued for; null, after answering 401, when it carries
     * none that this server issued.
     */
    public synchronized UUID authorized(HttpExchange exchange) throws IOException {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        UUID subject = header == null ? null : tokens.get(header.replaceFirst("^Bearer ", ""));
        if (subject == null) {
            respond(exchange, 401, "text/plain", "not authorized");
        }
        return subject;
    }

    /** PUT /core/crates/{id}?copies=N with the crate's bytes: 200, stored with its manifest. */
    private void pushCrate(HttpExchange exchange) throws IOException {
        UUID node = authorized(exchange);
        if (node == null) {
            return;
        }
        UUID crate = UUID.fromString(lastSegment(exchange));
        byte[] data = exchange.getRequestBody().readAllBytes();
        String query = exchange.getRequestURI().getQuery();
        int copies = query != null && query.startsWith("copies=") ? Integer.parseInt(query.substring(7)) : 1;
        synchronized (this) {
            crates.put(crate, data);
            manifests.put(crate, new Manifest(crate, data.length, copies, node, node, List.of()));
        }
        respond(exchange, 200, "application/json", JsonSupport.moshi.adapter(Manifest.class).toJson(manifests.get(crate)));
    }

    /** GET /core/crates/{id}: the crate's bytes, or 404. */
    private void pullCrate(HttpExchange exchange) throws IOException {
        if (authorized(exchange) == null) {
            return;
        }
        byte[] data;
        synchronized (this) {
            data = crates.get(UUID.fromString(lastSegment(exchange)));
        }
        if (data == null) {
            respond(exchange, 404, "text/plain", "no such crate");
            return;
        }
        exchange.sendResponseHeaders(200, data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }

    /** POST /api/datasets/entries with a CreateDatasetEntry: 200 with the stored entry. */
    private void createEntry(HttpExchange exchange) throws IOException {
        if (authorized(exchange) == null) {
            return;
        }
        CreateDatasetEntry request = JsonSupport.moshi.adapter(CreateDatasetEntry.class).fromJson(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        DatasetEntry entry = new DatasetEntry(UUID.randomUUID(), request.getDefinition(), request.getDevice(), request.getData(), request.getMetadata(), Instant.now());
        synchronized (this) {
            entries.put(entry.id, entry);
        }
        respond(exchange, 200, "application/json", JsonSupport.moshi.adapter(DatasetEntry.class).toJson(entry));
    }

    /**
     * GET /api/datasets/entries/for-definition/{definition}: the definition's entries; GET
     * /api/datasets/entries/{id}: one entry, or 404.
     */
    private void entries(HttpExchange exchange) throws IOException {
        if (authorized(exchange) == null) {
            return;
        }
        String path = exchange.getRequestURI().getPath();
        UUID id = UUID.fromString(lastSegment(exchange));
        synchronized (this) {
            if (path.contains("/for-definition/")) {
                List<DatasetEntry> found = entries.values().stream().filter(entry -> entry.getDefinition().equals(id)).toList();
                respond(exchange, 200, "application/json", JsonSupport.moshi.adapter(Types.newParameterizedType(List.class, DatasetEntry.class)).toJson(found));
            } else if (entries.containsKey(id)) {
                respond(exchange, 200, "application/json", JsonSupport.moshi.adapter(DatasetEntry.class).toJson(entries.get(id)));
            } else {
                respond(exchange, 404, "text/plain", "no such entry");
            }
        }
    }

    private static String lastSegment(HttpExchange exchange) {
        String path = exchange.getRequestURI().getPath();
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The handlers of each path, by method; a path's context is created with its first handler. */
    private final Map<String, Map<String, HttpHandler>> handlers = new HashMap<>();

    private void route(String method, String path, HttpHandler handler) {
        Map<String, HttpHandler> methods = handlers.get(path);
        if (methods == null) {
            Map<String, HttpHandler> created = methods = new HashMap<>();
            handlers.put(path, created);
            http.createContext(path, exchange -> {
                try (exchange) {
                    HttpHandler selected = created.get(exchange.getRequestMethod());
                    if (selected == null) {
                        respond(exchange, 405, "text/plain", "method not allowed");
                    } else {
                        selected.handle(exchange);
                    }
                }
            });
        }
        methods.put(method, handler);
    }

    private static void respond(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: port user password bootstrap-code. Runs until the process ends. */
    public static void main(String[] args) throws IOException {
        BackupServer server = start(Integer.parseInt(args[0]), args[1], args[2], args[3]);
        System.out.println("Backup server stand-in at " + server.address() + ": user " + args[1] + ", bootstrap code " + args[3]);
    }
}
