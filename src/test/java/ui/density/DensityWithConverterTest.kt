/*
 * Checks DensityWithConverter at density 2 with the platform's font-scale-2 table: 8 sp becomes 16
 * dp but 100 sp stays 100 dp, 30 dp and 60 px both map back to 18 sp, and 100 sp rounds to 200 px.
 */
package ui.density

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Test

class DensityWithConverterTest {
    @Test
    fun convertsSpAndDpThroughTheNonLinearTable() {
        with(DensityWithConverter(2f, 2f, FontScaleConverterFactory.forScale(2f)!!)) {
            assertEquals(16f, 8.sp.toDp().value, 0.01f)
            assertEquals(100f, 100.sp.toDp().value, 0.01f)
            assertEquals(18f, 30.dp.toSp().value, 0.01f)
            assertEquals(18f, 60f.toSp().value, 0.01f)
            assertEquals(200, 100.sp.roundToPx())
            assertEquals(40f, 20.dp.toPx(), 0.01f)
        }
    }
}
