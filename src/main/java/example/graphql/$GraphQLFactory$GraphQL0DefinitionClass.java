/*
 * Serves as the lightweight reference the bean context scans for the GraphQL bean. It exposes the
 * bean type, the definition class and the annotation metadata without creating the definition, and
 * load creates a $GraphQLFactory$GraphQL0Definition on demand. During class initialization the
 * shared metadata constant is built first, and the annotation types it mentions are then
 * registered so they can be resolved later.
 */
package example.graphql;

import graphql.GraphQL;
import graphql.PublicApi;

import io.micronaut.context.AbstractBeanDefinitionReference;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

import javax.annotation.Nonnull;

import org.jetbrains.annotations.NotNull;

/**
 *@inject <factory bean/>
 *@inject helloDataFetcher (example.graphql.HelloDataFetcher)
 *@inject resourceResolver (io.micronaut.core.io.ResourceResolver)
 */
public class $GraphQLFactory$GraphQL0DefinitionClass extends AbstractBeanDefinitionReference {
  /**
   * Merges the factory method's own annotations with those of the enclosing factory. As a result,
   * Factory is recorded as implying Singleton, and both Singleton and Factory as implying Scope.
   */
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf(new Object[] { "io.micronaut.context.annotation.Bean",Collections.EMPTY_MAP,"org.jetbrains.annotations.NotNull",Collections.EMPTY_MAP,"javax.inject.Singleton",Collections.EMPTY_MAP,"javax.annotation.Nonnull",Collections.EMPTY_MAP}), (Map)AnnotationUtil.internMapOf(new Object[] { "javax.inject.Scope",Collections.EMPTY_MAP}), (Map)AnnotationUtil.internMapOf(new Object[] { "javax.inject.Singleton",Collections.EMPTY_MAP,"javax.inject.Scope",Collections.EMPTY_MAP}), (Map)AnnotationUtil.internMapOf(new Object[] { "io.micronaut.context.annotation.Bean",Collections.EMPTY_MAP,"org.jetbrains.annotations.NotNull",Collections.EMPTY_MAP,"javax.inject.Singleton",Collections.EMPTY_MAP,"javax.annotation.Nonnull",Collections.EMPTY_MAP,"io.micronaut.context.annotation.Factory",Collections.EMPTY_MAP,"graphql.PublicApi",Collections.EMPTY_MAP}), (Map)AnnotationUtil.internMapOf(new Object[] { "javax.inject.Singleton",AnnotationUtil.internListOf(new Object[] { "io.micronaut.context.annotation.Factory"}),"javax.inject.Scope",AnnotationUtil.internListOf(new Object[] { "javax.inject.Singleton","io.micronaut.context.annotation.Factory"})}));

  static {
    // These registrations run after $ANNOTATION_METADATA is assigned, because static initializers
    // execute in textual order.
    DefaultAnnotationMetadata.registerAnnotationType(loadPublicApiClassValue());
    DefaultAnnotationMetadata.registerAnnotationType(loadNotNullClassValue());
    // Registers a default of ALWAYS for Nonnull's when member, so reading that member yields
    // ALWAYS even where the annotation was written without it.
    DefaultAnnotationMetadata.registerAnnotationDefaults(loadNonnullClassValue(), AnnotationUtil.internMapOf(new Object[] {"when","ALWAYS"}));
  }

  /**
   * Prefers the class literal. If the annotation class cannot be loaded, the Throwable is caught
   * and the annotation is kept by name only, so the metadata still describes it.
   */
  static AnnotationClassValue loadPublicApiClassValue() {
    try {
      return new AnnotationClassValue(PublicApi.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("graphql.PublicApi");
    }
  }

  static AnnotationClassValue loadNotNullClassValue() {
    try {
      return new AnnotationClassValue(NotNull.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("org.jetbrains.annotations.NotNull");
    }
  }

  static AnnotationClassValue loadNonnullClassValue() {
    try {
      return new AnnotationClassValue(Nonnull.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("javax.annotation.Nonnull");
    }
  }

  public $GraphQLFactory$GraphQL0DefinitionClass() {
    // Gives the bean type and the definition class as strings, so neither class has to be loaded
    // until getBeanType, getBeanDefinitionType or load is called.
    super("graphql.GraphQL", "example.graphql.$GraphQLFactory$GraphQL0Definition");
  }

  public BeanDefinition load() {
    // Each call returns a new definition instance.
    return new $GraphQLFactory$GraphQL0Definition();
  }

  public Class getBeanDefinitionType() {
    return $GraphQLFactory$GraphQL0Definition.class;
  }

  public Class getBeanType() {
    return GraphQL.class;
  }

  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }
}
