/*
 * Makes the popUpTo for home also remove the home entry itself.
 */
package app.navigation2

import androidx.navigation.PopUpToBuilder

val PopUpToInclusiveForHome: PopUpToBuilder.() -> Unit = { inclusive = true }
