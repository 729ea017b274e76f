/*
 * Starts the application with both datasource URLs pointing at a dead port and checks that
 * readiness reports DOWN with HTTP 503.
 */
package backend;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;

import java.util.Map;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

@QuarkusTest
@TestProfile(DatasourceDownTest.WrongPort.class)
class DatasourceDownTest {

    public static class WrongPort implements QuarkusTestProfile {
        @Override
        public Map<String, String> getConfigOverrides() {
            // The JDBC and reactive URLs are both overridden, and no PostgreSQL is expected on
            // port 1, so each client's connection check fails.
            return Map.of("quarkus.datasource.jdbc.url", "jdbc:postgresql://localhost:1/postgres",
                    "quarkus.datasource.reactive.url", "postgresql://localhost:1/postgres");
        }
    }

    @Test
    void readinessIsDownWhenDatasourceCannotConnect() {
        // Both named checks are asserted, so the test fails if either client escapes the override.
        given().get("/q/health/ready").then().statusCode(503).body("status", equalTo("DOWN"))
                .body("checks.find { it.name == 'Database connections health check' }.status", equalTo("DOWN"))
                .body("checks.find { it.name == 'Reactive PostgreSQL connections health check' }.status",
                        equalTo("DOWN"));
    }
}
