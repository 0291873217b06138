/*
 * Builds the GraphQL engine bean by parsing the schema.graphqls classpath resource, binding the
 * Query type's hello field to the injected HelloDataFetcher, and compiling both into an executable
 * schema.
 */
package example.graphql;

import graphql.GraphQL;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;

import io.micronaut.context.annotation.Factory;
import io.micronaut.core.io.ResourceResolver;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

@Factory
public class GraphQLFactory {

  // No bean annotation: $GraphQLFactory$GraphQL0Definition is this method's bean definition.
  public GraphQL graphQL(ResourceResolver resourceResolver, HelloDataFetcher helloDataFetcher) {
    // Optional.get throws when the resource is absent, so a missing schema file makes creation of
    // this bean fail.
    TypeDefinitionRegistry typeRegistry = new SchemaParser().parse(new InputStreamReader(
        resourceResolver.getResourceAsStream("classpath:schema.graphqls").get(),
        StandardCharsets.UTF_8));
    RuntimeWiring runtimeWiring = RuntimeWiring.newRuntimeWiring()
        .type("Query", typeWiring -> typeWiring.dataFetcher("hello", helloDataFetcher))
        .build();
    GraphQLSchema schema = new SchemaGenerator().makeExecutableSchema(typeRegistry, runtimeWiring);
    return GraphQL.newGraphQL(schema).build();
  }
}
