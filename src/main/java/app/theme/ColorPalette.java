package app.theme;

import y6.g0_2;

/**
 * All calls below run once, in source order, on first access to the class. Since every value comes
 * from a method call, none is a compile-time constant, and readers always go through class
 * initialization.
 */
public final class ColorPalette {

    static {
        // The results of these calls are discarded. Only whatever g0_2.g itself does at call time
        // survives them.
        g0_2.g(4291869951L);
        g0_2.g(4291609308L);
        g0_2.g(4293900488L);
        g0_2.g(4284895396L);
        g0_2.g(4284636017L);
        g0_2.g(4286403168L);
    }

    public static final long color6 = g0_2.g(4279045908L);
    public static final long color7 = g0_2.g(4279572512L);
    public static final long color8 = g0_2.g(4280164912L);
    public static final long color9 = g0_2.g(4280908287L);
    public static final long color10 = g0_2.g(4279592384L);
    public static final long color11 = g0_2.g(4286755327L);
    public static final long color12 = g0_2.g(4278248959L);

    static {
        g0_2.g(4278237396L);
    }

    public static final long color14 = g0_2.g(4279901475L);
    public static final long color15 = g0_2.g(4280954422L);

    static {
        g0_2.g(4281481282L);
    }

    public static final long color17 = g0_2.g(4293980400L);
    public static final long color18 = g0_2.g(4288455599L);
    public static final long color19 = g0_2.g(4283784038L);

    static {
        g0_2.g(4280908287L);
    }

    public static final long color21 = g0_2.g(4280954422L);

    static {
        // This block mixes g, which takes a long, with e, which takes an int.
        g0_2.g(3422552064L);
        g0_2.e(587202559);
    }

    public static final long color24 = g0_2.g(4294922834L);
    public static final long color25 = g0_2.g(4285132974L);
    public static final long color26 = g0_2.g(4294956864L);
    /**
     * This uses the same argument as color9, and color28 matches color12. The fields are separate,
     * so changing one leaves the others as they are.
     */
    public static final long color27 = g0_2.g(4280908287L);
    public static final long color28 = g0_2.g(4278248959L);
    public static final long color29 = g0_2.e(1143568895);
    public static final long color30 = g0_2.g(4286755327L);

    static {
        g0_2.g(4278248959L);
        g0_2.g(4285132974L);
    }

    public static final long color33 = g0_2.g(4278519045L);
    public static final long color34 = g0_2.g(4279242768L);
    public static final long color35 = g0_2.g(3423604752L);
    public static final long color36 = g0_2.g(4285293567L);
    public static final long color37 = g0_2.g(4278239141L);

    static {
        g0_2.g(4294927748L);
        g0_2.g(4285293567L);
        g0_2.g(4282334550L);
    }

    public static final long color41 = g0_2.g(4281218112L);

    static {
        g0_2.g(4278519045L);
    }

    public static final long color43 = g0_2.g(4294967295L);
    public static final long color44 = g0_2.g(4289967027L);

    static {
        g0_2.g(4280163870L);
    }
}
