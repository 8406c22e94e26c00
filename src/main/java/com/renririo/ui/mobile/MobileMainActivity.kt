/*
 * Phone activity that chooses its start route from the stored session and then sets the Compose
 * content. Injection goes through inject(), and the injected flag makes the component inject the
 * fields only once, even if inject() is called again.
 */
package com.renririo.ui.mobile

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.media3.exoplayer.ExoPlayer
import base.BaseActivity
import com.renririo.data.AuthRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import navigation.HOME_ROUTE
import navigation.MobileActivityInjector

/**
 * The phone UI's entry point: the same Hilt base as MainActivity, injected through
 * MobileActivityInjector, with the phone navigation graph as its content.
 */
@AndroidEntryPoint
class MobileMainActivity : BaseActivity() {

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var exoPlayer: ExoPlayer

    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as MobileActivityInjector).injectMobileMainActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The graph starts at home when a session is stored, else at login.
        val startDestination = runBlocking { if (authRepository.isLoggedIn.first()) HOME_ROUTE else "login" }
        setContent {
            MobileAppContent(startDestination)
        }
    }
}
