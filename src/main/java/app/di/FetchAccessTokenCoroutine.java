package app.di;

import app.common.Outcome;
import app.security.CredentialsManager;
import app.security.TokenCredentials;

import stasis.client_android.lib.security.AccessTokenResponse;

public final class FetchAccessTokenCoroutine extends x4.h_2 implements c5.b_2 {
	public final CredentialsManager container;

	public FetchAccessTokenCoroutine(CredentialsManager container, v4.e_2 _completion) {
		super(1, _completion);
		this.container = container;
	}

	@Override
	public final Object k(Object result) {
		w4.a_2 coroutine_suspended = w4.a_2.COROUTINE_SUSPENDED;
		Object value = container.deviceToken.get();
		// Reads container.deviceToken when the coroutine runs, not when it is built, and wraps the
		// response's accessToken.
		return new TokenCredentials(((AccessTokenResponse) ((Outcome) value).get()).accessToken);
	}

	@Override
	public final Object w(Object completion) {
		// Each call builds a new instance and runs it at once; k ignores the r4.n_2.a argument.
		return new FetchAccessTokenCoroutine(container, (v4.e_2) completion).k(r4.n_2.a);
	}
}
