/*
 * Checks the feedback form's submit: what it does with empty fields, how the contact field filters
 * input, a successful post, and a post the server rejects. A valid submit shows LoadingDialog,
 * posts to BackendServer and finishes on success; the server's stored feedback list is compared by
 * size before and after, so posts from earlier tests do not matter. The checks wait with idleUntil
 * because the post's reply may come from another thread.
 */
package com.template.app.mine

import android.content.Intent
import com.template.app.AppRun
import com.template.app.mine.Mine.app
import com.template.app.mine.Mine.tap
import com.template.app.mine.Mine.toasts
import com.template.commonlibrary.base.LoadingDialog
import com.template.jzzp.activity.mine.FeedbackActivity
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Feedback: the two required fields, the contact field's filter, the post to the feedback address. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @Before fun setUp() = Mine.fresh()

    private fun screen() = AppRun.open<FeedbackActivity>(Intent(app, FeedbackActivity::class.java))

    @Test
    fun feedbackArrives() {
        val fb = screen()
        // The count before the post, so the check below needs exactly one new entry.
        val before = AppRun.server.feedback().size
        fb.binding.etFeedinfo.setText("希望多些南京的岗位")
        fb.binding.etContact.setText("13800000000")
        AppRun.show(fb, "feedback")
        tap(fb.binding.tvSubmit)
        // The dialog shown right after the tap must be the loading dialog of the post.
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading is LoadingDialog)
        // Finishing is the sign that the post succeeded; the loading dialog must be closed by
        // then.
        assertTrue(AppRun.idleUntil { fb.isFinishing })
        assertFalse(loading.isShowing)
        assertEquals("反馈成功", toasts().last())
        val stored = AppRun.server.feedback()
        assertEquals(before + 1, stored.size)
        // The server stores the advice under content and the contact under phone.
        assertEquals("希望多些南京的岗位" to "13800000000", stored.last().let { it["content"] to it["phone"] })
    }

    @Test
    fun emptyFieldsChineseContactAndFailure() {
        val fb = screen()
        val (advice, contact) = fb.binding.etFeedinfo to fb.binding.etContact
        tap(fb.binding.tvSubmit)
        assertEquals("请输入您的建议", toasts().last())
        advice.setText("建议")
        tap(fb.binding.tvSubmit)
        assertEquals("请输入您的联系方式", toasts().last())
        // Both empty-field checks run before any dialog opens, so no post was attempted.
        assertNull(ShadowDialog.getLatestDialog())

        contact.setText("微信abc")
        // The filter rejects the whole text that contains Chinese characters, not just those
        // characters, so the field ends up empty.
        assertEquals("", contact.text.toString())
        contact.setText("wx_123")
        contact.append("号")
        // An appended Chinese character is dropped and the earlier text is kept.
        assertEquals("wx_123", contact.text.toString())

        val before = AppRun.server.feedback().size
        advice.setText("   ")  // not empty for the app, blank for the server
        tap(fb.binding.tvSubmit)
        // The server's error message reaches the user as a toast.
        assertTrue(AppRun.idleUntil { "content and phone are required" in toasts() })
        // 10 ms lets the posted dismissal run before the dialog is checked.
        AppRun.later(10)
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(fb.isFinishing)
        // The rejected post adds nothing to what the server stores, and the form stays open.
        assertEquals(before, AppRun.server.feedback().size)
    }
}
