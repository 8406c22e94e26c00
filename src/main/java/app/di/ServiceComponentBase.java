/*
 * Abstract service-scoped component type; it adds the service injector interface to the Hilt
 * service component.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

import playback.ServiceInjector;

@ServiceScoped
public abstract class ServiceComponentBase implements ServiceInjector, ServiceComponent,
    GeneratedComponent {}
