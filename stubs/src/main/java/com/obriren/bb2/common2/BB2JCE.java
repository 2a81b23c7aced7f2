/* Stand-in for the BB2 backend: encrypts passwords with AES, the key derived from the system's name (see README). */
package com.obriren.bb2.common2;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BB2JCE {

	private final SecretKeySpec key;

	private BB2JCE(String system) throws GeneralSecurityException {
		byte[] digest = MessageDigest.getInstance("SHA-256").digest(system.getBytes(StandardCharsets.UTF_8));
		key = new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
	}

	public static BB2JCE getInstance(String system) throws GeneralSecurityException {
		return new BB2JCE(system);
	}

	/** The text encrypted, Base64-encoded; the same text always gives the same form, as stored passwords need. */
	public String encrypt(String text) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key);
		return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
	}
}
