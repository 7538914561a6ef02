/*
 * Supplies the current Secret from a CredentialsManager each time it is invoked. All branches of
 * both switches run the same code, so indexes 0 and 1 behave the same.
 */
package app.di;

import app.common.Outcome;
import app.encryption.Secret;
import app.security.CredentialsManager;

public final class ProviderLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
	public final int switchIndex;

	public final CredentialsManager container;

	public ProviderLambda(CredentialsManager container, int switchIndex) {
		super(0);
		this.switchIndex = switchIndex;
		this.container = container;
	}

	public final Secret provide() {
		switch (switchIndex) {
			case 0: {
				// container.secret is read again on every call, and the unwrapped Secret is never
				// cached here.
				Object value = container.secret.get();
				return (Secret) ((Outcome) value).get();
			}
			default: {
				Object value = container.secret.get();
				return (Secret) ((Outcome) value).get();
			}
		}
	}

	@Override
	public final Object invoke() {
		switch (switchIndex) {
			case 0: {
				return provide();
			}
			default: {
				return provide();
			}
		}
	}
}
