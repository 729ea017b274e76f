/*
 * Injects the datasource, reactive clients, migration, executor and Vert.x beans and uses each
 * once, as application code would, to show they reach a running PostgreSQL and event loop.
 */
package backend;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.inject.Inject;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.flywaydb.core.Flyway;
import org.junit.jupiter.api.Test;

import io.agroal.api.AgroalDataSource;
import io.quarkus.test.junit.QuarkusTest;
import io.vertx.core.Vertx;
import io.vertx.ext.web.Router;
import io.vertx.pgclient.PgPool;
import io.vertx.sqlclient.Tuple;

@QuarkusTest
class SyntheticBeansTest {

    @Inject
    PgPool pgPool;
    @Inject
    io.vertx.mutiny.pgclient.PgPool mutinyPgPool;
    @Inject
    AgroalDataSource dataSource;
    @Inject
    Flyway flyway;
    @Inject
    ManagedExecutor executor;
    @Inject
    Vertx vertx;
    @Inject
    Router router;

    @Test
    void beansWorkForApplicationCode() throws Exception {
        // The value round-trips through a bound $1 parameter, and get() blocks the test thread
        // until the reactive query completes.
        assertEquals(42, pgPool.preparedQuery("SELECT $1::int AS v").execute(Tuple.of(42))
                .toCompletionStage().toCompletableFuture().get().iterator().next().getInteger("v"));
        // With await().indefinitely() there is no timeout, so a hung pool hangs the test.
        assertEquals("postgres", mutinyPgPool.preparedQuery("SELECT $1::text AS v")
                .execute(io.vertx.mutiny.sqlclient.Tuple.of("postgres")).await().indefinitely()
                .iterator().next().getString("v"));
        try (Connection connection = dataSource.getConnection();
                ResultSet result = connection.createStatement().executeQuery("SELECT current_database()")) {
            assertTrue(result.next());
            assertEquals("postgres", result.getString(1));
        }
        // migrate() succeeds even with nothing left to apply, and the pending count then confirms
        // the schema is current.
        assertTrue(flyway.migrate().success);
        assertEquals(0, flyway.info().pending().length);
        assertEquals(7, executor.supplyAsync(() -> 7).get());
        // Adds a route to the injected router at test time, and the handler compares the serving
        // Vert.x instance with the injected one by identity.
        router.get("/synthetic-beans-test").handler(rc -> rc.end(String.valueOf(rc.vertx() == vertx)));
        given().get("/synthetic-beans-test").then().statusCode(200).body(equalTo("true"));
    }
}
