/*
 * Makes the popUpTo for login also remove the login entry itself.
 */
package app.navigation2

import androidx.navigation.PopUpToBuilder

val PopUpToInclusiveForLogin: PopUpToBuilder.() -> Unit = { inclusive = true }
