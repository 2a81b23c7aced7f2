/* Stand-in for the BB2 backend: small helpers (see README). */
package com.obriren.bb2.common;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

public class BB2Util {

	public static boolean isEmptyString(String s) {
		return s == null || s.trim().isEmpty();
	}

	public static boolean isNotEmptyString(String s) {
		return !isEmptyString(s);
	}

	/** The picture as JPEG bytes. */
	public static byte[] getByteArrayFromImageIcon(ImageIcon icon) throws IOException {
		BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_RGB);
		image.getGraphics().drawImage(icon.getImage(), 0, 0, null);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ImageIO.write(image, "jpg", bytes);
		return bytes.toByteArray();
	}
}
