/*
 * Returns the ContentfulEnvironment by calling the EnvironmentsModule instance stored at
 * construction. get() passes that module to the static provideContentfulEnvironment, which callers
 * holding a module can also use directly.
 */
package com.galvelix.deichmannapp.di;

import dagger.internal.Factory;

import com.galvelix.deichmannapp.contentful.ContentfulEnvironment;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EnvironmentsModule_ProvideContentfulEnvironmentFactory implements Factory<ContentfulEnvironment> {
  // Kept for the life of the factory; there is one create overload because no provider needs
  // adapting.
  private final EnvironmentsModule module;

  public EnvironmentsModule_ProvideContentfulEnvironmentFactory(EnvironmentsModule module) {
    this.module = module;
  }

  @Override
  public ContentfulEnvironment get() {
    return provideContentfulEnvironment(module);
  }

  public static EnvironmentsModule_ProvideContentfulEnvironmentFactory create(
      EnvironmentsModule module) {
    return new EnvironmentsModule_ProvideContentfulEnvironmentFactory(module);
  }

  public static ContentfulEnvironment provideContentfulEnvironment(EnvironmentsModule instance) {
    ContentfulEnvironment environment = instance.provideContentfulEnvironment();
    // Throws NullPointerException rather than return a null environment.
    Preconditions.checkNotNullFromProvides(environment);
    return environment;
  }
}
