/*
 * Builds ViewComponentImpl instances. A non-null view must be supplied through view() before
 * build().
 */
package app.di;

import android.view.View;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

import java.util.Objects;

import dagger.internal.Preconditions;

public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
  public View view;

  @Override
  public final ViewComponentBuilder view(View view) {
    // A null view fails here with NullPointerException.
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public final ViewComponent build() {
    // Throws IllegalStateException when view() was not called first.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new ViewComponentImpl();
  }
}
