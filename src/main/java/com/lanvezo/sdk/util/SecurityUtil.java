/*
 * Hex MD5 and AES helpers over the JDK crypto API. Each AES call builds a fresh Cipher from the
 * key's UTF-8 bytes, so the key must encode to 16, 24 or 32 bytes, or encryption throws
 * IllegalStateException and decryption returns an empty array.
 */
package com.lanvezo.sdk.util;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 摘要与加解密
 */
public class SecurityUtil {
	/**
	 * 小写十六进制md5，length为16时取中间16位（第8到24位），否则32位
	 */
	public static String md5(String text, int length) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				// %02x pads each byte to two digits and prints a negative byte as its unsigned
				// value, so the full string is always 32 characters.
				hex.append(String.format("%02x", b));
			}
			return length == 16 ? hex.substring(8, 24) : hex.toString();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	public static byte[] aesEncrypt(String text, String key) {
		try {
			return aes(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 无法解密的数据返回空数组
	 */
	public static byte[] aesDecrypt(byte[] data, String key) {
		try {
			return aes(Cipher.DECRYPT_MODE, key).doFinal(data);
		} catch (GeneralSecurityException e) {
			// A wrong key or damaged data lands here, so callers get an empty array instead of an
			// exception.
			return new byte[0];
		}
	}

	private static Cipher aes(int mode, String key) throws GeneralSecurityException {
		// Plain "AES" takes the provider's default mode and padding; encryption and decryption
		// share it because both go through this method.
		Cipher cipher = Cipher.getInstance("AES");
		cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
		return cipher;
	}
}
