/*
 * Hilt entry point in the activity component whose single method fills MainActivity's injected
 * fields, given the activity instance once the component exists.
 */
package main;

import com.renririo.ui.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivityInjector {
  /**
   * Implemented by ActivityComponentBase; BaseActivity casts the activity component to this type.
   */
  void injectMainActivity(MainActivity mainActivity);
}
