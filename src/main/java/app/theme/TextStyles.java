package app.theme;

import a2.z_2;

import f2.f_2;
import f2.p_2;

import i0.k7_2;

import y6.g0_2;

public final class TextStyles {
    public static final k7_2 jetPackTypography;

    static {
        // Every style shares this family and the last argument 16645977. The fractional arguments
        // go through Q and the whole ones through R.
        f2.c_2 family = f_2.j;
        p_2 largeWeight = p_2.o;
        // The seventh argument always exceeds the second by 4 to 8, for example 57 to 64 and 12 to
        // 16.
        z_2 style57 = new z_2(0L, g0_2.R(57), largeWeight, family, g0_2.Q(-0.25), 0, g0_2.R(64), 16645977);
        z_2 style45 = new z_2(0L, g0_2.R(45), largeWeight, family, g0_2.R(0), 0, g0_2.R(52), 16645977);
        z_2 style36 = new z_2(0L, g0_2.R(36), largeWeight, family, g0_2.R(0), 0, g0_2.R(44), 16645977);
        p_2 mediumWeight = p_2.n;
        z_2 style32 = new z_2(0L, g0_2.R(32), mediumWeight, family, g0_2.R(0), 0, g0_2.R(40), 16645977);
        z_2 style28 = new z_2(0L, g0_2.R(28), mediumWeight, family, g0_2.R(0), 0, g0_2.R(36), 16645977);
        z_2 style24 = new z_2(0L, g0_2.R(24), mediumWeight, family, g0_2.R(0), 0, g0_2.R(32), 16645977);
        p_2 smallWeight = p_2.m;
        z_2 style22 = new z_2(0L, g0_2.R(22), smallWeight, family, g0_2.R(0), 0, g0_2.R(28), 16645977);
        z_2 style18 = new z_2(0L, g0_2.R(18), smallWeight, family, g0_2.Q(0.15), 0, g0_2.R(24), 16645977);
        z_2 style16 = new z_2(0L, g0_2.R(16), smallWeight, family, g0_2.Q(0.1), 0, g0_2.R(20), 16645977);
        p_2 accentWeight = p_2.l;
        z_2 accent18 = new z_2(0L, g0_2.R(18), accentWeight, family, g0_2.Q(0.5), 0, g0_2.R(24), 16645977);
        z_2 accent16 = new z_2(0L, g0_2.R(16), accentWeight, family, g0_2.Q(0.25), 0, g0_2.R(20), 16645977);
        z_2 accent14 = new z_2(0L, g0_2.R(14), accentWeight, family, g0_2.Q(0.4), 0, g0_2.R(16), 16645977);
        // These arguments are identical to style16.
        z_2 small16 = new z_2(0L, g0_2.R(16), smallWeight, family, g0_2.Q(0.1), 0, g0_2.R(20), 16645977);
        z_2 small14 = new z_2(0L, g0_2.R(14), smallWeight, family, g0_2.Q(0.5), 0, g0_2.R(16), 16645977);
        z_2 small12 = new z_2(0L, g0_2.R(12), smallWeight, family, g0_2.Q(0.5), 0, g0_2.R(16), 16645977);
        // The fifteen styles are positional, so their order here decides which slot each one
        // fills.
        jetPackTypography = new k7_2(style57, style45, style36, style32, style28, style24, style22, style18, style16, accent18, accent16, accent14, small16, small14, small12);
    }
}
