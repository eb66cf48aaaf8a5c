package stubs

/*
 * The start command (README): `mvn -B test -Dtest=Start`. Not a test and not run by `mvn test`: it runs
 * MainActivity in Robolectric, the Android host here, from its real start, with the stand-in media
 * library (FolderMediaProvider) holding three generated songs, on a round watch screen. It writes the
 * first screen (the agreement) to target/start.png, scrolls the agreement to its end, taps Agree and
 * writes the screen that follows to target/player.png.
 */
import android.graphics.Bitmap
import android.graphics.Canvas
import app.ui.AppScreen
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w227dp-h227dp-round-watch-xhdpi")
class Start {
    @Test
    fun start() {
        val screen = AppScreen().start()
        png(screen, "start.png")
        screen.agree()
        screen.idle(2000)
        png(screen, "player.png")
        println("Start: on screen after Agree: " + screen.texts())
        screen.stop()
    }

    private fun png(screen: AppScreen, name: String) {
        val view = screen.activity.get().window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target", name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Start: wrote target/$name")
    }
}
