/*
 * Calls BloodOcrRequest.bloodOcr directly with images drawn in memory and checks the parsed fields
 * of each result. photo draws the given lines in black on a light background, encodes the image as
 * JPEG and returns it as Base64 text. Three readings should come back typed xueya, one reading
 * with a unit typed xuetang, and an image with no lines should give status 1.
 */
package com.cyvatro.scanner.health

import com.cyvatro.scanner.ServersTestRunner
import com.cyvatro.scanner.presentation.ui.healthmanage.capture.api.BloodOcrRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

/** The meter photo's numbers come back from the backend's OCR in the code's shape. */
@RunWith(ServersTestRunner::class)
class BloodOcrTest {

    /** A meter display photo: black digits on a light screen, one reading per line. */
    private fun photo(vararg lines: String): String {
        // Height grows 110 px per line: with 3 lines it is 450 px, and the last baseline, 140 +
        // 220 = 360, fits inside.
        val image = BufferedImage(480, 120 + 110 * lines.size, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color(0xE8, 0xF0, 0xE0)
        g.fillRect(0, 0, image.width, image.height)
        g.color = Color.BLACK
        g.font = Font(Font.SANS_SERIF, Font.BOLD, 80)
        lines.forEachIndexed { i, text -> g.drawString(text, 60, 140 + 110 * i) }
        g.dispose()
        val out = ByteArrayOutputStream()
        ImageIO.write(image, "jpg", out)
        return Base64.getEncoder().encodeToString(out.toByteArray())
    }

    @Test
    fun meterNumbersAreReadAndABlankPhotoFails() = runBlocking {
        val bp = BloodOcrRequest.bloodOcr(photo("128", "82", "70"))
        assertEquals(0, bp.status)
        assertEquals("xueya", bp.type)
        // The first line, 128, lands in num2 and the second, 82, in num1; the third line, 70, is
        // not checked.
        assertEquals(128.0, bp.num2, 0.0)
        assertEquals(82.0, bp.num1, 0.0)

        val sugar = BloodOcrRequest.bloodOcr(photo("5.6 mmol/L"))
        assertEquals("xuetang", sugar.type)
        assertEquals(5.6, sugar.num1, 0.0)

        // With no lines the image is a blank 480×120 screen.
        assertEquals(1, BloodOcrRequest.bloodOcr(photo()).status)
    }
}
