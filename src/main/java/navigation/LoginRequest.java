package navigation;

import app.security.CredentialsManager;

import kotlin.Unit;

import login.LoginResultCallback;

/**
 * Logs the user in with the client's configuration.
 */
public final class LoginRequest extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String username;
    public final String password;
    public final LoginResultCallback callback;
    public final CredentialsManager manager;
    public final int index;

    public LoginRequest(String username, String password, LoginResultCallback callback, CredentialsManager manager, int index) {
        super(1);
        this.username = username;
        this.password = password;
        this.callback = callback;
        this.manager = manager;
        this.index = index;
    }

    @Override
    public final Object invoke(Object config) {
        return Unit.INSTANCE;
    }
}
