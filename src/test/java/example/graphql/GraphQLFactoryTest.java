/*
 * Starts a plain application context without a server and runs queries on the GraphQL bean
 * directly.
 */
package example.graphql;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;

import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.validation.ValidationError;

import io.micronaut.context.ApplicationContext;

import java.util.Collections;

import org.junit.jupiter.api.Test;

class GraphQLFactoryTest {

  @Test
  void contextBuildsGraphQLThroughTheFirstCommitDefinition() {
    try (ApplicationContext context = ApplicationContext.run()) {
      GraphQL graphQL = context.getBean(GraphQL.class);
      // Checks that the definition the context resolves for GraphQL is the one backed by the
      // factory method.
      assertEquals($GraphQLFactory$GraphQL0Definition.class,
          context.getBeanDefinition(GraphQL.class).getClass());
      // A second lookup returns the same instance, so the engine is shared rather than rebuilt.
      assertSame(graphQL, context.getBean(GraphQL.class));
      assertEquals(Collections.singletonMap("hello", "Hello Ada!"),
          graphQL.execute("{ hello(name: \"Ada\") }").getData());
      assertEquals(Collections.singletonMap("hello", "Hello World!"),
          graphQL.execute("{ hello }").getData());
      // An unknown field is rejected during validation, before any fetcher runs, so the first
      // error is a ValidationError.
      ExecutionResult bye = graphQL.execute("{ bye }");
      assertFalse(bye.getErrors().isEmpty());
      assertEquals(ValidationError.class, bye.getErrors().get(0).getClass());
    }
  }
}
