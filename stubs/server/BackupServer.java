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
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.squareup.moshi.Types;

import stasis.client_android.lib.model.JsonSupport;
import stasis.client_android.lib.model.server.api.requests.CreateDatasetDefinition;
import stasis.client_android.lib.model.server.api.responses.CreatedDatasetDefinition;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;
import stasis.client_android.lib.model.server.devices.DeviceBootstrapParameters;
import stasis.client_android.lib.model.server.devices.DeviceBootstrapParameters.SecretsConfig;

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

    /** The dataset definitions of each device, by id. */
    public final Map<UUID, Map<UUID, DatasetDefinition>> definitions = new HashMap<>();

    private final HttpServer http;

    public BackupServer(int port, String userName, String userPassword, String bootstrapCode) throws IOException {
        this.userName = userName;
        this.userPassword = userPassword;
        bootstrapCodes.put(bootstrapCode, deviceId);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        routes();
    }

    private void routes() {
        route("POST", "/devices/bootstrap", this::bootstrap);
        route("POST", "/oauth/token", this::token);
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

    private void route(String method, String path, HttpHandler handler) {
        http.createContext(path, exchange -> {
            try (exchange) {
                if (!method.equals(exchange.getRequestMethod())) {
                    respond(exchange, 405, "text/plain", "method not allowed");
                } else {
                    handler.handle(exchange);
                }
            }
        });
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
