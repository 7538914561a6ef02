/*
 * Function1 lambda that starts a login. invoke launches a coroutine on the credentials manager's
 * scope and returns at once. The coroutine calls manager.login with the stored username and
 * password and hands the result to the callback. The argument passed to invoke is not read.
 */
package navigation;

import app.security.CredentialsManager;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import login.LoginResultCallback;

/**
 * Logs the user in with the client's configuration.
 */
public final class LoginRequest extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final String username;
    public final String password;
    public final LoginResultCallback callback;
    public final CredentialsManager manager;
    /**
     * Kept with the request.
     */
    public final int index;

    public LoginRequest(String username, String password, LoginResultCallback callback, CredentialsManager manager, int index) {
        // Arity 1, matching Function1.
        super(1);
        this.username = username;
        this.password = password;
        this.callback = callback;
        this.manager = manager;
        this.index = index;
    }

    /**
     * Logs in on the manager's scope, off the main thread; the callback gets the outcome.
     */
    @Override
    public final Object invoke(Object config) {
        // Default start schedules the block right away; the login result goes straight to the
        // callback, from the coroutine.
        BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> callback.invoke(manager.login(username, password)));
        // Returns before the login finishes.
        return Unit.INSTANCE;
    }
}
