/*
 * Injects AudioPlaybackService by pulling its player from the singleton component, the only parent
 * this component keeps.
 */
package app.di;

import com.renririo.service.AudioPlaybackService;

public final class ServiceComponentImpl extends ServiceComponentBase {
  public final AppComponent singletonComponent;

  public ServiceComponentImpl(AppComponent singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final void injectAudioPlaybackService(AudioPlaybackService audioPlaybackService) {
    // The player comes from the same singleton provider that MobileMainActivity and
    // PlayerViewModel draw on.
    audioPlaybackService.exoPlayer = singletonComponent.provideExoPlayerProvider.get();
  }
}
