/*
 * Turns one triple of auth, server and device configuration into a ProviderCollection. It wires
 * credentials, an API client and a cached core client, backup and recovery providers, an operation
 * executor and a ping scheduler. Its fields carry the dispatcher, lazy caches, trackers and
 * preferences that DatasetUpdater passes in. Each invoke builds the whole graph anew. Credentials
 * feed everything else: the account-token coroutine goes to the API client, while the device-token
 * coroutine and the secret lambdas go to the core client and the executor.
 */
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
		// Arity 1 matches the single Object argument that invoke accepts.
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
        kotlin.Triple configs = (kotlin.Triple) value;
        AuthConfig config = (AuthConfig) configs.getFirst();
        ServerConfig server = (ServerConfig) configs.getSecond();
        DeviceConfig device = (DeviceConfig) configs.getThird();
        // One scope per invoke, running on the injected dispatcher. CredentialsManager and
        // PeriodicScheduler both receive this same scope.
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher);
        // UUID.fromString throws IllegalArgumentException on a malformed string; the same holds
        // for nodeId and server.id below.
        UUID id = UUID.fromString(device.id);
        String name = device.name;
        UUID nodeId = UUID.fromString(device.nodeId);
        // The third setting is TimeoutDefaults.retryDelay, which is 15 seconds.
        TokenSettings tokenSettings = new TokenSettings(config.tokenEndpoint, config.scope, TimeoutDefaults.retryDelay);
        ClientSettings clientSettings = new ClientSettings(config.clientId, config.clientSecret, config.audience);
        // The two IndexedCallback stores share the preferences but differ in index (2 or 3) and in
        // their second key: nodeId here, device name below.
        IndexedCallback idStore = new IndexedCallback(id, nodeId, this.preferences, 2);
        LoadCredentialsCoroutine loadCredentials = new LoadCredentialsCoroutine(id, name, nodeId, this.preferences, null);
        StoreCredentialsCoroutine storeCredentials = new StoreCredentialsCoroutine(id, name, nodeId, this.preferences, null);
        IndexedCallback entryBlockStore = new IndexedCallback(id, name, this.preferences, 3);
        CredentialsManager credentials = new CredentialsManager(tokenSettings, clientSettings, idStore, loadCredentials, storeCredentials, entryBlockStore, scope);
        // Created with a null continuation. Its invoke makes a fresh instance bound to the
        // caller's continuation on every call.
        FetchRefreshTokenCoroutine getRefreshToken = new FetchRefreshTokenCoroutine(credentials, null);
        UUID userId = UUID.fromString(server.id);
        // The API client uses server.address, the user id parsed from server.id, and tokens taken
        // from the credentials' accountToken.
        ServerApiClient apiClient = new ServerApiClient(server.address, getRefreshToken, userId);
        FetchAccessTokenCoroutine getAccessToken = new FetchAccessTokenCoroutine(credentials, null);
        // Indexes 0 and 1 run identical branches in ProviderLambda and both return
        // credentials.secret's value. The two instances go to SecretProvider and to the executor.
        ProviderLambda deviceSecret = new ProviderLambda(credentials, 0);
        SecretProvider secretProvider = new SecretProvider(apiClient, deviceSecret);
        // The core client is addressed by device.address, while the API client above uses
        // server.address.
        ServerCoreClient coreClient = new ServerCoreClient(device.address, getAccessToken, secretProvider, nodeId);
        // The caches arrive still wrapped in dagger.Lazy, so none of them is built by this call.
        CachedApiClient core = new CachedApiClient(coreClient, definitionsCache, entriesCache, metadataCache);
        ClientService service = new ClientService(core);
        // Extensions of common audio, video and image formats, all lowercase. Backup and recovery
        // share the one matcher built from this set.
        Set<String> compressedExtensions = kotlin.collections.SetsKt.setOf(new String[]{"3gp", "mp4", "m4a", "aac", "ts", "amr", "flac", "mid", "xmf", "mxmf", "mp3", "mkv", "ogg", "wav", "webm", "bmp", "gif", "jpg", "jpeg", "png", "webp", "heic", "heif"});
        ExtensionMatcher compressedExtensionMatcher = new ExtensionMatcher(compressedExtensions);
        DirectoryScanner directoryScanner = new DirectoryScanner();
        // Backup and recovery share this one client pair, plus the same scanner and extension matcher.
        ClientPair clients = new ClientPair(core, apiClient);
        // The backlog, queue storage and operation queue are chained here, and only the executor
        // receives the outer queue.
        BacklogQueue backlogQueue = new BacklogQueue();
        QueueStorage queueStorage = new QueueStorage(backlogQueue);
        OperationQueue operationQueue = new OperationQueue(queueStorage);
        ProviderLambda executorDeviceSecret = new ProviderLambda(credentials, 1);
        BackupProviders backupProviders = new BackupProviders(directoryScanner, compressedExtensionMatcher, clients, trackers.backup);
        RecoveryProviders recoveryProviders = new RecoveryProviders(directoryScanner, compressedExtensionMatcher, clients, trackers.recovery);
        // The executor runs on the same dispatcher as the scope above.
        OperationExecutor executor = new OperationExecutor(operationQueue, executorDeviceSecret, backupProviders, recoveryProviders, dispatcher);
        // Passed as the scheduler's first Duration. Unlike the interval, it is never read from
        // preferences.
        Duration minimumPingDelay = Duration.ofSeconds(5);
        // Ping interval in seconds from the preferences, if set and numeric
        String storedInterval = preferences.getString("ping_interval", null);
        Duration pingInterval = null;
        Number seconds;
        if (storedInterval != null) {
            // toLongOrNull returns null for text that is not a whole number. For example, "30"
            // gives 30 seconds, while "30s" leaves pingInterval null.
            if ((seconds = kotlin.text.StringsKt.toLongOrNull(storedInterval)) != null) {
                pingInterval = Duration.ofSeconds(seconds.longValue());
            }
        }

        // Reached when the key is absent or its text did not parse, and falls back to
        // Timeouts.TIMEOUT.
        if (pingInterval == null) {
            pingInterval = Timeouts.TIMEOUT;
        }

        PeriodicScheduler pingScheduler = new PeriodicScheduler(minimumPingDelay, pingInterval, core, apiClient, trackers.server, scope);
        // The credentials and tracker views go straight into the collection alongside the clients,
        // executor and scheduler.
        return new ProviderCollection(apiClient, core, service, executor, trackerViews, credentials, pingScheduler);
	}
}
