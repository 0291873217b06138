/*
 * Tells the Micronaut bean context how to produce the GraphQL bean. build first fetches the
 * GraphQLFactory bean, then resolves a ResourceResolver and a HelloDataFetcher as the positional
 * arguments declared in the no-argument constructor, and passes them to the factory's graphQL
 * method. The result goes through injectBean before it is returned. Annotation metadata comes from
 * the static constant of $GraphQLFactory$GraphQL0DefinitionClass, whose load method creates this
 * definition.
 */
package example.graphql;

import graphql.GraphQL;

import io.micronaut.context.AbstractBeanDefinition;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.DefaultBeanContext;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationUtil;
import io.micronaut.core.io.ResourceResolver;
import io.micronaut.core.type.Argument;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.BeanFactory;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Collections;
import java.util.Map;

/**
 * @inject <factory bean/>
 * @inject helloDataFetcher (example.graphql.HelloDataFetcher)
 * @inject resourceResolver (io.micronaut.core.io.ResourceResolver)
 */
class $GraphQLFactory$GraphQL0Definition extends AbstractBeanDefinition<GraphQL> implements BeanFactory<GraphQL> {
  public GraphQL build(BeanResolutionContext resolutionContext, BeanContext beanContext,
      BeanDefinition definition) {
    // The factory is looked up as a bean under the same resolution context. Argument indexes 0 and
    // 1 must follow the order of the Argument array in the no-argument constructor,
    // resourceResolver then helloDataFetcher, or the casts fail.
    GraphQLFactory $factory = ((DefaultBeanContext) beanContext).getBean(resolutionContext, GraphQLFactory.class );    GraphQL $instance = $factory.graphQL(
      (ResourceResolver) super.getBeanForConstructorArgument(resolutionContext, beanContext, 0)
      , (HelloDataFetcher) super.getBeanForConstructorArgument(resolutionContext, beanContext, 1)
    );
    // Runs the context's post-creation injection on the instance the factory made, so the caller
    // gets the injected object and not the raw return of graphQL.
    return (GraphQL) injectBean(resolutionContext, beanContext, $instance);
  }

  protected $GraphQLFactory$GraphQL0Definition(Class beanType, Class factoryType,
      String method, AnnotationMetadata annotationMetadata, boolean isSingleton,
      Argument[] constructorArguments) {
    super(beanType, factoryType, method, annotationMetadata, isSingleton, constructorArguments);
  }

  public $GraphQLFactory$GraphQL0Definition() {
    // Fixes the bean type, the factory class and method name, the method's annotations and the two
    // arguments in the order build reads them. Each argument carries NotNull and Nonnull metadata.
    this(GraphQL.class, GraphQLFactory.class, "graphQL", new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf(new Object[] { "io.micronaut.context.annotation.Bean",Collections.EMPTY_MAP,"org.jetbrains.annotations.NotNull",Collections.EMPTY_MAP,"javax.inject.Singleton",Collections.EMPTY_MAP,"javax.annotation.Nonnull",Collections.EMPTY_MAP}), (Map)AnnotationUtil.internMapOf(new Object[] { "javax.inject.Scope",Collections.EMPTY_MAP}), (Map)AnnotationUtil.internMapOf(new Object[] { "javax.inject.Scope",Collections.EMPTY_MAP}), (Map)AnnotationUtil.internMapOf(new Object[] { "io.micronaut.context.annotation.Bean",Collections.EMPTY_MAP,"org.jetbrains.annotations.NotNull",Collections.EMPTY_MAP,"javax.inject.Singleton",Collections.EMPTY_MAP,"javax.annotation.Nonnull",Collections.EMPTY_MAP,"graphql.PublicApi",Collections.EMPTY_MAP}), (Map)AnnotationUtil.internMapOf(new Object[] { "javax.inject.Scope",AnnotationUtil.internListOf(new Object[] { "javax.inject.Singleton"})})), false, new Argument[] { Argument.of(ResourceResolver.class,"resourceResolver", new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf(new Object[] { "org.jetbrains.annotations.NotNull",Collections.EMPTY_MAP,"javax.annotation.Nonnull",Collections.EMPTY_MAP}), null, null, (Map)AnnotationUtil.internMapOf(new Object[] { "org.jetbrains.annotations.NotNull",Collections.EMPTY_MAP,"javax.annotation.Nonnull",Collections.EMPTY_MAP}), null), null), Argument.of(HelloDataFetcher.class,"helloDataFetcher", new DefaultAnnotationMetadata((Map)AnnotationUtil.internMapOf(new Object[] { "org.jetbrains.annotations.NotNull",Collections.EMPTY_MAP,"javax.annotation.Nonnull",Collections.EMPTY_MAP}), null, null, (Map)AnnotationUtil.internMapOf(new Object[] { "org.jetbrains.annotations.NotNull",Collections.EMPTY_MAP,"javax.annotation.Nonnull",Collections.EMPTY_MAP}), null), null) });
  }

  @Override
  protected Object injectBean(BeanResolutionContext resolutionContext, BeanContext beanContext,
      Object bean) {
    // Narrows beanContext to DefaultBeanContext before delegating, so a context of any other type
    // fails here with a ClassCastException.
    return super.injectBean(resolutionContext, (DefaultBeanContext) beanContext, bean);
  }

  protected AnnotationMetadata resolveAnnotationMetadata() {
    // Shares the reference class's metadata instance instead of the one built in the constructor.
    return $GraphQLFactory$GraphQL0DefinitionClass.$ANNOTATION_METADATA;
  }
}
