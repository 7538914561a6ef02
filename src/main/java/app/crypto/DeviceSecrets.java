/*
 * Creates and reopens the device secret. create draws random bytes for the secret and the iv,
 * encrypts the secret with an AES key derived from the password, and puts the result, the user's
 * salt and the secrets config as JSON into an editor that the caller commits. load reads those
 * three keys back, splits the iv off the front and decrypts with a key derived the same way again.
 * Both go through cipher, so the derivation is identical for each.
 */
package app.crypto;

import android.content.SharedPreferences;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import stasis.client_android.lib.model.JsonSupport;
import stasis.client_android.lib.model.server.devices.DeviceBootstrapParameters.SecretsConfig;

/**
 * The device secret: random bytes made on the device, kept in the preferences under
 * "encrypted_device_secret" (Base64 of the iv followed by the AES-GCM ciphertext) and encrypted under a key derived from the
 * user's password: PBKDF2 with HMAC-SHA512 over the password, with the salt prefix of the secrets
 * config's encryption derivation followed by the user's salt, its iterations and its secret size.
 * The user's salt and the secrets config are kept beside it, so that the same key can be derived
 * again from the password.
 */
public final class DeviceSecrets {
    public static final String DEVICE_SECRET = "encrypted_device_secret";
    public static final String USER_SALT = "user_salt";
    public static final String SECRETS_CONFIG = "secrets_config";

    private DeviceSecrets() {
    }

    /**
     * Makes a new device secret (as many bytes as the config's device secret key size) and puts it,
     * encrypted under the password, with the salt and the config into the editor.
     */
    public static void create(SharedPreferences.Editor editor, String password, String userSalt, SecretsConfig config) throws GeneralSecurityException {
        SecureRandom random = new SecureRandom();
        // Example: a key size of 32 and an iv size of 12 give 48 encrypted bytes (32 plus the
        // 16-byte GCM tag), 60 stored bytes and 80 Base64 characters.
        byte[] secret = new byte[config.getEncryption().getDeviceSecret().getKeySize()];
        random.nextBytes(secret);
        byte[] iv = new byte[config.getEncryption().getDeviceSecret().getIvSize()];
        // A fresh random iv on every create means each encryption under the same password gets its
        // own iv.
        random.nextBytes(iv);
        byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, password, userSalt, config, iv).doFinal(secret);
        byte[] stored = Arrays.copyOf(iv, iv.length + encrypted.length);
        System.arraycopy(encrypted, 0, stored, iv.length, encrypted.length);
        // Nothing is committed here. The values take effect only when the caller commits the
        // editor.
        editor.putString(DEVICE_SECRET, Base64.getEncoder().encodeToString(stored))
                .putString(USER_SALT, userSalt)
                .putString(SECRETS_CONFIG, JsonSupport.moshi.adapter(SecretsConfig.class).toJson(config));
    }

    /**
     * The stored device secret, decrypted with the password; a wrong password throws
     * javax.crypto.AEADBadTagException.
     */
    public static byte[] load(SharedPreferences preferences, String password) throws GeneralSecurityException, IOException {
        SecretsConfig config = JsonSupport.moshi.adapter(SecretsConfig.class).fromJson(preferences.getString(SECRETS_CONFIG, null));
        byte[] stored = Base64.getDecoder().decode(preferences.getString(DEVICE_SECRET, null));
        // The iv size comes from the stored config, the same one create used, so the split between
        // iv and ciphertext falls in the same place.
        int ivSize = config.getEncryption().getDeviceSecret().getIvSize();
        Cipher cipher = cipher(Cipher.DECRYPT_MODE, password, preferences.getString(USER_SALT, null), config, Arrays.copyOf(stored, ivSize));
        return cipher.doFinal(stored, ivSize, stored.length - ivSize);
    }

    private static Cipher cipher(int mode, String password, String userSalt, SecretsConfig config, byte[] iv) throws GeneralSecurityException {
        SecretsConfig.Derivation.Encryption derivation = config.getDerivation().getEncryption();
        // The key length in bits is secretSize times 8, so secretSize must be 16, 24 or 32 for
        // AES. For example, 32 gives a 256-bit key.
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), (derivation.getSaltPrefix() + userSalt).getBytes(StandardCharsets.UTF_8), derivation.getIterations(), derivation.getSecretSize() * 8);
        byte[] key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA512").generateSecret(spec).getEncoded();
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // A 128-bit tag is appended on encrypt and checked on decrypt, which is why a wrong
        // password fails instead of returning wrong bytes.
        cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
        return cipher;
    }
}
