package app.qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Map;

/**
 * Encodes text as a QR code and renders it into a BitMatrix scaled to fit the requested size.
 */
public final class QrCodeWriter implements Writer {

	private static BitMatrix renderMatrix(QRCode code,
			int width, int height, int quietZone) {
		ByteMatrix input = code.getMatrix();
		if (input == null) {
			throw new IllegalStateException();
		}
		int inputWidth = input.getWidth();
		int inputHeight = input.getHeight();
		// The quiet zone is added on both sides. For example, 25 modules with a quiet zone of 4
		// gives 33.
		int qrWidth = inputWidth + (quietZone << 1);
		int qrHeight = inputHeight + (quietZone << 1);
		// A requested size smaller than the code plus margins is raised to that minimum, so 0x0
		// yields the unscaled image.
		int outputWidth = Math.max(width, qrWidth);
		int outputHeight = Math.max(height, qrHeight);

		// Whole-number scale that fits both axes; the smaller axis wins so that modules stay
		// square.
		int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
		// Padding includes both the quiet zone and the extra white pixels to
		// accommodate the requested
		// dimensions. For example, if input is 25x25 the QR will be 33x33
		// including the quiet zone.
		// If the requested size is 200x160, the multiple will be 4, for a QR of
		// 132x132. These will
		// handle all the padding from 100x100 (the actual QR) up to 200x160.
		int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
		int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

		BitMatrix output = new BitMatrix(outputWidth, outputHeight);

		for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
			// Write the contents of this row of the barcode
			for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
				if (input.get(inputX, inputY) == 1) {
					// Each dark module becomes a square block of multiple x multiple pixels.
					output.setRegion(outputX, outputY, multiple, multiple);
				}
			}
		}

		return output;
	}

	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
			throws WriterException {
		return encode(contents, format, width, height, null);
	}

	@Override
	public BitMatrix encode(String contents,
			BarcodeFormat format, int width, int height,
			Map<EncodeHintType, ?> hints) throws WriterException {

		if (contents.isEmpty()) {
			throw new IllegalArgumentException("Found empty contents");
		}

		if (format != BarcodeFormat.QR_CODE) {
			throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);
		}

		// Zero is accepted and means "smallest possible"; only negative sizes are rejected.
		if (width < 0 || height < 0) {
			throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);
		}

		// Try to get ECLevel
		ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
		// Try to get margin
		int quietZone = 4;

		if (hints != null) {
			if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
				Object ecHint = hints.get(EncodeHintType.ERROR_CORRECTION);
				// The hint's text must equal an ErrorCorrectionLevel constant name, or valueOf
				// throws IllegalArgumentException.
				errorCorrectionLevel = ErrorCorrectionLevel.valueOf(ecHint.toString());
			}

			if (hints.containsKey(EncodeHintType.MARGIN)) {
				Object marginHint = hints.get(EncodeHintType.MARGIN);
				// A margin hint that is not an integer string throws NumberFormatException.
				quietZone = Integer.parseInt(marginHint.toString());
			}
		}

		// The same hints map is passed on to the encoder unchanged.
		QRCode code = Encoder.encode(contents, errorCorrectionLevel, hints);
		return renderMatrix(code, width, height, quietZone);
	}

}
