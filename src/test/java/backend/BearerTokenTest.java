/*
 * Checks bearer-token handling on the liveness endpoint: a token minted by the mock provider gets
 * 200, while a malformed string and a well-formed JWT signed with an unknown key both get 401.
 */
package backend;

import static io.restassured.RestAssured.given;

import java.security.KeyPairGenerator;
import java.util.Set;

import org.junit.jupiter.api.Test;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.oidc.server.OidcWiremockTestResource;
import io.smallrye.jwt.build.Jwt;

@QuarkusTest
// Started for every test class: the %test profile points the OIDC tenant at this mock provider
@QuarkusTestResource(OidcWiremockTestResource.class)
class BearerTokenTest {

    @Test
    void letsValidTokensThroughAndRejectsOthers() throws Exception {
        given().auth().oauth2(OidcWiremockTestResource.getAccessToken("alice", Set.of("user")))
                .get("/q/health/live").then().statusCode(200);
        given().auth().oauth2("not-a-token").get("/q/health/live").then().statusCode(401);
        // This is a fresh RSA key pair that the mock provider never published, so the forged
        // token's signature cannot verify even though its claims look plausible.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        String forged = Jwt.preferredUserName("alice").issuer("https://server.example.com")
                .sign(generator.generateKeyPair().getPrivate());
        given().auth().oauth2(forged).get("/q/health/live").then().statusCode(401);
    }
}
