/*
 * Hosts the app's Compose UI: when the activity is created it sets its content to the app theme,
 * wrapping a full-screen surface painted with BackgroundColor, which holds the navigation host.
 * The injected auth repository and a remembered navigation controller are passed straight to
 * AppNavHost.
 */
package com.renririo.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.navigation2.AppNavHost
import com.renririo.data.AuthRepository
import app.theme.AppThemeWithDarkFlag
import theme.BackgroundColor

@AndroidEntryPoint
class MainActivity : BaseActivity() {

    @Inject
    lateinit var authRepository: AuthRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt fills authRepository during super.onCreate, so this call must come before
        // setContent reads the field.
        super.onCreate(savedInstanceState)
        setContent {

            AppThemeWithDarkFlag {

            Surface(
                modifier = Modifier.fillMaxSize(),
                color = BackgroundColor
            ) {
                AppNavHost(rememberNavController(), authRepository)
            }
            }
        }
    }
}
