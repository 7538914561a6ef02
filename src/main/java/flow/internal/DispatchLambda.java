package flow.internal;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.fragment.app.a0_2;

import b1.y_2;

import c5.c_2;

import app.utils.l_2;

import h3.p;

import app.fragments.ShowDefinitionDetails;

import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import app.account.AccountModel;
import app.collection.EntityFilter;
import app.entities.EntityAttributes;
import app.event.BackupOperationMessage;
import app.event.BackupTracker;
import app.event.EventDispatcher;
import app.event.RecoveryOperationMessage;
import app.operations.OperationsController;
import app.scheduling.SchedulerMessage;

import r4.n_2;

import s7.c1_2;
import s7.k_2;
import s7.t0_2;

import stasis.client_android.activities.fragments.backup.DatasetDefinitionDetailsFragment;
import stasis.client_android.activities.fragments.backup.DatasetDefinitionListFragment;
import stasis.client_android.lib.model.server.devices.Device;
import stasis.client_android.lib.model.server.users.User;
import stasis.client_android.lib.ops.Operation;
import stasis.client_android.scheduling.SchedulerService;

import w7.r_2;

/**
 * One class serves several lambdas: kind selects the body, and captured holds that body's
 * receiver, cast per kind.
 */
public final class DispatchLambda extends l_2 implements c_2 {

	public final int kind;
	public final Object captured;

	public DispatchLambda(int kind, Object captured) {
		// Declares two arguments for every kind.
		super(2);
		this.kind = kind;
		this.captured = captured;
	}

	// Bodies of several two-argument lambdas, selected by kind
	@Override
	public Object v(Object p1, Object p2) {
		n_2 unit = n_2.a;

		switch (kind) {
			case 0: {
				int count = ((Number) p1).intValue();
				v4.g_2 element = (v4.g_2) p2;
				v4.h_2 key = element.getKey();
				v4.g_2 collectElement = ((g_2) captured).m.q(key);
				if (key == p.z) {
					// Walks up from the emitting job until the collecting job or a job that is not an r_2
					t0_2 collectJob = (t0_2) collectElement;
					t0_2 job = (t0_2) element;
					t0_2 parent = null;
					while (job != null) {
						if (job == collectJob || !(job instanceof r_2)) {
							parent = job;
							break;
						}
						// Follows the parent handle through c1_2.j. A missing handle ends the walk
						// at null.
						k_2 handle = (k_2) c1_2.j.get((c1_2) job);
						if (handle != null) {
							job = handle.getParent();
							continue;
						}
						job = null;
					}
					// Throws when the walk stops anywhere but the collecting job, including at
					// null while the collector has a job.
					if (parent != collectJob) {
						throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
								+ parent + ", expected child of " + collectJob
								+ ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
								.toString());
					}
					// If both jobs are null, no exception is thrown and the count is left
					// unchanged.
					if (collectJob != null) {
						count++;
					}
				} else if (element != collectElement) {
					// A mismatch forces a large negative value, so later increments still leave
					// the count negative.
					count = Integer.MIN_VALUE;
				} else {
					count++;
				}
				return count;
			}

			case 1:
				u2.e_2.x("itemView", (View) p1);
				u2.e_2.x("definition", (UUID) p2);

				DatasetDefinitionListFragment fragment = (DatasetDefinitionListFragment) captured;
				y_2 navController = j4.c_2.k0(fragment);
				UUID definition = (UUID) p2;
				ShowDefinitionDetails directions = new ShowDefinitionDetails(definition);
				a0_2 items = fragment;
				String transitionName = items.o(DatasetDefinitionDetailsFragment.Companion.getTransitionNameRes());
				// The shared element pairs itemView with the transition name of the details
				// screen.
				navController.k(directions, d5.j_2.a(new r4.g_2[] { new r4.g_2((View) p1, transitionName) }));
				return unit;

			case 2:
				u2.e_2.x("type", (Operation.Type) p1);
				u2.e_2.x("operation", (UUID) p2);

				OperationsController controller = (OperationsController) captured;
				Operation.Type type = (Operation.Type) p1;
				// Types other than Backup and Recovery are ignored. The UUID is posted to the
				// matching tracker's handler as the message obj.
				if (type instanceof Operation.Type.Backup) {
					BackupTracker backupTracker = (BackupTracker) controller.trackers.backupTracker;
					Handler backupHandler = backupTracker.handler;
					Message message = backupHandler.obtainMessage();
					message.obj = new BackupOperationMessage((UUID) p2);
					backupHandler.sendMessage(message);
				} else if (type instanceof Operation.Type.Recovery) {
					EventDispatcher recoveryTracker = (EventDispatcher) controller.trackers.recoveryTracker;
					Handler recoveryHandler = recoveryTracker.handler;
					Message message = recoveryHandler.obtainMessage();
					message.obj = new RecoveryOperationMessage((UUID) p2);
					recoveryHandler.sendMessage(message);
				}
				return unit;

			case 3:
				((Number) p1).intValue();
				// p1 is read but not used. A null device leaves the selection unchanged.
				if ((Device) p2 != null) ((AccountModel) captured).selected.h((Device) p2);
				return unit;

			case 4:
				((Number) p1).intValue();
				// Same as the device case, but for users.
				if ((User) p2 != null) ((AccountModel) captured).selected.h((User) p2);
				return unit;

			case 5:
				u2.e_2.x("entity", (Path) p1);
				u2.e_2.x("<anonymous parameter 1>", (EntityAttributes) p2);
				j4.c_2 config = ((EntityFilter) captured).matcher;
				// With no matcher every entity passes. Attributes are ignored, and the path is
				// made absolute before matching.
				return ((Boolean) ((config == null) || config.h1(((Path) p1).toAbsolutePath())));

			// Any kind outside 0 to 5 lands here. The list contents are ignored; only LIST_UPDATED
			// is posted.
			default:
				((Number) p1).intValue();
				List uuids = (List) p2;
				SchedulerService service = (SchedulerService) captured;
				Message msg = service.handler.obtainMessage();
				msg.obj = SchedulerMessage.LIST_UPDATED;
				Handler handler = service.handler;
				handler.sendMessage(msg);
				return unit;
		}
	}

}
