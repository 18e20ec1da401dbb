/*
 * Composes the feedback page on a Robolectric activity, fills its two text fields, submits, and
 * checks that the success dialog appears. The fields are found by their set-text action rather
 * than by label, in composition order.
 */
package com.dranotix.player.ui.feedback

import androidx.activity.ComponentActivity
import androidx.compose.runtime.remember
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.v2.AndroidComposeUiTestEnvironment
import com.dranotix.player.ui.navigation.AppNavKey
import com.dranotix.player.ui.navigation.Feedback
import com.dranotix.player.ui.navigation.TopLevelBackStack
import com.dranotix.player.ui.navigation.rememberAppNavigator
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.FeedbackContent

/** Feedback (job 13): contact and content entered, sent, and the success dialog shown. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class FeedbackContentTest {

    @Test
    fun feedbackSentShowsTheSuccessDialog() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        AndroidComposeUiTestEnvironment { activity }.runTest {
            setContent {
                val navigator = rememberAppNavigator(remember { TopLevelBackStack<AppNavKey>(Feedback.INSTANCE) }) { true }
                FeedbackContent(navigator)
            }
            // Composition order puts the contact field first and the content field second.
            val fields = onAllNodes(hasSetTextAction())
            fields[0].performTextInput("user@example.com")
            fields[1].performTextInput("播放列表希望能按名称排序")
            onNodeWithText("提交").performClick()
            // Lets the send and the dialog's recomposition finish before looking for the dialog.
            waitForIdle()
            // The dialog is recognized by its confirm button text, which exists only after a
            // successful send.
            onNodeWithText("确定").assertExists()
        }
    }
}
