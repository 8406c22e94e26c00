package app.theme;

import a0.g_2;

import i0.w4_2;

public final class SpacingScale {
    /**
     * The five steps ascend 4, 8, 12, 16, 24 and are passed by position.
     */
    public static final w4_2 spacings = new w4_2(g_2.b(4), g_2.b(8), g_2.b(12), g_2.b(16), g_2.b(24));
}
