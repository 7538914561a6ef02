/*
 * The derivation depends only on the device secret, the path and the checksum. The same content at
 * the same path therefore always gets the same key and iv, and a change to either gives new ones.
 */
package app.secrets;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.crypto.model.Key;
import app.encryption.Secret;

/**
 * The key and iv of one file's content (or of an entry's metadata), derived from the device
 * secret: HMAC-SHA512 under the device secret over the file's path and its content's checksum,
 * the first 32 bytes the key and the next 12 the iv.
 */
public final class FileSecret {
    public final Key key;
    public final Key iv;

    public FileSecret(Key key, Key iv) {
        this.key = key;
        this.iv = iv;
    }

    public static FileSecret derive(Secret deviceSecret, String path, byte[] checksum) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA512");
        mac.init(new SecretKeySpec(deviceSecret.bytes, "HmacSHA512"));
        mac.update(path.getBytes(StandardCharsets.UTF_8));
        // doFinal(checksum) feeds the checksum after the path bytes, so the MAC covers the path
        // and then the checksum; only bytes 0 to 43 of its 64-byte output are used.
        byte[] derived = mac.doFinal(checksum);
        return new FileSecret(new Key(Arrays.copyOf(derived, 32)), new Key(Arrays.copyOfRange(derived, 32, 44)));
    }
}
