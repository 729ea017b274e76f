/*
 * Smoke test that the liveness endpoint answers 200 with status UP and no credentials.
 */
package backend;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class ServerTest {

    @Test
    void answersLiveness() {
        given().get("/q/health/live").then().statusCode(200).body("status", equalTo("UP"));
    }
}
