/*
 * Writes a bootstrap result into the shared preferences in one edit: eleven config strings, then
 * the encrypted device secret, then a single commit.
 */
package app.config;

import android.content.SharedPreferences;

import java.security.GeneralSecurityException;

import app.crypto.DeviceSecrets;
import app.functions.IndexedFunction;

import stasis.client_android.lib.model.server.devices.DeviceBootstrapParameters;

/**
 * Keeps what a bootstrap gave: the device's configuration under IndexedFunction.CONFIG_KEYS, in
 * their order, and a new device secret encrypted under the user's password.
 */
public final class BootstrapConfig {
    private BootstrapConfig() {
    }

    public static void store(SharedPreferences preferences, DeviceBootstrapParameters parameters, String password, String deviceName) throws GeneralSecurityException {
        DeviceBootstrapParameters.Authentication authentication = parameters.getAuthentication();
        DeviceBootstrapParameters.ServerApi api = parameters.getServerApi();
        // Each value's position must line up with IndexedFunction.CONFIG_KEYS. Index 0 is the
        // token endpoint and index 10 is the core address, and reordering either side stores
        // values under the wrong keys.
        String[] values = {
                authentication.getTokenEndpoint(), authentication.getScopes().getApi(), authentication.getClientId(), authentication.getClientSecret(), authentication.getScopes().getCore(),
                api.getUser(), api.getUrl(),
                api.getDevice(), deviceName, parameters.getServerCore().getNodeId(), parameters.getServerCore().getAddress()
        };
        SharedPreferences.Editor editor = preferences.edit();
        for (int i = 0; i < values.length; i++) {
            editor.putString(IndexedFunction.CONFIG_KEYS[i], values[i]);
        }
        DeviceSecrets.create(editor, password, api.getUserSalt(), parameters.getSecrets());
        // Reached only if DeviceSecrets.create succeeds. If it throws, none of this call's values
        // are stored.
        editor.commit();
    }
}
