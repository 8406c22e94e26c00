/*
 * Entry point installed in the singleton component through which TelePlayApp receives its field
 * injection; SingletonComponentBase inherits it.
 */
package app.di;

import com.renririo.TelePlayApp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TelePlayApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TelePlayAppInjector {
  /**
   * Called once from TelePlayAppBase.onCreate, guarded by its injected flag.
   */
  void inject(TelePlayApp telePlayApp);
}
