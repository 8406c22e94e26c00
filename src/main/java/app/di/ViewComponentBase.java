/*
 * Abstract view-scoped component type for views attached to an activity.
 */
package app.di;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
public abstract class ViewComponentBase implements ViewComponent, GeneratedComponent {}
