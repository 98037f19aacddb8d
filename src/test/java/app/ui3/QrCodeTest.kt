package app.ui3

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QrCodeTest {
    /** The LAN server's address as the card draws it: both copies of the format word where a reader looks for them. */
    private fun draw(text: String): Bitmap {
        val draw = Class.forName("app.ui3.LanguageCardKt").getDeclaredMethod("generateQrBitmap", String::class.java)
        draw.isAccessible = true
        return draw.invoke(null, text) as Bitmap
    }

    @Test
    fun formatInformationStandsWhereReadersReadIt() {
        val bitmap = draw("http://192.168.1.20:8080/")
        val size = 25 // version 2
        val scale = bitmap.width / (size + 8)
        fun dark(r: Int, c: Int) = bitmap.getPixel((c + 4) * scale + scale / 2, (r + 4) * scale + scale / 2) == Color.BLACK
        // level L, mask 0: 111011111000100; bit i counted from the least significant end
        fun bit(i: Int) = (0x77C4 shr i) and 1 == 1
        val first = listOf(0 to 8, 1 to 8, 2 to 8, 3 to 8, 4 to 8, 5 to 8, 7 to 8, 8 to 8, 8 to 7, 8 to 5, 8 to 4, 8 to 3, 8 to 2, 8 to 1, 8 to 0)
        first.forEachIndexed { i, (r, c) -> assertEquals("first copy, bit $i", bit(i), dark(r, c)) }
        for (i in 0 until 8) assertEquals("second copy, bit $i", bit(i), dark(8, size - 1 - i))
        for (i in 8 until 15) assertEquals("second copy, bit $i", bit(i), dark(size - 15 + i, 8))
        assertEquals(true, dark(size - 8, 8))
    }

    /** A text long enough for version 10, whose 274 data bytes are four blocks of 68, 68, 69 and 69. */
    @Test
    fun aLongTextIsSplitIntoBlocksAReaderDecodes() {
        val text = "http://192.168.1.20:8080/?url=" + "x".repeat(220)
        val bitmap = draw(text)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        assertEquals(text, QRCodeReader().decode(image, mapOf(DecodeHintType.PURE_BARCODE to true)).text)
    }
}
