/*
 * Encrypts and decrypts byte arrays with an AES key built from a caller's password plus a fixed
 * suffix. encrypt puts a fresh random IV in front of the ciphertext and decrypt splits that prefix
 * off again, so both must use the same password. The suffix and the cipher transformation are
 * stored Base64-encoded and decoded once when the class loads.
 */
package com.fenrenix.push.service;

import android.util.Base64;

import com.fenrenix.push.util.AppResourceUtils;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCrypto {

	private final static String keySuffix = decodeBase64String("Z3Jvd2xzNTIzPzE5OmNvdWRpZXN0");
	private final static String cipherTransformation = decodeBase64String("QUVTL0NCQy9QS0NTNVBhZGRpbmc=");

	/**
	 * Only this array's length is used, to size the random IV in encrypt and the prefix split in
	 * decrypt.
	 */
	private static final byte[] iv = decodeBase64("AAAAAAAAAAAAAAAAAAAAAA==");

	/**
	 * Uses the platform default charset both to get bytes from the input and to build the result
	 * string; null in gives null out.
	 */
	public static String decodeBase64String(String base64) {
		if (base64 == null) {
			return null;
		}
		return new String(Base64.decode(base64.getBytes(), Base64.NO_WRAP));
	}

	public static byte[] decodeBase64(String base64) {
		if (base64 == null) {
			return null;
		}
		return Base64.decode(base64.getBytes(), Base64.NO_WRAP);
	}

	private static SecretKeySpec deriveKey(String password) throws NoSuchAlgorithmException, UnsupportedEncodingException {
		// The password and suffix are joined before AppResourceUtils.toKeyBytes turns them into
		// key bytes, so changing either gives a different key and earlier ciphertext no longer
		// decrypts.
		byte[] keyBytes = AppResourceUtils.toKeyBytes(password + keySuffix);
		return new SecretKeySpec(keyBytes, "AES");
	}

	public static byte[] encrypt(String password, byte[] cleartext) throws GeneralSecurityException {
		try {
			SecretKeySpec skeySpec = deriveKey(password);
			byte[] msgIv = new byte[iv.length];
			new SecureRandom().nextBytes(msgIv);
			Cipher cipher = Cipher.getInstance(cipherTransformation);
			cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(msgIv));
			byte[] encrypted = cipher.doFinal(cleartext);

			// Output is the IV followed by the ciphertext: with an n-byte IV and c cipher bytes,
			// the result is n + c bytes, with the IV at 0..n-1.
			byte[] result = new byte[msgIv.length + encrypted.length];
			System.arraycopy(msgIv, 0, result, 0, msgIv.length);
			System.arraycopy(encrypted, 0, result, msgIv.length, encrypted.length);
			return result;
		} catch (UnsupportedEncodingException e) {
			throw new GeneralSecurityException(e);
		}
	}

	public static byte[] decrypt(String password, byte[] encrypted) throws GeneralSecurityException {
		try {
			SecretKeySpec skeySpec = deriveKey(password);

			// Input no longer than the IV holds no ciphertext and is rejected with an unchecked
			// RuntimeException, not a GeneralSecurityException.
			if (encrypted.length <= iv.length) {
				throw new RuntimeException("bad data to decryption");
			}

			byte[] recIv = new byte[iv.length];
			System.arraycopy(encrypted, 0, recIv, 0, recIv.length);

			byte[] data = new byte[encrypted.length - iv.length];
			System.arraycopy(encrypted, recIv.length, data, 0, data.length);

			Cipher cipher = Cipher.getInstance(cipherTransformation);
			cipher.init(Cipher.DECRYPT_MODE, skeySpec, new IvParameterSpec(recIv));
			return cipher.doFinal(data);
		} catch (UnsupportedEncodingException e) {
			throw new GeneralSecurityException(e);
		}
	}
}
