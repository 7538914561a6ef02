package app.di;

import android.content.SharedPreferences;

import app.api.CachedApiClient;
import app.api.ClientPair;
import app.api.SecretProvider;
import app.api.ServerApiClient;
import app.api.ServerCoreClient;

import app.backup.BacklogQueue;
import app.backup.BackupProviders;

import app.callbacks.IndexedCallback;

import app.client.ProviderCollection;

import dagger.Lazy;

import app.config.AuthConfig;
import app.config.DeviceConfig;
import app.config.ServerConfig;

import java.time.Duration;
import java.util.Set;
import java.util.UUID;

import app.event.DefaultTrackers;
import app.event.TrackerSet;

import app.files.ExtensionMatcher;

import app.operations.OperationExecutor;
import app.operations.OperationQueue;
import app.operations.QueueStorage;

import app.recovery.RecoveryProviders;

import app.scanning.DirectoryScanner;

import app.scheduling.PeriodicScheduler;

import app.security.ClientSettings;
import app.security.CredentialsManager;
import app.security.TokenSettings;

import app.services.ClientService;

import app.timing.Timeouts;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DatasetCreateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
	public final CoroutineDispatcher dispatcher;

	public final Lazy definitionsCache;

	public final Lazy entriesCache;

	public final Lazy metadataCache;

	public final DefaultTrackers trackers;

	public final SharedPreferences preferences;

	public final TrackerSet trackerViews;

	public DatasetCreateLambda(SharedPreferences preferences, CoroutineDispatcher dispatcher, Lazy definitionsCache, Lazy entriesCache, Lazy metadataCache, DefaultTrackers trackers, TrackerSet trackerViews) {
		super(1);
		this.dispatcher = dispatcher;
		this.definitionsCache = definitionsCache;
		this.entriesCache = entriesCache;
		this.metadataCache = metadataCache;
		this.trackers = trackers;
		this.preferences = preferences;
		this.trackerViews = trackerViews;
	}

	@Override
	public final Object invoke(Object value) {
        // The kotlin.Triple value must carry AuthConfig, ServerConfig and DeviceConfig in first, second and third; any
        // other order fails these casts.
        kotlin.Triple pair = (kotlin.Triple) value;
        AuthConfig config = (AuthConfig) pair.getFirst();
        ServerConfig account = (ServerConfig) pair.getSecond();
        DeviceConfig device = (DeviceConfig) pair.getThird();
        kotlinx.coroutines.CoroutineScope repo = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher);
        // UUID.fromString throws IllegalArgumentException on a malformed string; the same holds
        // for nodeId and account.id below.
        UUID id = UUID.fromString(device.id);
        String name = device.name;
        UUID chainId = UUID.fromString(device.nodeId);
        // Token requests use the 15-second retry delay from TimeoutDefaults.
        TokenSettings accountRepoParams = new TokenSettings(config.tokenEndpoint, config.scope, TimeoutDefaults.retryDelay);
        ClientSettings deviceIdentity = new ClientSettings(config.clientId, config.clientSecret, config.audience);
        IndexedCallback idStore = new IndexedCallback(id, chainId, this.preferences, 2);
        LoadCredentialsCoroutine entryMetadataStore = new LoadCredentialsCoroutine(id, name, chainId, this.preferences, null);
        StoreCredentialsCoroutine dataBlockStore = new StoreCredentialsCoroutine(id, name, chainId, this.preferences, null);
        IndexedCallback entryBlockStore = new IndexedCallback(id, name, this.preferences, 3);
        // This single CredentialsManager backs both token coroutines and both ProviderLambdas
        // below; they read its fields only when invoked.
        CredentialsManager configValues = new CredentialsManager(accountRepoParams, deviceIdentity, idStore, entryMetadataStore, dataBlockStore, entryBlockStore, repo);
        FetchRefreshTokenCoroutine getRefreshToken = new FetchRefreshTokenCoroutine(configValues, null);
        UUID serverId = UUID.fromString(account.id);
        ServerApiClient accountRepositoryAddress = new ServerApiClient(account.address, getRefreshToken, serverId);
        FetchAccessTokenCoroutine getAccessToken = new FetchAccessTokenCoroutine(configValues, null);
        ProviderLambda getAndroidAccessToken = new ProviderLambda(configValues, 0);
        SecretProvider getAccessTokenWithAndroidKeyStore = new SecretProvider(accountRepositoryAddress, getAndroidAccessToken);
        // The core client is addressed by device.address, while the API client above uses
        // account.address.
        ServerCoreClient accountRepository = new ServerCoreClient(device.address, getAccessToken, getAccessTokenWithAndroidKeyStore, chainId);
        CachedApiClient service = new CachedApiClient(accountRepository, definitionsCache, entriesCache, metadataCache);
        ClientService cachingService = new ClientService(service);
        // Entries are lower case with no leading dot.
        Set<String> supportedExtensions = kotlin.collections.SetsKt.setOf(new String[]{"3gp", "mp4", "m4a", "aac", "ts", "amr", "flac", "mid", "xmf", "mxmf", "mp3", "mkv", "ogg", "wav", "webm", "bmp", "gif", "jpg", "jpeg", "png", "webp", "heic", "heif"});
        ExtensionMatcher fileReader = new ExtensionMatcher(supportedExtensions);
        DirectoryScanner directoryScanner = new DirectoryScanner();
        // Backup and recovery share this one pair, plus the same scanner and extension matcher.
        ClientPair remoteWithWriteRights = new ClientPair(service, accountRepositoryAddress);
        BacklogQueue backlogQueue = new BacklogQueue();
        QueueStorage nestedEventFileRepositoryQueue = new QueueStorage(backlogQueue);
        OperationQueue workQueueComponentProvider = new OperationQueue(nestedEventFileRepositoryQueue);
        ProviderLambda eventSink = new ProviderLambda(configValues, 1);
        BackupProviders fileRepositoryComponent = new BackupProviders(directoryScanner, fileReader, remoteWithWriteRights, trackers.backup);
        RecoveryProviders syncService = new RecoveryProviders(directoryScanner, fileReader, remoteWithWriteRights, trackers.recovery);
        OperationExecutor fileRepository = new OperationExecutor(workQueueComponentProvider, eventSink, fileRepositoryComponent, syncService, dispatcher);
        // Lower bound handed to the ping scheduler alongside the interval.
        Duration minimumPingDelay = Duration.ofSeconds(5);
        // Ping interval in seconds from the preferences, if set and numeric
        String value1 = preferences.getString("ping_interval", null);
        Duration pingInterval = null;
        Number seconds;
        if (value1 != null) {
            // A stored "30" gives a 30-second interval; a missing or unparsed value falls through
            // to Timeouts.TIMEOUT.
            if ((seconds = kotlin.text.StringsKt.toLongOrNull(value1)) != null) {
                pingInterval = Duration.ofSeconds(seconds.longValue());
            }
        }

        if (pingInterval == null) {
            pingInterval = Timeouts.TIMEOUT;
        }

        PeriodicScheduler pingScheduler = new PeriodicScheduler(minimumPingDelay, pingInterval, service, accountRepositoryAddress, trackers.server, repo);
        ProviderCollection serviceCollection = new ProviderCollection(accountRepositoryAddress, service, cachingService, fileRepository, trackerViews, configValues, pingScheduler);
        // Every call builds a complete new object graph; nothing here is reused between calls.
        return serviceCollection;
	}
}
