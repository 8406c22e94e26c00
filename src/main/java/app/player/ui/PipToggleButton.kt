package app.player.ui

import d1.x0_2
import f0.j0_2
import i0.l1_2

/** Icon of the PIP / background play toggle: headphones for background play, else picture-in-picture. */
class PipToggleButton(private val isBackgroundPlay: Boolean) : (l0.j_2, Int) -> Unit {
    /**
     * Draws one of two icons chosen by isBackgroundPlay; each is built only while its holder is
     * null and then reused from the holder.
     */
    override fun invoke(composer: l0.j_2, changed: Int) {
        // The first branch needs the bits of changed under 0xb to equal exactly 2 (e.g. 2 or 6,
        // but not 3) and composer.s() to return true.
        if ((changed and 0xb) == 2 && composer.s()) {
            composer.w()
        } else {
            var icon: h1.d_2?
            if (isBackgroundPlay) {
                icon = f0.y_2.a
                // Null means not built yet; the built icon is stored back below, so later calls
                // skip the path building.
                if (icon == null) {
                    // Build the icon once and cache it in the icon holder.
                    val builder = h1.d_2.a_2("Filled.Headphones", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = h1.l_2.a
                    val fill = x0_2(d1.v_2.b)
                    val path = h1.e_2()
                    path.i(12.0f, 3.0f)
                    path.d(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                    path.m(7.0f)
                    path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.f(4.0f)
                    path.m(-8.0f)
                    path.e(5.0f)
                    path.m(-1.0f)
                    path.d(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                    path.k(7.0f, 3.13f, 7.0f, 7.0f)
                    path.m(1.0f)
                    path.f(-4.0f)
                    path.m(8.0f)
                    path.f(4.0f)
                    path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.m(-7.0f)
                    path.c(21.0f, 7.03f, 16.97f, 3.0f, 12.0f, 3.0f)
                    path.b()
                    h1.d_2.a_2.a(builder, path.a, fill)
                    icon = builder.b()
                    f0.y_2.a = icon
                }
            } else {
                icon = j0_2.a
                // Same caching as the headphones icon, with its own holder so the two icons never
                // overwrite each other.
                if (icon == null) {
                    // Build the icon once and cache it in the icon holder.
                    val builder = h1.d_2.a_2("Filled.PictureInPicture", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = h1.l_2.a
                    val fill = x0_2(d1.v_2.b)
                    val path = h1.e_2()
                    path.i(19.0f, 7.0f)
                    path.f(-8.0f)
                    path.m(6.0f)
                    path.f(8.0f)
                    path.g(19.0f, 7.0f)
                    path.b()
                    path.i(21.0f, 3.0f)
                    path.g(3.0f, 3.0f)
                    path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.m(14.0f)
                    path.d(0.0f, 1.1f, 0.9f, 1.98f, 2.0f, 1.98f)
                    path.f(18.0f)
                    path.d(1.1f, 0.0f, 2.0f, -0.88f, 2.0f, -1.98f)
                    path.g(23.0f, 5.0f)
                    path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.b()
                    path.i(21.0f, 19.01f)
                    path.g(3.0f, 19.01f)
                    path.g(3.0f, 4.98f)
                    path.f(18.0f)
                    path.m(14.03f)
                    path.b()
                    h1.d_2.a_2.a(builder, path.a, fill)
                    icon = builder.b()
                    j0_2.a = icon
                }
            }
            // The description follows the same flag as the icon, so the spoken label always
            // matches the drawn icon.
            l1_2.b(icon, if (isBackgroundPlay) "Background Play" else "PIP", null, d1.v_2.c, composer, 3072, 4)
        }
    }
}
