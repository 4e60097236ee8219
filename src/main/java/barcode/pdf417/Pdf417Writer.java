/*
 * Encodes a string as a PDF417 barcode in a BitMatrix. encode() rejects any other format, applies
 * the hints to a PDF417 encoder, and picks the margin (default 30) and the error correction level
 * (default 2). encodeToMatrix then builds the barcode, turns it when the requested shape runs the
 * other way, and scales it by the largest whole factor that fits. toBitMatrix finally copies the
 * result into a matrix with the margin added on every side.
 */
package barcode.pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;
import com.google.zxing.pdf417.encoder.PDF417;

import java.nio.charset.Charset;
import java.util.Map;

public final class Pdf417Writer implements Writer {

   private static BitMatrix toBitMatrix(byte[][] input, int margin) {
      // An empty input has no row 0, so this line throws ArrayIndexOutOfBoundsException.
      int inputWidth = input[0].length;
      int inputHeight = input.length;
      int outputWidth = inputWidth + margin * 2;
      int outputHeight = inputHeight + margin * 2;
      BitMatrix output = new BitMatrix(outputWidth, outputHeight);
      output.clear();
      // Input rows are written bottom-up into the output.
      int y = output.getHeight() - margin - 1;

      // inputY advances at the end of the body while y steps down. y starts margin + 1 below the height,
      // so input row 0 gets the highest y.
      for(int inputY = 0; inputY < inputHeight; --y) {
         // Example: two input rows with a margin of 1 give an output height of 4, so row 0 goes to
         // y 2 and row 1 to y 1.
         byte[] inputRow = input[inputY];

         for(int inputX = 0; inputX < inputWidth; ++inputX) {
            // Only cells equal to 1 set a bit; every other value stays clear.
            if (inputRow[inputX] == 1) {
               output.set(inputX + margin, y);
            }
         }

         ++inputY;
      }

      return output;
   }

   private static BitMatrix encodeToMatrix(PDF417 encoder, String contents, int errorCorrectionLevel, int width, int height, int margin) throws WriterException {
      encoder.generateBarcodeLogic(contents, errorCorrectionLevel);
      // Each module is one unit wide and four high, and this base matrix decides both the
      // orientation and the scale.
      byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
      // Rotate when the requested orientation differs from the barcode's.
      boolean rotated = height > width != scaledMatrix[0].length < scaledMatrix.length;
      if (rotated) {
         scaledMatrix = rotateMatrix(scaledMatrix);
      }

      // Example: a width of 400 over 100 columns gives 4 and a height of 200 over 80 rows gives 2,
      // so the scale is 2 and the matrix is rebuilt at 2 by 8. A scale of 0 or 1 keeps the base
      // matrix.
      int scaleX = width / scaledMatrix[0].length;
      int scaleY = height / scaledMatrix.length;
      int scale = scaleX < scaleY ? scaleX : scaleY;
      if (scale > 1) {
         scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
         // The rebuilt matrix comes from the encoder unrotated, so it has to be turned again.
         if (rotated) {
            scaledMatrix = rotateMatrix(scaledMatrix);
         }
      }

      return toBitMatrix(scaledMatrix, margin);
   }

   private static byte[][] rotateMatrix(byte[][] matrix) {
      int rotatedWidth = matrix[0].length;
      int rotatedHeight = matrix.length;
      byte[][] rotated = new byte[rotatedWidth][rotatedHeight];

      for(int i = 0; i < matrix.length; ++i) {
         // Row i becomes column rows-1-i: for a 2 by 3 input, cell [0][0] moves to [0][1] of a 3
         // by 2 output.
         int orgI = matrix.length - i - 1;

         for(int j = 0; j < matrix[0].length; ++j) {
            rotated[j][orgI] = matrix[i][j];
         }
      }

      return rotated;
   }

   @Override
   public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
      return encode(contents, format, width, height, null);
   }

   @Override
   public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
      if (format != BarcodeFormat.PDF_417) {
         throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
      } else {
         PDF417 encoder = new PDF417();
         int margin = 30;
         int errorCorrectionLevel = 2;
         if (hints != null) {
            // Hint values are read through toString(), so both strings and boxed values work;
            // Boolean.valueOf gives true only for "true", ignoring case.
            if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
               encoder.setCompact(Boolean.valueOf(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
            }

            if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
               encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
            }

            if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
               // The hint must hold a Dimensions object; any other type fails this cast.
               Dimensions dimensions = (Dimensions)hints.get(EncodeHintType.PDF417_DIMENSIONS);
               encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(), dimensions.getMaxRows(), dimensions.getMinRows());
            }

            if (hints.containsKey(EncodeHintType.MARGIN)) {
               // parseInt throws NumberFormatException for a non-numeric value, and the same holds
               // for the error correction level below.
               margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }

            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
               errorCorrectionLevel = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }

            if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
               encoder.setEncoding(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
            }
         }

         return encodeToMatrix(encoder, contents, errorCorrectionLevel, width, height, margin);
      }
   }
}
