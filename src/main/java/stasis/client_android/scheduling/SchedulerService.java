/*
 * A dedicated HandlerThread owns all scheduling work: list-updated messages and due-assignment
 * messages land in one callback, so update and run never overlap. update fetches the public
 * schedules and pairs each stored assignment with its schedule. It then drops every pending RUN
 * message, posts one delayed RUN per pair and replaces nextInvocations. A RUN message carries the
 * stored assignment itself; the callback runs it and then calls update, which posts the following
 * invocation. onCreate registers the channels and goes foreground before any work, and onDestroy
 * unregisters the store listener before quitting the thread.
 */
package stasis.client_android.scheduling;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.preference.PreferenceManager;

import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import app.client.ProviderCollection;
import app.collection.EntityFilter;
import app.rules.Rule;
import app.rules.RulesStore;
import app.di.DatasetFactory;
import app.di.SingletonComponentImpl;
import app.notifications.SchedulingNotificationConfig;
import app.scheduling.SchedulerMessage;

import dagger.hilt.internal.GeneratedComponentManager;

import flow.internal.DispatchLambda;

import app.rules.RuleMatcher;

import schedules.AssignmentStore;
import schedules.BackupAssignment;
import schedules.CreateAssignment;

import stasis.client.android.R;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;
import stasis.client_android.lib.model.server.schedules.Schedule;

/**
 * Runs the assignments when their schedules come due. In the foreground, with its notification on
 * the service channel; it keeps each stored assignment's next invocation, worked out again when it
 * starts and whenever the assignment store tells it the list was updated.
 */
public final class SchedulerService extends Service {
    public static final int NOTIFICATION_ID = 1;
    /**
     * The what value of every assignment message. update removes all of them by this value, while
     * the list-updated message uses 0 and so survives that removal.
     */
    private static final int RUN = 1;

    public Handler handler;
    /** The next invocation of each stored assignment, by its id, whose schedule the server has. */
    public final Map<Long, LocalDateTime> nextInvocations = new ConcurrentHashMap<>();
    private HandlerThread thread;
    private DispatchLambda onListUpdated;

    @Override
    public void onCreate() {
        super.onCreate();
        SchedulingNotificationConfig config = SchedulingNotificationConfig.DEFAULT;
        NotificationManager notifications = getSystemService(NotificationManager.class);
        // The foreground channel must exist before startForeground posts a notification on it.
        notifications.createNotificationChannel(config.foregroundServiceChannel.toAndroidChannel(getString(R.string.notification_channel_foreground_service)));
        notifications.createNotificationChannel(config.schedulingChannel.toAndroidChannel(getString(R.string.notification_channel_scheduling)));
        startForeground(NOTIFICATION_ID, new Notification.Builder(this, config.foregroundServiceChannel.id)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(getString(R.string.scheduler_notification_title))
                .build());
        // The server is asked off the main thread.
        thread = new HandlerThread("scheduler");
        thread.start();
        handler = new Handler(thread.getLooper(), message -> {
            // Messages are told apart by their obj, not their what; after an assignment runs,
            // update schedules its next invocation.
            if (message.obj == SchedulerMessage.LIST_UPDATED) {
                update();
            } else if (message.obj instanceof CreateAssignment) {
                run((CreateAssignment) message.obj);
                update();
            }
            return true;
        });
        // Kept in a field so the same listener instance can be removed in onDestroy.
        onListUpdated = new DispatchLambda(6, this);
        AssignmentStore.listeners.add(onListUpdated);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start, including a restart after the system kills the sticky service, queues a
        // fresh computation on the scheduler thread.
        handler.sendMessage(handler.obtainMessage(0, SchedulerMessage.LIST_UPDATED));
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        AssignmentStore.listeners.remove(onListUpdated);
        // quitSafely lets messages that are already due finish and drops delayed ones that are not
        // yet due.
        thread.quitSafely();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The client as the stored configuration builds it.
     */
    private ProviderCollection providers() {
        SingletonComponentImpl component = (SingletonComponentImpl) ((GeneratedComponentManager) getApplication()).generatedComponent();
        // Reached through the application's component and repository provider; getOrCreate is
        // handed the default shared preferences, and its value is cast to the client.
        return (ProviderCollection) ((DatasetFactory) component.repositoryProvider.get()).getOrCreate(PreferenceManager.getDefaultSharedPreferences(this)).value;
    }

    private void update() {
        Map<UUID, Schedule> schedules = new HashMap<>();
        try {
            for (Schedule schedule : providers().api.publicSchedules()) {
                schedules.put(schedule.getId(), schedule);
            }
        } catch (Exception e) {
            // Not configured, not logged in or the server out of reach: what was known stays.
            return;
        }
        // Only assignments whose schedule was found get an entry; the rest fall out of
        // nextInvocations below and get no RUN message.
        Map<Long, LocalDateTime> next = new HashMap<>();
        try (AssignmentStore store = new AssignmentStore(this)) {
            for (CreateAssignment stored : store.assignments()) {
                Schedule schedule = schedules.get(stored.assignment.schedule);
                if (schedule != null) {
                    next.put(stored.id, schedule.nextInvocation());
                }
            }
        }
        // Each assignment is run when its next invocation comes; the invocations kept are those
        // the runs are set for.
        handler.removeMessages(RUN);
        try (AssignmentStore store = new AssignmentStore(this)) {
            for (CreateAssignment stored : store.assignments()) {
                LocalDateTime due = next.get(stored.id);
                if (due != null) {
                    // An overdue invocation is clamped to no delay: due 10:00 with now 10:05 gives
                    // -300000 ms, which is sent as 0.
                    handler.sendMessageDelayed(handler.obtainMessage(RUN, stored), Math.max(0, Duration.between(LocalDateTime.now(), due).toMillis()));
                }
            }
        }
        // Pruning and then merging updates the concurrent map in place, so readers never see it
        // emptied midway.
        nextInvocations.keySet().retainAll(next.keySet());
        nextInvocations.putAll(next);
    }

    /**
     * Runs the assignment: a backup of its definition, of what the rules include.
     */
    private void run(CreateAssignment stored) {
        // Assignments of any other kind are skipped here, though update keeps scheduling them.
        if (!(stored.assignment instanceof BackupAssignment)) {
            return;
        }
        ProviderCollection providers = providers();
        try (RulesStore store = new RulesStore(this)) {
            List<Rule> rules = store.rules();
            List<Path> roots = RulesStore.roots(rules);
            DatasetDefinition definition = (DatasetDefinition) providers.core.datasetDefinition(((BackupAssignment) stored.assignment).definition).get();
            // The backup gets the rule roots and a filter built from the same rule list, so both
            // come from one read of the store.
            providers.executor.startBackup(definition, roots, new DispatchLambda(5, new EntityFilter(new RuleMatcher(rules))));
        }
    }
}
