/*
 * Encodes any AWT image by drawing it onto a new RGB canvas and writing that canvas with ImageIO.
 */
package web.utilities;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ImageUtils {

	/** the image encoded in the format ("jpeg", "png" ...), drawn on a white RGB canvas */
	public static byte[] toByteArrayFromImage(Image image, String format) throws IOException {
		// With a null observer, an image that is not yet loaded reports -1, and the BufferedImage
		// constructor then throws IllegalArgumentException.
		BufferedImage canvas = new BufferedImage(image.getWidth(null), image.getHeight(null),
				BufferedImage.TYPE_INT_RGB);
		Graphics2D g = canvas.createGraphics();
		// TYPE_INT_RGB has no alpha, so transparent pixels come out white.
		g.drawImage(image, 0, 0, Color.WHITE, null);
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// ImageIO.write returns false when no writer handles the format, and the array is then
		// empty.
		ImageIO.write(canvas, format, out);
		return out.toByteArray();
	}
}
