/*
 * Empty view component for views attached to an activity; it adds no bindings.
 */
package app.di;

public final class ViewComponentImpl extends ViewComponentBase {}
