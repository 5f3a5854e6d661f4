/*
 * Hashes bytes with MD5 and writes the 16-byte result as 32 lower-case hex digits.
 */
package wxpay;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of the pay helpers' signature strings, as lower-case hex.
 */
public class Md5Util {

    public static String digest(byte[] data) {
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder hex = new StringBuilder(md5.length * 2);
            for (byte b : md5) {
                // Masking with 0xff keeps negative bytes positive and %02x pads to two digits, so
                // -1 gives "ff" and 10 gives "0a".
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
