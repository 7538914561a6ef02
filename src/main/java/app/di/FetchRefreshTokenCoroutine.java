package app.di;

import app.common.Outcome;
import app.security.CredentialsManager;
import app.security.TokenCredentials;

import stasis.client_android.lib.security.AccessTokenResponse;

public final class FetchRefreshTokenCoroutine extends x4.h_2 implements c5.b_2 {
	public final CredentialsManager container;

	public FetchRefreshTokenCoroutine(CredentialsManager container, v4.e_2 _completion) {
		super(1, _completion);
		this.container = container;
	}

	@Override
	public final Object k(Object result) {
		w4.a_2 coroutine_suspended = w4.a_2.COROUTINE_SUSPENDED;
		// Reads container.accountToken when the coroutine runs and wraps that response's
		// accessToken field.
		Object value = container.accountToken.get();
		return new TokenCredentials(((AccessTokenResponse) ((Outcome) value).get()).accessToken);
	}

	@Override
	public final Object w(Object completion) {
		// Each call builds a new instance and runs it at once; k ignores the r4.n_2.a argument.
		return new FetchRefreshTokenCoroutine(container, (v4.e_2) completion).k(r4.n_2.a);
	}
}
