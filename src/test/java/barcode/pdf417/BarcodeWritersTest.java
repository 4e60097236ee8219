/*
 * Encodes text with the app's Pdf417Writer and QrCodeWriter, then reads it back with ZXing's own
 * readers to show the matrices scan. decode turns a BitMatrix into an image and runs it through
 * the stock reader pipeline; each test also pins size, margin and argument checks.
 */
package barcode.pdf417;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import app.qrcode.QrCodeWriter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Reader;
import com.google.zxing.qrcode.QRCodeReader;
import java.util.Map;
import org.junit.Test;

public class BarcodeWritersTest {

    private static String decode(Reader reader, BitMatrix matrix) throws Exception {
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Set modules become opaque black and clear ones opaque white, stored row by row,
                // so index y * width + x is pixel (x, y).
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        RGBLuminanceSource source = new RGBLuminanceSource(matrix.getWidth(), matrix.getHeight(), pixels);
        return reader.decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    @Test
    public void pdf417MatrixReadsBackWithItsMargin() throws Exception {
        BitMatrix matrix = new Pdf417Writer().encode("Flat 3, 12 Nile St", BarcodeFormat.PDF_417, 400, 150, null);
        assertEquals("Flat 3, 12 Nile St", decode(new PDF417Reader(), matrix));
        for (int y = 0; y < matrix.getHeight(); y++) {
            // Column 29 must be empty in every row; the test ties this to the margin the writer
            // leaves at this size.
            assertFalse(matrix.get(29, y));
        }
        BitMatrix tall = new Pdf417Writer().encode("Flat 3", BarcodeFormat.PDF_417, 150, 400,
                Map.of(EncodeHintType.MARGIN, 5, EncodeHintType.ERROR_CORRECTION, 4));
        assertEquals("Flat 3", decode(new PDF417Reader(), tall));
        assertThrows(IllegalArgumentException.class,
                () -> new Pdf417Writer().encode("x", BarcodeFormat.QR_CODE, 100, 100, null));
    }

    @Test
    public void qrMatrixReadsBackAndRejectsEmptyContents() throws Exception {
        BitMatrix matrix = new QrCodeWriter().encode("advert 42", BarcodeFormat.QR_CODE, 200, 160,
                Map.of(EncodeHintType.ERROR_CORRECTION, "M"));
        // The matrix keeps the requested width of 200 even though the requested height is only
        // 160.
        assertEquals(200, matrix.getWidth());
        assertEquals("advert 42", decode(new QRCodeReader(), matrix));
        assertThrows(IllegalArgumentException.class,
                () -> new QrCodeWriter().encode("", BarcodeFormat.QR_CODE, 200, 200, null));
    }
}
