/*
 * Resolves the hello field by greeting the name argument; a null argument concatenates as "null".
 */
package example.graphql;

import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;

import javax.inject.Singleton;

@Singleton
public class HelloDataFetcher implements DataFetcher<String> {

  @Override
  public String get(DataFetchingEnvironment env) {
    return "Hello " + env.getArgument("name") + "!";
  }
}
