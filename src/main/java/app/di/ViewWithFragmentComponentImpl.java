/*
 * Empty component for views inside fragments; it adds no bindings.
 */
package app.di;

public final class ViewWithFragmentComponentImpl extends ViewWithFragmentComponentBase {}
