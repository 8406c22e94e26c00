package ui.details

import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.d_2
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette
import i0.l1_2

internal object DetailsSingletons {
        /**
         * A single lambda instance held by the object, so every caller gets the same reference.
         */
        val backButtonLambda: @Composable () -> Unit = {
            l1_2.b(
                e0.a_2.a(),
                "Back",
                f_2.i(d_2.a_2, 24.dp),
                ColorPalette.Color9
            )
        }
    }
