/*
 * Runs one embedded server for the whole class and posts GraphQL queries over HTTP to /graphql,
 * checking the raw JSON response bodies. The server and client are shared static state, so start
 * must run before any test and stop after all of them.
 */
package example.graphql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.micronaut.context.ApplicationContext;
import io.micronaut.http.HttpRequest;
import io.micronaut.http.client.HttpClient;
import io.micronaut.runtime.server.EmbeddedServer;

import java.util.Collections;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GraphQLEndpointTest {

  static EmbeddedServer server;
  static HttpClient client;

  @BeforeAll
  static void start() {
    server = ApplicationContext.run(EmbeddedServer.class);
    client = server.getApplicationContext().createBean(HttpClient.class, server.getURL());
  }

  @AfterAll
  static void stop() {
    client.close();
    server.close();
  }

  /**
   * Sends the query as a JSON object under a single query key and blocks until the response body
   * arrives as a string.
   */
  static String post(String query) {
    return client.toBlocking().retrieve(
        HttpRequest.POST("/graphql", Collections.singletonMap("query", query)));
  }

  @Test
  void answersAQueryWithAName() {
    assertEquals("{\"data\":{\"hello\":\"Hello Ada!\"}}", post("{ hello(name: \"Ada\") }"));
  }

  @Test
  void rejectsAFieldTheSchemaLacks() {
    String body = post("{ bye }");
    assertTrue(body.contains("\"errors\""), body);
    assertFalse(body.contains("\"data\""), body);
  }
}
