package app.crash;

import kotlinx.coroutines.Delay;
import kotlinx.coroutines.MainCoroutineDispatcher;

/**
 * This class declares no members of its own. Subclasses supply whatever MainCoroutineDispatcher and
 * Delay require.
 */
public abstract class BaseMainDispatcher extends MainCoroutineDispatcher implements Delay {}
