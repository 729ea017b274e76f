/*
 * Exercises the HTTP surface under the default test profile: the OpenAPI document in JSON and
 * YAML, the Swagger UI page, health endpoints with datasource readiness, a 404 for unknown paths
 * and CORS headers on plain and preflight requests.
 */
package backend;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.notNullValue;
import static org.hamcrest.Matchers.startsWith;

import org.junit.jupiter.api.Test;

import io.quarkus.test.junit.QuarkusTest;

@QuarkusTest
class RoutesTest {

    @Test
    void servesOpenApiDocument() {
        given().get("/swagger.json").then().statusCode(200).body("openapi", notNullValue());
        // The YAML body must begin with a document marker directly followed by the openapi key, so
        // a JSON body or a different first key fails.
        given().get("/swagger.yaml").then().statusCode(200).body(startsWith("---\nopenapi:"));
    }

    @Test
    void servesSwaggerUiLoadingTheDocument() {
        // This only checks that the page refers to the document by the bare /swagger URL; that URL
        // itself is not fetched here.
        given().get("/swagger-ui/").then().statusCode(200).body(containsString("url: '/swagger'"));
    }

    @Test
    void servesHealthOnSecondRouterWithDatasourceChecks() {
        for (String path : new String[] { "/q/health", "/q/health/started", "/q/health/group", "/q/health/well" }) {
            given().get(path).then().statusCode(200).body("status", equalTo("UP"));
        }
        given().get("/q/health/ready").then().statusCode(200)
                .body("status", equalTo("UP"))
                .body("checks.find { it.name == 'Database connections health check' }.status", equalTo("UP"))
                .body("checks.find { it.name == 'Reactive PostgreSQL connections health check' }.status",
                        equalTo("UP"));
    }

    @Test
    void fallsBackToRestHandlerForUnknownPaths() {
        given().get("/no-such-path").then().statusCode(404);
    }

    @Test
    void answersCorsRequestsAndPreflight() {
        // A simple cross-origin GET must echo the exact Origin back.
        given().header("Origin", "http://client.test").get("/q/health/live").then().statusCode(200)
                .header("Access-Control-Allow-Origin", "http://client.test");
        // For the preflight, an OPTIONS request carrying Access-Control-Request-Method must get
        // 200 and list GET among the allowed methods.
        given().header("Origin", "http://client.test").header("Access-Control-Request-Method", "GET")
                .options("/swagger.json").then().statusCode(200)
                .header("Access-Control-Allow-Origin", "http://client.test")
                .header("Access-Control-Allow-Methods", containsString("GET"));
    }
}
