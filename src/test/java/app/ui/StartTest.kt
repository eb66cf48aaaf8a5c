package app.ui

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val screen = AppScreen()

    @After
    fun stop() = screen.stop()

    @Test
    fun agreementComesFirstAndAfterAgreeASecondStartSkipsIt() {
        screen.start()
        val first = screen.shows("使用协议")
        screen.agree()
        val afterAgree = screen.shows("使用协议")
        screen.restart()
        assertEquals(listOf(true, false, false), listOf(first, afterAgree, screen.shows("使用协议")))
    }

    @Test
    fun declineClosesTheActivity() {
        screen.start()
        screen.readAgreement()
        screen.tap("退出")
        assertTrue(screen.activity.get().isFinishing)
    }
}
