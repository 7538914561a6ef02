/*
 * Supplies credentials from the device token held by a CredentialsManager. invokeSuspend reads
 * deviceToken, unwraps its Outcome to an AccessTokenResponse, and wraps that response's
 * accessToken in TokenCredentials.
 */
package app.di;

import app.common.Outcome;
import app.security.CredentialsManager;
import app.security.TokenCredentials;

import stasis.client_android.lib.security.AccessTokenResponse;

public final class FetchAccessTokenCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
	public final CredentialsManager container;

	public FetchAccessTokenCoroutine(CredentialsManager container, kotlin.coroutines.Continuation _completion) {
		super(1, _completion);
		this.container = container;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Nothing suspends here: the token is read synchronously, and the incoming result is
		// ignored.
		Object value = container.deviceToken.get();
		return new TokenCredentials(((AccessTokenResponse) ((Outcome) value).get()).accessToken);
	}

	@Override
	public final Object invoke(Object completion) {
		// Each call builds a new instance and runs it at once; invokeSuspend ignores the kotlin.Unit.INSTANCE argument.
		return new FetchAccessTokenCoroutine(container, (kotlin.coroutines.Continuation) completion).invokeSuspend(kotlin.Unit.INSTANCE);
	}
}
