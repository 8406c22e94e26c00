/*
 * Builds ServiceComponentImpl instances on the singleton component. A non-null service must be
 * supplied through service() before build() is called.
 */
package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  public final AppComponent singletonComponent;

  /**
   * Null until service() runs; build() checks it.
   */
  public Service service;

  public ServiceComponentBuilderImpl(AppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final ServiceComponentBuilder service(Service service) {
    // A null service fails here with NullPointerException.
    this.service = Objects.requireNonNull(service);
    return this;
  }

  @Override
  public final ServiceComponent build() {
    // Throws IllegalStateException when service() was skipped, enforcing the order service() then
    // build().
    Preconditions.checkBuilderRequirement(service, Service.class);
    return new ServiceComponentImpl(singletonComponent);
  }
}
