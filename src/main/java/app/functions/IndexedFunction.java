/*
 * A zero-argument Kotlin function whose body is chosen by the index given at construction, working
 * on the captured object. Index 9 reads the configuration strings from captured SharedPreferences
 * and builds the config Triple. Any other index throws AssertionError.
 */
package app.functions;

import android.content.SharedPreferences;

import app.config.AuthConfig;
import app.config.DeviceConfig;
import app.config.ServerConfig;

/**
 * Lambdas merged into one class, the body chosen by index. 9 loads the device's configuration
 * from the preferences it captured: a Triple of AuthConfig, ServerConfig and DeviceConfig, or
 * null while any of it is missing (before bootstrap).
 */
public final class IndexedFunction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final Object captured;

    public IndexedFunction(int index, Object captured) {
        super(0);
        this.index = index;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 9: {
                SharedPreferences preferences = (SharedPreferences) captured;
                // There is one slot per key in CONFIG_KEYS. The fixed indices below depend on that
                // key order, so adding or reordering keys changes which value each config
                // constructor receives.
                String[] values = new String[CONFIG_KEYS.length];
                for (int i = 0; i < values.length; i++) {
                    values[i] = preferences.getString(CONFIG_KEYS[i], null);
                    // Reading stops at the first unset key, and the keys after it are never read.
                    if (values[i] == null) {
                        return null;
                    }
                }
                // Example: values[0..4] go to AuthConfig, values[5..6] to ServerConfig and
                // values[7..10] to DeviceConfig, eleven values in all. DeviceConfig therefore
                // always comes third in the Triple.
                return new kotlin.Triple(
                        new AuthConfig(values[0], values[1], values[2], values[3], values[4]),
                        new ServerConfig(values[5], values[6]),
                        new DeviceConfig(values[7], values[8], values[9], values[10]));
            }
            default:
                throw new AssertionError(index);
        }
    }

    /**
     * The preference keys of the configuration, in the order of the config classes' fields.
     */
    public static final String[] CONFIG_KEYS = {
            "auth_token_endpoint", "auth_scope", "auth_client_id", "auth_client_secret", "auth_audience",
            "server_id", "server_address",
            "device_id", "device_name", "device_node_id", "device_address"
    };
}
