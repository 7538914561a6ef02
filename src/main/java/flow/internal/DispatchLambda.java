/*
 * Packs several unrelated two-argument callbacks into one Function2 class. The kind fixed at
 * construction picks which body invoke runs, and captured is the object that body works on. Kind 0
 * accumulates a count over coroutine context elements and checks that the emitting job descends
 * from the collecting job. Kinds 1 and 2 navigate or post removal messages, 3 and 4 update a
 * selection, 5 filters entities, and every other kind posts a scheduler update.
 */
package flow.internal;

import android.os.Handler;
import android.os.Message;
import android.view.View;


import androidx.navigation.NavController;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;

import app.fragments.ShowDefinitionDetails;

import java.nio.file.Path;
import java.util.UUID;

import app.account.AccountModel;
import app.collection.EntityFilter;
import app.entities.EntityAttributes;
import app.event.RemoveOperation;
import app.event.RemoveOperationEvent;
import app.operations.OperationsController;
import app.scheduling.SchedulerMessage;

import kotlin.Unit;

import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.ChildHandle;

import stasis.client_android.activities.fragments.backup.DatasetDefinitionDetailsFragment;
import stasis.client_android.activities.fragments.backup.DatasetDefinitionListFragment;
import stasis.client_android.lib.model.server.devices.Device;
import stasis.client_android.lib.model.server.users.User;
import stasis.client_android.lib.ops.Operation;
import stasis.client_android.scheduling.SchedulerService;

import kotlinx.coroutines.internal.ScopeCoroutine;

public final class DispatchLambda extends Lambda implements Function2 {

	/**
	 * Selects the body invoke runs: 0 to 5 each have their own branch, and any other value takes
	 * the default branch.
	 */
	public final int kind;
	/**
	 * Each branch casts this to its own type, so a captured object that does not fit the kind
	 * fails with a ClassCastException.
	 */
	public final Object captured;

	public DispatchLambda(int kind, Object captured) {
		// Arity 2 matches the two parameters of invoke.
		super(2);
		this.kind = kind;
		this.captured = captured;
	}

	// Bodies of several two-argument lambdas, selected by kind
	@Override
	public Object invoke(Object p1, Object p2) {
		Unit unit = Unit.INSTANCE;

		switch (kind) {
			case 0: {
				// p1 is the running count and p2 one context element; the element is looked up by
				// key in the captured collector's collect context, and the returned count becomes
				// the next accumulator.
				int count = ((Number) p1).intValue();
				kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) p2;
				kotlin.coroutines.CoroutineContext.Key key = element.getKey();
				kotlin.coroutines.CoroutineContext.Element collectElement = ((kotlinx.coroutines.flow.internal.SafeCollector) captured).collectContext.get(key);
				if (key == Job.Key) {
					// Walks up from the emitting job until the collecting job or a job that is not a ScopeCoroutine
					Job collectJob = (Job) collectElement;
					Job job = (Job) element;
					Job parent = null;
					while (job != null) {
						// Example: an emitting ScopeCoroutine whose parent is the collect job
						// reaches collectJob after one step up, so the check below passes.
						if (job == collectJob || !(job instanceof ScopeCoroutine)) {
							parent = job;
							break;
						}
						// Follows the parent handle of the JobSupport. A missing handle ends the walk
						// at null.
						ChildHandle handle = ((JobSupport) job).getParentHandle$kotlinx_coroutines_core();
						if (handle != null) {
							job = handle.getParent();
							continue;
						}
						job = null;
					}
					// If both jobs are null this passes, and the count is left unchanged because
					// the increment below needs a non-null collect job.
					if (parent != collectJob) {
						throw new IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
								+ parent + ", expected child of " + collectJob
								+ ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
					}
					if (collectJob != null) {
						count++;
					}
				} else if (element != collectElement) {
					// A mismatch drops the count to Integer.MIN_VALUE; later small increments keep
					// it negative.
					count = Integer.MIN_VALUE;
				} else {
					count++;
				}
				return count;
			}

			case 1:
				runtime.Checks.checkNotNullParameter("itemView", (View) p1);
				runtime.Checks.checkNotNullParameter("definition", (UUID) p2);

				DatasetDefinitionListFragment fragment = (DatasetDefinitionListFragment) captured;
				// Pairs the clicked view with the details screen's transition name, so the
				// navigation to that definition runs as a shared-element transition.
				NavController navController = androidx.navigation.fragment.FragmentKt.findNavController(fragment);
				UUID definition = (UUID) p2;
				ShowDefinitionDetails directions = new ShowDefinitionDetails(definition);
				String transitionName = fragment.getString(DatasetDefinitionDetailsFragment.Companion.getTransitionNameRes());
				navController.navigate(directions, androidx.navigation.fragment.FragmentNavigatorExtrasKt.FragmentNavigatorExtras(new kotlin.Pair[] { new kotlin.Pair((View) p1, transitionName) }));
				return unit;

			case 2:
				runtime.Checks.checkNotNullParameter("type", (Operation.Type) p1);
				runtime.Checks.checkNotNullParameter("operation", (UUID) p2);

				OperationsController controller = (OperationsController) captured;
				Operation.Type type = (Operation.Type) p1;
				// Backup removals post RemoveOperation and recovery removals post
				// RemoveOperationEvent, each on its own tracker's handler; other types are
				// ignored.
				if (type instanceof Operation.Type.Backup) {
					Handler backupHandler = controller.trackers.backup.handler;
					// The obtained message is sent through the same handler, so it is queued on
					// that handler's thread.
					Message message = backupHandler.obtainMessage();
					message.obj = new RemoveOperation((UUID) p2);
					backupHandler.sendMessage(message);
				} else if (type instanceof Operation.Type.Recovery) {
					Handler recoveryHandler = controller.trackers.recovery.handler;
					Message message = recoveryHandler.obtainMessage();
					message.obj = new RemoveOperationEvent((UUID) p2);
					recoveryHandler.sendMessage(message);
				}
				return unit;

			case 3:
				// A null device leaves the selection unchanged.
				if (p2 != null) ((AccountModel) captured).selected.setValue((Device) p2);
				return unit;

			case 4:
				// As in the device case, a null user leaves the selection unchanged.
				if (p2 != null) ((AccountModel) captured).selected.setValue((User) p2);
				return unit;

			case 5:
				runtime.Checks.checkNotNullParameter("entity", (Path) p1);
				runtime.Checks.checkNotNullParameter("<anonymous parameter 1>", (EntityAttributes) p2);
				app.rules.RuleMatcher matcher = ((EntityFilter) captured).matcher;
				// With no matcher every entity is accepted; otherwise the absolute form of the
				// path is tested, so a relative path is matched as if it were absolute.
				return matcher == null || matcher.matches(((Path) p1).toAbsolutePath());

			default:
				// Handles every kind outside 0 to 5 by posting LIST_UPDATED to the scheduler
				// service's handler.
				SchedulerService service = (SchedulerService) captured;
				Message msg = service.handler.obtainMessage();
				msg.obj = SchedulerMessage.LIST_UPDATED;
				service.handler.sendMessage(msg);
				return unit;
		}
	}

}
