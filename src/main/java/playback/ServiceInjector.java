/*
 * Hilt entry point in the service component whose single method fills AudioPlaybackService's
 * injected fields from that service's component.
 */
package playback;

import com.renririo.service.AudioPlaybackService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AudioPlaybackService.class
)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface ServiceInjector {
  void injectAudioPlaybackService(AudioPlaybackService audioPlaybackService);
}
