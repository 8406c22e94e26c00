/*
 * Defines reusable composable slot contents for the login screen as top-level values: the logo,
 * the URL field's label and placeholder, and button contents. Each value is one lambda instance
 * shared by every caller, passed into slot parameters such as the settings panel's label,
 * placeholder and save button content. The RowScope receivers match Material3 Button's content
 * slot, so those values fit only RowScope slots.
 */
package app.login.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renririo.R

/**
 * A null content description marks the logo as decorative for accessibility, and Fit scales the
 * drawable to lie within the 60 dp square while keeping its aspect ratio.
 */
val AppLogo: @Composable () -> Unit =
    @Composable {
        Box(contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = null,
                modifier = Modifier.size(60.dp),
                contentScale = ContentScale.Fit
            )
        }
    }

val ServerUrlLabel: @Composable () -> Unit =
    @Composable {
        Text("Server URL", color = Color.White.copy(alpha = 0.6f))
    }

val ServerUrlPlaceholder: @Composable () -> Unit =
    @Composable {
        Text("http://192.168.1.x:8000")
    }

val SaveButton: @Composable RowScope.() -> Unit =
    @Composable {
        // Icon and text sit side by side in the button row with an 8 dp gap. Because the icon has
        // no description, the text serves as the button's accessible label.
        Icon(Icons.Default.Send, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(modifier = Modifier.width(8.dp))
        Text("Save & Restart", fontWeight = FontWeight.SemiBold)
    }

val GenerateCodeButton: @Composable RowScope.() -> Unit =
    @Composable {
        Text("Generate New Code", color = Color.White.copy(alpha = 0.4f))
    }

val RetryButton: @Composable RowScope.() -> Unit =
    @Composable {
        Text("Retry Connection")
    }
