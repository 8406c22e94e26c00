package app.menu

import androidx.compose.runtime.Composable
import d1.v_2
import d1.x0_2
import e0.b_2
import f0.a0_2
import f0.d0_2
import f0.f0_2
import f0.h_2
import f0.j_2
import f0.m_2
import f0.n_2
import f0.u_2
import f0.w0_2
import h1.d_2
import h1.e_2
import h1.l_2
import i0.j7_2
import i0.l1_2
import i0.v0_2
import u.n1_2

/**
 * Each entry is a val holding one lambda, so every reader gets the same instance. The lambdas only
 * forward to the nested objects, which hold the content.
 */
object MenuItems {
    val optionsMenuItem: @Composable () -> Unit = {
        OptionsItem.invoke()
    }

    val openInExternalPlayer: @Composable () -> Unit = {
        OpenInExternalPlayerItem.invoke()
    }

    val leadingIcon: @Composable () -> Unit = {
        LeadingIconItem.invoke()
    }

    val goToFolderLocation: @Composable () -> Unit = {
        GoToFolderLocationItem.invoke()
    }

    val trailingIcon: @Composable () -> Unit = {
        TrailingIconItem.invoke()
    }

    val rename: @Composable () -> Unit = {
        RenameItem.invoke()
    }


    val editIcon: @Composable () -> Unit = {
        EditIconItem.invoke()
    }

    val moveItem: @Composable () -> Unit = {
        MoveItem.invoke()
    }

    val settingsIcon: @Composable () -> Unit = {
        SettingsIconItem.invoke()
    }

    val download: @Composable () -> Unit = {
        DownloadItem.invoke()
    }

    val unlabeledIcon: @Composable () -> Unit = {
        UnlabeledIconItem.invoke()
    }

    val shareIcon: @Composable () -> Unit = {
        ShareItem.invoke()
    }

    val revokePublicLink: @Composable () -> Unit = {
        RevokePublicLinkItem.invoke()
    }

    val linkOffIcon: @Composable () -> Unit = {
        LinkOffItem.invoke()
    }

    val copyDownloadLink: @Composable () -> Unit = {
        CopyDownloadLinkItem.invoke()
    }

    val contentCopyIcon: @Composable () -> Unit = {
        ContentCopyItem.invoke()
    }

    val deleteSizedItem: @Composable () -> Unit = {
        DeleteSizedItem.invoke()
    }

    val sizeIcon: @Composable () -> Unit = {
        SizeIconItem.invoke()
    }

    val optionsMenuEntry: @Composable () -> Unit = {
        OptionsIconItem.invoke()
    }

    val moveAction: @Composable () -> Unit = {
        MoveAction.invoke()
    }

    val deleteAction: @Composable () -> Unit = {
        DeleteItem.invoke()
    }

    /**
     * ConfirmButton.invoke is an extension on n1_2 declared inside the object, so
     * with(ConfirmButton) supplies the object while this lambda's own n1_2 receiver supplies the
     * extension receiver. Without the with block, invoke() would not resolve.
     */
    val confirmButton: @Composable n1_2.() -> Unit = {
        with(ConfirmButton) { invoke() }
    }

    /**
     * Uses the same with pattern as confirmButton, because CancelButton.invoke also needs an n1_2
     * receiver.
     */
    val cancelButton: @Composable n1_2.() -> Unit = {
        with(CancelButton) { invoke() }
    }

    val emptyContent: @Composable () -> Unit = {
        EmptyContent.invoke()
    }

    /**
     * Uses the same with pattern as confirmButton. Its text is the same as cancelButton's, but it
     * comes from a separate object, so editing one leaves the other unchanged.
     */
    val cancelAction: @Composable n1_2.() -> Unit = {
        with(CancelAction) { invoke() }
    }

    /**
     * Uses the same with pattern as confirmButton. This lambda can only run where an n1_2 is in
     * scope.
     */
    val rootDirectoryButton: @Composable n1_2.() -> Unit = {
        with(RootDirectoryButton) { invoke() }
    }

    object OptionsItem {
        @Composable
        operator fun invoke() {
            l1_2.b(
                f0_2.a(),
                "Options",
                tint = v0_2.a_5.current.s,
            )
        }
    }

    object DownloadItem {

        @Composable
        operator fun invoke() {
            j7_2.b("Download")
        }
    }

    object UnlabeledIconItem {

        @Composable
        operator fun invoke() {
            // The second argument is null here and in the other unlabeled icons, while both
            // Options icons pass "Options" in that position.
            l1_2.b(m_2.a(), null)
        }
    }

    object ShareItem {

        @Composable
        operator fun invoke() {
            // The vector is built on first use and cached for later calls
            var icon = w0_2.a
            // w0_2.a is one field shared by every caller, so the steps below run only while it is
            // null. Once a vector is stored, edits to these steps do not show until that field is
            // null again.
            if (icon == null) {
                val builder = d_2.a_2("Filled.Share", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
                val fillType = l_2.a
                val fill = x0_2(v_2.b)
                val path = e_2()
                path.i(18.0f, 16.08f)
                path.d(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                path.g(8.91f, 12.7f)
                path.d(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                path.k(-0.04f, -0.47f, -0.09f, -0.7f)
                path.h(7.05f, -4.11f)
                path.d(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                path.d(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                path.k(-1.34f, -3.0f, -3.0f, -3.0f)
                path.k(-3.0f, 1.34f, -3.0f, 3.0f)
                path.d(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                path.g(8.04f, 9.81f)
                path.c(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                path.d(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                path.k(1.34f, 3.0f, 3.0f, 3.0f)
                path.d(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                path.h(7.12f, 4.16f)
                path.d(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                path.d(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                path.d(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
                path.k(-1.31f, -2.92f, -2.92f, -2.92f)
                path.b()
                d_2.a_2.a(builder, path.a, fill)
                icon = builder.b()
                // The field is assigned only after builder.b() returns, so it holds either null or
                // a finished vector, never a partly built one.
                w0_2.a = icon
            }
            l1_2.b(icon, null)
        }
    }

    object RevokePublicLinkItem {

        @Composable
        operator fun invoke() {
            j7_2.b("Revoke Public Link")
        }
    }

    object LinkOffItem {

        @Composable
        operator fun invoke() {
            // The vector is built on first use and cached for later calls
            var icon = d0_2.a
            // This icon follows the ShareItem pattern but is cached in d0_2.a. Each icon needs its
            // own field; if two icons shared one, whichever built first would be drawn for both.
            if (icon == null) {
                val builder = d_2.a_2("Filled.LinkOff", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
                val fillType = l_2.a
                val fill = x0_2(v_2.b)
                val path = e_2()
                path.i(17.0f, 7.0f)
                path.f(-4.0f)
                path.m(1.9f)
                path.f(4.0f)
                path.d(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f)
                path.d(0.0f, 1.43f, -0.98f, 2.63f, -2.31f, 2.98f)
                path.h(1.46f, 1.46f)
                path.c(20.88f, 15.61f, 22.0f, 13.95f, 22.0f, 12.0f)
                path.d(0.0f, -2.76f, -2.24f, -5.0f, -5.0f, -5.0f)
                path.b()
                path.i(16.0f, 11.0f)
                path.f(-2.19f)
                path.h(2.0f, 2.0f)
                path.g(16.0f, 13.0f)
                path.b()
                path.i(2.0f, 4.27f)
                path.h(3.11f, 3.11f)
                path.c(3.29f, 8.12f, 2.0f, 9.91f, 2.0f, 12.0f)
                path.d(0.0f, 2.76f, 2.24f, 5.0f, 5.0f, 5.0f)
                path.f(4.0f)
                path.m(-1.9f)
                path.g(7.0f, 15.1f)
                path.d(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f)
                path.d(0.0f, -1.59f, 1.21f, -2.9f, 2.76f, -3.07f)
                path.g(8.73f, 11.0f)
                path.g(8.0f, 11.0f)
                path.m(2.0f)
                path.f(2.73f)
                path.g(13.0f, 15.27f)
                path.g(13.0f, 17.0f)
                path.f(1.73f)
                path.h(4.01f, 4.0f)
                path.g(20.0f, 19.74f)
                path.g(3.27f, 3.0f)
                path.g(2.0f, 4.27f)
                path.b()
                d_2.a_2.a(builder, path.a, fill)
                icon = builder.b()
                d0_2.a = icon
            }
            l1_2.b(icon, null)
        }
    }

    object CopyDownloadLinkItem {

        @Composable
        operator fun invoke() {
            j7_2.b("Copy Download Link")
        }
    }

    object ContentCopyItem {

        @Composable
        operator fun invoke() {
            // The vector is built on first use and cached for later calls
            var icon = h_2.a
            // This icon follows the ShareItem pattern and is cached in h_2.a, a field separate
            // from the other icons.
            if (icon == null) {
                val builder = d_2.a_2("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
                val fillType = l_2.a
                val fill = x0_2(v_2.b)
                val path = e_2()
                path.i(16.0f, 1.0f)
                path.g(4.0f, 1.0f)
                path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.m(14.0f)
                path.f(2.0f)
                path.g(4.0f, 3.0f)
                path.f(12.0f)
                path.g(16.0f, 1.0f)
                path.b()
                path.i(19.0f, 5.0f)
                path.g(8.0f, 5.0f)
                path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.m(14.0f)
                path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                path.f(11.0f)
                path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.g(21.0f, 7.0f)
                path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                path.b()
                path.i(19.0f, 21.0f)
                path.g(8.0f, 21.0f)
                path.g(8.0f, 7.0f)
                path.f(11.0f)
                path.m(14.0f)
                path.b()
                d_2.a_2.a(builder, path.a, fill)
                icon = builder.b()
                h_2.a = icon
            }
            l1_2.b(icon, null)
        }
    }

    object DeleteSizedItem {

        @Composable
        operator fun invoke() {
            // This reads the same .w value as SizeIconItem, so the two stay the same colour only
            // while both read it.
            j7_2.b("Delete", color = v0_2.a_5.current.w)
        }
    }

    object SizeIconItem {

        @Composable
        operator fun invoke() {
            // This reads the same .w value as DeleteSizedItem; change both together.
            l1_2.b(j_2.a(), null, tint = v0_2.a_5.current.w)
        }
    }

    object OptionsIconItem {

        @Composable
        operator fun invoke() {
            // This draws exactly what OptionsItem draws, but they are separate copies, so a change
            // to one does not reach the other.
            l1_2.b(f0_2.a(), "Options", tint = v0_2.a_5.current.s)
        }
    }

    object OpenInExternalPlayerItem {

        @Composable
        operator fun invoke() {
            j7_2.b("Open in External Player")
        }
    }

    object MoveItem {
        @Composable
        operator fun invoke() {
            // This has the same text as MoveAction, but the two are separate objects, so editing
            // one leaves the other as it is.
            j7_2.b("Move")

        }
    }

    object DeleteItem {

        @Composable
        operator fun invoke() {
            // This has the same label as DeleteSizedItem but no colour argument, so only
            // DeleteSizedItem follows .w.
            j7_2.b("Delete")
        }
    }

    object ConfirmButton {

        @Composable
        operator fun n1_2.invoke() {
            j7_2.b("Confirm")
        }
    }

    object CancelButton {

        @Composable
        operator fun n1_2.invoke() {
            j7_2.b("Cancel")
        }
    }

    object EmptyContent {

        /**
         * This emits nothing. It fills places that require a composable but should show no
         * content.
         */
        @Composable
        operator fun invoke() {
        }
    }

    object CancelAction {

        @Composable
        operator fun n1_2.invoke() {
            j7_2.b("Cancel")
        }
    }

    object RootDirectoryButton {
        @Composable
        operator fun n1_2.invoke() {
            // The icon is emitted before the label text, and 8.0f is the only nonzero spacing
            // value passed.
            l1_2.b(
                a0_2.a(),
                null,
                androidx.compose.foundation.layout.e_2.i(androidx.compose.ui.d_2.a_2.b, 0.0f, 0.0f, 8.0f, 0.0f, 11),
            )
            j7_2.b("Root Directory")
        }
    }

    object LeadingIconItem {

        @Composable
        operator fun invoke() {
            l1_2.b(e0.d_2.a(), null)
        }
    }

    object GoToFolderLocationItem {

        @Composable
        operator fun invoke() {
            j7_2.b("Go to Folder Location")
        }
    }

    object TrailingIconItem {

        @Composable
        operator fun invoke() {
            l1_2.b(u_2.a(), null)
        }
    }

    object RenameItem {

        @Composable
        operator fun invoke() {
            j7_2.b("Rename")
        }
    }

    object EditIconItem {

        @Composable
        operator fun invoke() {
            // The vector is built on first use and cached for later calls
            var icon = n_2.a
            // This icon follows the ShareItem pattern and is cached in n_2.a, a field separate
            // from the other icons.
            if (icon == null) {
                val builder = d_2.a_2("Filled.Edit", 24.0f, 24.0f, 24.0f, 24.0f, autoMirror = false)
                val fillType = l_2.a
                val fill = x0_2(v_2.b)
                val path = e_2()
                path.i(3.0f, 17.25f)
                path.l(21.0f)
                path.f(3.75f)
                path.g(17.81f, 9.94f)
                path.h(-3.75f, -3.75f)
                path.g(3.0f, 17.25f)
                path.b()
                path.i(20.71f, 7.04f)
                path.d(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
                path.h(-2.34f, -2.34f)
                path.d(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
                path.h(-1.83f, 1.83f)
                path.h(3.75f, 3.75f)
                path.h(1.83f, -1.83f)
                path.b()
                d_2.a_2.a(builder, path.a, fill)
                icon = builder.b()
                n_2.a = icon
            }
            l1_2.b(icon, null)
        }
    }

    object MoveAction {

        @Composable
        operator fun invoke() {
            j7_2.b("Move")
        }
    }

    object SettingsIconItem {

        @Composable
        operator fun invoke() {
            l1_2.b(b_2.a(), null)
        }
    }
}
