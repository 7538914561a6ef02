/*
 * Supplies the credentials the API client uses, taken from the account token of a
 * CredentialsManager. invokeSuspend reads accountToken, unwraps its Outcome to an
 * AccessTokenResponse, and wraps the response's accessToken field in TokenCredentials.
 */
package app.di;

import app.common.Outcome;
import app.security.CredentialsManager;
import app.security.TokenCredentials;

import stasis.client_android.lib.security.AccessTokenResponse;

public final class FetchRefreshTokenCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
	public final CredentialsManager container;

	public FetchRefreshTokenCoroutine(CredentialsManager container, kotlin.coroutines.Continuation _completion) {
		super(1, _completion);
		this.container = container;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Reads accountToken, where FetchAccessTokenCoroutine reads deviceToken. The rest of the
		// path is identical.
		Object value = container.accountToken.get();
		return new TokenCredentials(((AccessTokenResponse) ((Outcome) value).get()).accessToken);
	}

	@Override
	public final Object invoke(Object completion) {
		// Each call builds a new instance and runs it at once; invokeSuspend ignores the kotlin.Unit.INSTANCE argument.
		return new FetchRefreshTokenCoroutine(container, (kotlin.coroutines.Continuation) completion).invokeSuspend(kotlin.Unit.INSTANCE);
	}
}
