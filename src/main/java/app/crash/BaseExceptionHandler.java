package app.crash;

import y6.l0_2;
import y6.p1_2;

/**
 * This class declares no members of its own. Subclasses supply whatever p1_2 and l0_2 require.
 */
public abstract class BaseExceptionHandler extends p1_2 implements l0_2 {}
