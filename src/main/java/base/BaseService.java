/*
 * Gives the audio playback service its injected fields. A lazily created service component manager
 * supplies the component, and injection happens exactly once.
 */
package base;

import android.app.Service;

import com.renririo.service.AudioPlaybackService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import playback.ServiceInjector;

/**
 * Hilt's service base for the hand-written components: the service component comes from the
 * app component, and injection runs in onCreate before the subclass's own onCreate body.
 */
public abstract class BaseService extends Service implements GeneratedComponentManagerHolder {
  /**
   * Created on first use under the lock; volatile makes the finished instance visible to every
   * thread.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  protected boolean injected = false;

  @Override
  public void onCreate() {
    // Injecting before super.onCreate means fields are already set when an overriding onCreate
    // continues past its super call.
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // The flag is set first so repeated calls do nothing. The cast requires the subclass to be
      // AudioPlaybackService.
      injected = true;
      ((ServiceInjector) generatedComponent()).injectAudioPlaybackService(UnsafeCasts.<AudioPlaybackService>unsafeCast(this));
    }
  }
}
