/*
 * Hilt entry point in the activity component whose single method fills MobileMainActivity's
 * injected fields from that activity's component.
 */
package navigation;

import com.renririo.ui.mobile.MobileMainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MobileMainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MobileActivityInjector {
  void injectMobileMainActivity(MobileMainActivity mobileMainActivity);
}
