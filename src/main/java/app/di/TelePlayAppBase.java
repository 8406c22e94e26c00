/*
 * Base class for the Application that creates the root AppComponent on demand and injects the
 * application object once during onCreate. The component manager holds the component, and both
 * generatedComponent() and onCreate() reach the component through it.
 */
package app.di;

import android.app.Application;

import com.renririo.TelePlayApp;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TelePlayAppBase extends Application implements GeneratedComponentManagerHolder {
  /**
   * ApplicationComponentManager calls this supplier when the component is first requested and then
   * reuses that AppComponent.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
            @Override
            public Object get() {
              return new AppComponent(new ApplicationContextModule(TelePlayAppBase.this));
            }
          });
  /**
   * Guards against injecting twice if onCreate runs again on the same object.
   */
  public boolean injected = false;

  @Override
  public final GeneratedComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final void onCreate() {
    // Requesting the component here creates it on first use; the cast to TelePlayApp assumes this
    // object is that subclass.
    if (!injected) {
      injected = true;
      ((TelePlayAppInjector) generatedComponent()).inject(UnsafeCasts.<TelePlayApp>unsafeCast(this));
    }
    // Injection runs before super.onCreate, so injected fields are set by the time the platform's
    // own onCreate work runs.
    super.onCreate();
  }
}
