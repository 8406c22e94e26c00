/*
 * Abstract view-scoped component type for views created inside fragments.
 */
package app.di;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

@ViewScoped
public abstract class ViewWithFragmentComponentBase implements ViewWithFragmentComponent,
    GeneratedComponent {}
