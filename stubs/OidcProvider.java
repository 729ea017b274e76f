// Stand-in OIDC provider for runs by hand: a plain replacement for a sign-in service, not one.
// It serves realm "backend": the discovery document, the JWKS of an RSA key made at start, a
// token endpoint that signs an RS256 JWT for the username of any password grant (the password is
// not checked) and an introspection endpoint that answers active only for tokens it issued.
// Run with: java stubs/OidcProvider.java [port]   (port 8180 by default)

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class OidcProvider {

    private static final String REALM = "/realms/backend";
    private static final String KEY_ID = "backend-key";
    private static final long LIFETIME_SECONDS = 3600;

    private final KeyPair keys;
    private final String issuer;
    private final Set<String> issued = ConcurrentHashMap.newKeySet();

    OidcProvider(int port) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keys = generator.generateKeyPair();
        issuer = "http://localhost:" + port + REALM;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8180;
        OidcProvider provider = new OidcProvider(port);
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext(REALM + "/.well-known/openid-configuration", e -> provider.handle(e, provider::discovery));
        server.createContext(REALM + "/protocol/openid-connect/certs", e -> provider.handle(e, provider::jwks));
        server.createContext(REALM + "/protocol/openid-connect/token/introspect", e -> provider.handle(e, provider::introspect));
        server.createContext(REALM + "/protocol/openid-connect/token", e -> provider.handle(e, provider::token));
        server.start();
        System.out.println("OIDC stand-in for realm backend: " + provider.issuer);
    }

    interface Endpoint {
        String answer(Map<String, String> form) throws Exception;
    }

    private void handle(HttpExchange exchange, Endpoint endpoint) throws IOException {
        int status = 200;
        String body;
        try {
            body = endpoint.answer(form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        } catch (IllegalArgumentException e) {
            status = 400;
            body = "{\"error\":\"" + e.getMessage() + "\"}";
        } catch (Exception e) {
            status = 500;
            body = "{\"error\":\"server_error\"}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /**
     * The discovery document here lacks fields that OpenID Connect Discovery requires, such as
     * authorization_endpoint, response_types_supported and subject_types_supported; only issuer,
     * jwks_uri and the token and introspection endpoints are published.
     */
    private String discovery(Map<String, String> form) {
        String endpoints = issuer + "/protocol/openid-connect";
        return "{\"issuer\":\"" + issuer + "\",\"jwks_uri\":\"" + endpoints + "/certs\",\"token_endpoint\":\""
                + endpoints + "/token\",\"introspection_endpoint\":\"" + endpoints + "/token/introspect\","
                + "\"grant_types_supported\":[\"password\"],\"id_token_signing_alg_values_supported\":[\"RS256\"]}";
    }

    private String jwks(Map<String, String> form) {
        RSAPublicKey key = (RSAPublicKey) keys.getPublic();
        return "{\"keys\":[{\"kty\":\"RSA\",\"use\":\"sig\",\"alg\":\"RS256\",\"kid\":\"" + KEY_ID + "\",\"n\":\""
                + base64(unsigned(key.getModulus().toByteArray())) + "\",\"e\":\""
                + base64(unsigned(key.getPublicExponent().toByteArray())) + "\"}]}";
    }

    private String token(Map<String, String> form) throws Exception {
        String username = form.get("username");
        if (!"password".equals(form.get("grant_type")) || username == null || username.isEmpty()) {
            throw new IllegalArgumentException("unsupported_grant_type");
        }
        long now = Instant.now().getEpochSecond();
        String header = base64("{\"alg\":\"RS256\",\"typ\":\"JWT\",\"kid\":\"" + KEY_ID + "\"}");
        String claims = base64("{\"iss\":\"" + issuer + "\",\"sub\":\"" + json(username) + "\",\"preferred_username\":\""
                + json(username) + "\",\"iat\":" + now + ",\"exp\":" + (now + LIFETIME_SECONDS) + "}");
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keys.getPrivate());
        signature.update((header + "." + claims).getBytes(StandardCharsets.US_ASCII));
        String token = header + "." + claims + "." + base64(signature.sign());
        issued.add(token);
        return "{\"access_token\":\"" + token + "\",\"token_type\":\"Bearer\",\"expires_in\":" + LIFETIME_SECONDS + "}";
    }

    /**
     * Unlike an RFC 7662 introspection endpoint, this one never checks exp, so an issued token
     * stays active after it expires for as long as the process runs. It also asks the caller for
     * no client credentials.
     */
    private String introspect(Map<String, String> form) {
        String token = form.get("token");
        if (token == null || !issued.contains(token)) {
            return "{\"active\":false}";
        }
        String claims = new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8);
        return "{\"active\":true," + claims.substring(1);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static byte[] unsigned(byte[] bytes) {
        return bytes.length > 1 && bytes[0] == 0 ? java.util.Arrays.copyOfRange(bytes, 1, bytes.length) : bytes;
    }

    private static String json(String value) {
        return value.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    private static String base64(String text) {
        return base64(text.getBytes(StandardCharsets.UTF_8));
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}
