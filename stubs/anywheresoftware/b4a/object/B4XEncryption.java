// Stand-in for the B4XEncryption library. It reads what `openssl enc -aes-256-cbc -pbkdf2` writes
// ("Salted__", 8 bytes of salt, then AES-256-CBC data; key and IV from PBKDF2-HMAC-SHA256, 10000 rounds).
package anywheresoftware.b4a.object;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public class B4XEncryption {
    public byte[] Decrypt(byte[] data, String password) throws Exception {
        if (!new String(data, 0, 8, "US-ASCII").equals("Salted__"))
            throw new IllegalArgumentException("not encrypted data");
        byte[] salt = Arrays.copyOfRange(data, 8, 16);
        byte[] keyAndIv = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
                .generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 384)).getEncoded();
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyAndIv, 0, 32, "AES"), new IvParameterSpec(keyAndIv, 32, 16));
        return c.doFinal(data, 16, data.length - 16);
    }
}
