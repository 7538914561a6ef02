/*
 * Works as a fragment-level injector that keeps the singleton component and a
 * FragmentComponentImpl and implements many injector interfaces. Its methods build objects
 * straight from singleton state. Both methods get the application Context from the singleton's
 * ApplicationContextModule. getRepository also takes the shared DatasetFactory from
 * repositoryProvider. Neither result is cached, so each call returns a new object.
 */
package app.di;

import app.fragments.BrowseDetailsInjector;
import app.fragments.BrowseFormInjector;
import app.fragments.BrowseInjector;
import app.fragments.BrowseListInjector;

import app.navigation.Navigator;

import app.operation.ui.OperationDetailsInjector;
import app.operation.ui.OperationInjector;

import app.providers.ProviderContext;

import app.ui.about.AboutInjector;
import app.ui.access.AccessInjector;
import app.ui.account.AccountInjector;
import app.ui.home.HomeDetailsInjector;
import app.ui.home.HomeFormInjector;
import app.ui.home.HomeInjector;
import app.ui.home.HomeListInjector;
import app.ui.search.SearchDetailsInjector;
import app.ui.search.SearchFormInjector;
import app.ui.search.SearchInjector;
import app.ui.search.SearchListInjector;
import app.ui.settings.SettingsDetailsInjector;
import app.ui.settings.SettingsFormInjector;
import app.ui.settings.SettingsInjector;
import app.ui.settings.SettingsListInjector;
import app.ui.status.StatusInjector;
import app.ui.welcome.WelcomeInjector;

public final class ActivityViewModelImpl implements dagger.hilt.internal.GeneratedComponent, HomeInjector, HomeDetailsInjector, HomeListInjector, HomeFormInjector,
		dagger.hilt.android.components.FragmentComponent,
		BrowseInjector, BrowseDetailsInjector, BrowseListInjector, BrowseFormInjector, AccountInjector, AccessInjector,
		OperationInjector, OperationDetailsInjector, SearchInjector, SearchDetailsInjector, SearchListInjector, SearchFormInjector,
		StatusInjector, WelcomeInjector, AboutInjector, SettingsInjector, SettingsDetailsInjector, SettingsListInjector, SettingsFormInjector {
	public final SingletonComponentImpl singletonC;
	public final FragmentComponentImpl activityC;

	/**
	 * Stores both components as given. The methods below read only singletonC.
	 */
	public ActivityViewModelImpl(SingletonComponentImpl singletonC, FragmentComponentImpl activityC) {
		super();
		this.singletonC = singletonC;
		this.activityC = activityC;
	}

	/**
	 * Builds a new ProviderContext on every call, as FragmentComponentImpl.getSessionState does.
	 */
	public final ProviderContext getRepository() {
		// The cast holds only while repositoryProvider yields a DatasetFactory. That provider is
		// wrapped by DoubleCheck, so every ProviderContext built here gets the same factory
		// instance.
		return new ProviderContext(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.componentManager), (DatasetFactory) singletonC.repositoryProvider.get());
	}

	public final Navigator createNavigator() {
		// Navigator is given the application Context from the singleton component, not an Activity
		// Context.
		return new Navigator(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.componentManager));
	}
}
