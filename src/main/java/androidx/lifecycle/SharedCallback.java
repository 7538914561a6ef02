/*
 * Bundles many one-argument callbacks into one Function1 type. Each instance carries a caseIndex
 * plus two captured objects, ownerRef and payload, whose types depend on the case; invoke and the
 * helper methods cast them accordingly. Some bodies run inline in invoke, and others are split
 * into helper methods that switch on caseIndex again. The cases cover UI work (navigation options,
 * toolbar state, pickers, recovery, the rules list), reflection-based class and enum-entry lookup,
 * type-qualifier handling, and clearing stored session credentials. A caseIndex must be created
 * with the ownerRef and payload types its branch expects, or the casts throw ClassCastException.
 */
package androidx.lifecycle;

import android.app.NotificationManager;
import android.content.Context;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.MainActivityViews;


import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectJavaClassFinderKt;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaField;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType;
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.PossiblyExternalAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker;

import stasis.client.android.R;
import stasis.client_android.activities.fragments.SettingsFragment;
import stasis.client_android.activities.fragments.backup.NewDatasetDefinitionFragment;
import stasis.client_android.activities.fragments.operations.OperationsFragment;
import stasis.client_android.activities.fragments.recover.RecoverFragment;
import stasis.client_android.lib.model.server.api.responses.CreatedDatasetDefinition;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;
import stasis.client_android.lib.model.server.datasets.DatasetEntry;

// Shared callback class; caseIndex selects which callback body runs.
public final class SharedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
   /**
    * Dispatch in invoke: cases 0 and any unknown index go to onChanged, 3 and 11 to onCompletion,
    * 5 and 10 to resolveDescriptor, 13 and 14 to onResult, 15 and 17 to onSelected, and 18 to 20
    * to onListLoaded. The rest run inline.
    */
   public final int caseIndex;
   /**
    * The second captured object. Its type depends on caseIndex: for example a Function1 for case
    * 0, a NavController for case 1, an AtomicReference for case 12 and an EventSink for case 24.
    */
   public final Object ownerRef;
   /**
    * The first captured object. Its type also depends on caseIndex: for example a MediatorLiveData
    * for case 0, the target NavDestination for case 1, MainActivityViews for case 12 and a
    * CredentialStore for case 24.
    */
   public final Object payload;

   /**
    * Fixed to case 23, so invoke passes its input through the mapper and then hands the mapped
    * value to the holder's listener.
    */
   public SharedCallback(credentials.SessionHolder holder, api.ValueMapper mapper) {
      super(1);
      this.caseIndex = 23;
      this.ownerRef = holder;
      this.payload = mapper;
   }

   /**
    * Parameter order differs from the fields: target is stored as payload and owner as ownerRef.
    */
   public SharedCallback(Object target, int index, Object owner) {
      super(1);
      this.caseIndex = index;
      this.payload = target;
      this.ownerRef = owner;
   }

   /**
    * Returns the symbol for a name, or null when nothing matches. invoke calls it for cases 5 and
    * 10. Only case 5 reads payload as a ClassScope and ownerRef as a ResolverContext. Every other
    * index reads payload as EnumEntries and ownerRef as a DeserializedClass.
    */
   public final descriptors.Symbol resolveDescriptor(Name name) {
      Object owner = this.ownerRef;
      descriptors.Symbol result = null;
      Object target = this.payload;
      switch (this.caseIndex) {
         case 5: {
            runtime.Checks.checkNotNullParameter("name", name);
            javascope.ClassScope scope = (javascope.ClassScope)target;
            boolean contains = ((Set)scope.classNames.get()).contains(name);
            descriptors.Symbol ownerDescriptor = scope.ownerDescriptor;
            // Resolution order is nested class first, then generated classes, then enum entries.
            // The first category containing the name decides, even if that category then yields
            // null.
            if (contains) {
               navigation.ResolverContext context = (navigation.ResolverContext)owner;
               reflection.ClassFinder finder = context.components.classFinder;
               ClassId ownerId = descriptorutils.DescriptorUtils.classIdOf(ownerDescriptor);
               runtime.Checks.checkNotNull(ownerId);
               // The nested id is the owner's class id with the name appended. For example, a
               // lookup of Inner inside Outer asks the finder for Outer.Inner, passing this
               // scope's Java class along.
               ClassId nestedId = ownerId.createNestedClassId(name);
               JavaClass javaClass = scope.javaClass;
               ReflectJavaClass found = finder.findClass(new lookup.FinderRequest(nestedId, javaClass, 2));
               // A finder miss leaves result null.
               if (found != null) {
                  javascope.JavaClassSymbol symbol = new javascope.JavaClassSymbol(context, ownerDescriptor, found, null);
                  context.components.tracker.getClass();
                  result = symbol;
               }
            } else if (((Set)scope.functionNames.get()).contains(name)) {
               navigation.ResolverContext context = (navigation.ResolverContext)owner;
               // The generator writes into a SetBuilder, which build then freezes. An object added
               // twice therefore counts once in the size check below.
               kotlin.collections.builders.SetBuilder builder = new kotlin.collections.builders.SetBuilder();
               context.components.generator.generateClasses(context, ownerDescriptor, name, builder);
               java.util.Set generated = kotlin.collections.SetsKt.build(builder);
               int size = generated.size();
               // Zero generated classes gives null. More than one with the same name throws, and
               // exactly one is returned.
               if (size != 0) {
                  if (size != 1) {
                     throw new IllegalStateException("Multiple classes with same name are generated: " + generated);
                  }

                  result = (descriptors.Symbol)kotlin.collections.CollectionsKt.single(generated);
               }
            } else {
               // Only names found in propertyNames with a field become enum entries. Their entry
               // list is computed lazily through the locking storage.
               ReflectJavaField field = (ReflectJavaField)((Map)scope.propertyNames.get()).get(name);
               if (field != null) {
                  navigation.ResolverContext context = (navigation.ResolverContext)owner;
                  StorageManager storageManager = context.storage();
                  javascope.ScopeFunction entriesFunction = new javascope.ScopeFunction(scope, 2);
                  LockBasedStorageManager lockingStorage = (LockBasedStorageManager)storageManager;
                  lockingStorage.getClass();
                  storage.LazyValue lazyValue = new storage.LazyValue(lockingStorage, entriesFunction);
                  // The entry's annotations come from the field through resolveAnnotations, and
                  // its source element from the source factory for the same field.
                  result = descriptorimpl.EnumEntrySymbol.create(context.storage(), scope.ownerDescriptor, name, lazyValue, runtime.Checks.resolveAnnotations(context, field),
                        context.components.sourceFactory.source(field));
               }
            }

            return result;
         }
         // Used by every caseIndex other than 5 (case 10 routes here). It builds an enum entry
         // only for names present in entriesByName and returns null for the rest.
         default: {
            runtime.Checks.checkNotNullParameter("name", name);
            enumentries.EnumEntries entries = (enumentries.EnumEntries)target;
            ProtoBuf.EnumEntry entryProto = (ProtoBuf.EnumEntry)entries.entriesByName.get(name);
            if (entryProto != null) {
               deserialized.DeserializedClass owningClass = (deserialized.DeserializedClass)owner;
               // The entry's annotations are a DeserializedAnnotations over the class's storage,
               // built from a SwitchLambda that captures the owning class and this entry's proto.
               // The entry has no source element.
               result = descriptorimpl.EnumEntrySymbol.create(owningClass.classContext.components.storage, owningClass, name, entries.members,
                     new DeserializedAnnotations(owningClass.classContext.components.storage, new closures.SwitchLambda(owningClass, 14, entryProto)),
                     SourceElement.NO_SOURCE);
            }

            return result;
         }
      }
   }

   /**
    * Handles an Outcome for cases 13 and 14. Case 13 launches ResultTask in the SettingsFragment's
    * lifecycle scope, with ownerRef as the Context and the outcome passed on unchanged. Case 14
    * and every other index expect a NewDatasetDefinitionFragment payload and a
    * NewDefinitionBinding owner.
    */
   public final void onResult(app.common.Outcome result) {
      Object owner = this.ownerRef;
      Object target = this.payload;
      switch (this.caseIndex) {
         case 13:
            runtime.Checks.checkNotNullParameter("result", result);
            // Launching in the fragment's lifecycle scope ties the task to that fragment's
            // lifecycle, so the task is cancelled when the lifecycle is destroyed.
            kotlinx.coroutines.BuildersKt.launch(scopes.Coroutines.lifecycleScope((SettingsFragment)target), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new settingstasks.ResultTask((Context)owner, result, null));
            break;
         default:
            runtime.Checks.checkNotNullParameter("it", result);
            androidx.fragment.app.Fragment fragment = (NewDatasetDefinitionFragment)target;
            // Nothing happens, no toast and no navigation, when the result yields no definition or
            // the definition has no id.
            CreatedDatasetDefinition definition = (CreatedDatasetDefinition)common.Extensions.valueOrReport(result, fragment.requireContext());
            if (definition != null) {
               UUID id = definition.id;
               if (id != null) {
                  // The toast's context comes from the binding's root view, while its text comes
                  // from the fragment's resources.
                  Context context = ((bindings.NewDefinitionBinding)owner).getRoot().getContext();
                  Object[] args = new Object[]{common.Extensions.shortId(id)};
                  // The toast is shown before navigating up, using the fragment's resources.
                  Toast.makeText(context, fragment.getResources().getString(R.string.toast_dataset_definition_created, args), Toast.LENGTH_SHORT).show();
                  androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigateUp();
               }
            }
      }

   }

   /**
    * Receives LiveData values for case 0 and for the fallback index. Case 0 maps each value
    * through the Function1 in ownerRef and sets the result on the MediatorLiveData payload, so the
    * mediator always holds the mapped form of the latest value.
    */
   public final void onChanged(Object value) {
      Object owner = this.ownerRef;
      Object target = this.payload;
      switch (this.caseIndex) {
         case 0:
            ((MediatorLiveData)target).setValue(((kotlin.jvm.functions.Function1)owner).invoke(value));
            break;
         default:
            // Stores the latest first value and emits a pair only once a second value exists.
            // Until then nothing is published.
            app.notifications.PairedLiveData paired = (app.notifications.PairedLiveData)target;
            int kind = paired.kind;
            // Both kinds store and read the same fields, so the outcome does not depend on kind.
            switch(kind) {
               case 0:
                  paired.firstValue = value;
                  break;
               default:
                  paired.firstValue = value;
            }

            Object second;
            switch(kind) {
               case 0:
                  second = paired.secondValue;
                  break;
               default:
                  second = paired.secondValue;
            }

            if (second != null) {
               // Example: with secondValue already B, a new value A publishes Pair(A, B). With
               // secondValue null, nothing is set.
               paired.setValue(new kotlin.Pair(value, second));
            }

            // Afterwards the listener builds a new source from the value, and the paired data is
            // attached to that source.
            LiveData source = (LiveData)((kotlin.jvm.functions.Function1)owner).invoke(value);
            app.notifications.CombineObserver callback = new app.notifications.CombineObserver(paired, 1);
            // Each new value adds one more source; this branch never removes a source added
            // earlier.
            paired.addSource(source, callback::invoke);
      }

   }

   /**
    * Runs when a job completes (cases 3 and 11). The cause is never read, so the same cleanup
    * happens on normal completion, on failure and on cancellation.
    */
   public final void onCompletion(Throwable cause) {
      Object owner = this.ownerRef;
      Object target = this.payload;
      switch (this.caseIndex) {
         // The cancellation signal is cancelled before the pending job, so work watching the
         // signal sees the cancel first.
         case 3:
            CancellationSignal signal = (CancellationSignal)target;
            runtime.Checks.checkNotNullParameter("cancellationSignal", signal);
            signal.cancel();
            ((kotlinx.coroutines.Job)owner).cancel(null);
            break;
         default:
            ((handlers.HandlerDispatcher)target).handler.removeCallbacks((Runnable)owner);
      }

   }

   /**
    * Handles a freshly loaded list. Case 18 fills a definition picker, case 19 rebuilds a
    * recovery-entry picker, and case 20 and any other index replace the contents of the rules
    * list.
    */
   public final void onListLoaded(List items) {
      Object owner = this.ownerRef;
      Object target = this.payload;
      switch (this.caseIndex) {
         case 18: {
            pickers.DefinitionPickerDialog dialog = (pickers.DefinitionPickerDialog)target;
            runtime.Checks.checkNotNull(items);
            int capacity = runtime.Checks.mapCapacity(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
            // Initial capacity is at least 16. A LinkedHashMap keeps the picker order equal to the
            // list order.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            Map map = new LinkedHashMap<>(initialCapacity);
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
               Object[] args = new Object[2];
               DatasetDefinition definition = (DatasetDefinition)iterator.next();
               Context context = dialog.requireContext();
               // Each label joins the definition's info with its short id through
               // recovery_pick_definition_info.
               args[0] = definition.info;
               UUID id = definition.id;
               args[1] = common.Extensions.shortId(id);
               String label = context.getString(R.string.recovery_pick_definition_info, args);
               runtime.Checks.checkNotNullExpressionValue("getString(...)", label);
               // Keys are display strings, so two definitions with the same text keep only the
               // later id.
               map.put(label, id);
            }

            // Stored on the dialog as label-to-id, so a label picked from the adapter maps back to
            // its definition id.
            dialog.definitions = map;
            // The adapter is built from the map's keys, so it lists each distinct display string
            // once.
            ArrayAdapter adapter = new ArrayAdapter<>(dialog.requireContext(), R.layout.list_item_dataset_definition_summary,
                  kotlin.collections.CollectionsKt.toList(dialog.definitions.keySet()));
            ((bindings.DefinitionPickerBinding)owner).definitionPicker.setAdapter(adapter);
            break;
         }
         case 19: {
            LiveData liveData = (LiveData)target;
            pickers.RecoverPickerFragment picker = (pickers.RecoverPickerFragment)owner;
            // Publishes the picker's value before the entries are rebuilt.
            liveData.setValue(picker.currentChoice());
            runtime.Checks.checkNotNull(items);
            // The capacity is the item count, or 10 when the Iterable's size is unknown.
            ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator iterator = items.iterator();

            while(iterator.hasNext()) {
               Object[] args = new Object[2];
               DatasetEntry entry = (DatasetEntry)iterator.next();
               args[0] = support.Formatting.formatTimestamp(entry.created, picker.requireContext());
               UUID id = entry.id;
               args[1] = common.Extensions.shortId(id);
               String label = picker.getResources().getString(R.string.recovery_pick_entry_info, args);
               runtime.Checks.checkNotNullExpressionValue("getString(...)", label);
               // Pairs keep the list order. toMap below keeps the last id for a repeated label,
               // just as the definition map above does.
               list.add(new kotlin.Pair(label, id));
            }

            // Entries are replaced wholesale on each load, and then the UI is refreshed.
            picker.entries = kotlin.collections.MapsKt.toMap(list);
            picker.updateUi();
            break;
         }
         default: {
            adapters.RulesAdapter adapter = (adapters.RulesAdapter)target;
            runtime.Checks.checkNotNull(items);
            adapter.getClass();
            // The adapter gets the new list before the empty check, so the visible list and the
            // placeholder always agree.
            adapter.items = items;
            // notifyDataSetChanged redraws every row, since no per-item difference is computed.
            adapter.notifyDataSetChanged();
            boolean empty = items.isEmpty();
            app.binding.RulesBinding binding = (app.binding.RulesBinding)owner;
            // Only one of the empty view and the list is shown.
            if (empty) {
               View emptyView = binding.rulesListEmpty;
               runtime.Checks.checkNotNullExpressionValue("rulesListEmpty", emptyView);
               emptyView.setVisibility(View.VISIBLE);
               View listView = binding.rulesList;
               runtime.Checks.checkNotNullExpressionValue("rulesList", listView);
               listView.setVisibility(View.GONE);
            } else {
               View emptyView = binding.rulesListEmpty;
               runtime.Checks.checkNotNullExpressionValue("rulesListEmpty", emptyView);
               emptyView.setVisibility(View.GONE);
               View listView = binding.rulesList;
               runtime.Checks.checkNotNullExpressionValue("rulesList", listView);
               listView.setVisibility(View.VISIBLE);
            }
         }
      }

   }

   /**
    * Handles a chosen UUID. Case 15 launches OperationTask for an operation id in the
    * OperationsFragment's lifecycle scope, with ownerRef as the ProviderContext. Case 17 and any
    * other index switch the recovery picker held in ownerRef to a newly chosen definition.
    */
   public final void onSelected(UUID id) {
      Object owner = this.ownerRef;
      Object target = this.payload;
      switch (this.caseIndex) {
         case 15:
            runtime.Checks.checkNotNullParameter("operation", id);
            kotlinx.coroutines.BuildersKt.launch(scopes.Coroutines.lifecycleScope((OperationsFragment)target), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new operationtasks.OperationTask((app.providers.ProviderContext)owner, id, null));
            break;
         default:
            RecoverFragment fragment = (RecoverFragment)target;
            // Stores the chosen definition id in the recovery config before the picker is touched.
            fragment.recoveryConfig = common.RecoveryConfig.copyDefault(fragment.recoveryConfig, id, null, null, 30);
            pickers.RecoverPickerFragment picker = (pickers.RecoverPickerFragment)owner;
            // Stale entries from the previous definition are cleared before the reload, so none
            // show while it loads.
            picker.entries = kotlin.collections.MapsKt.emptyMap();
            picker.definitionId = id;
            picker.reload();
            // The picker is dismissed after the reload has been started.
            fragment.dismissPicker();
      }

   }

   @Override
   public final Object invoke(Object input) {
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // flag starts false and is only set by cases 1 and 8. Case 9 reads it while it is still
      // false.
      boolean flag = false;
      // result stays null in cases 6 and 9 whenever no match is found, and that null is what they
      // return.
      Object result = null;
      Object owner = this.ownerRef;
      Object target = this.payload;
      switch (this.caseIndex) {
         case 0:
            this.onChanged(input);
            return unit;
         case 1: {
            // Configures navOptions for navigating to the NavDestination in payload, using the
            // NavController in ownerRef. NO_ANIMATION sets the builder's enter and exit to 0, and
            // those values are copied into the options.
            androidx.navigation.NavOptionsBuilder builder = (androidx.navigation.NavOptionsBuilder)input;
            runtime.Checks.checkNotNullParameter("$this$navOptions", builder);
            androidx.navigation.AnimBuilder animationsBuilder = new androidx.navigation.AnimBuilder();
            NavigationLambdas.NO_ANIMATION.invoke(animationsBuilder);
            androidx.navigation.NavOptions options = builder.options;
            options.enterAnim = animationsBuilder.enter;
            options.exitAnim = animationsBuilder.exit;
            // -1 leaves the pop animations unset, while enter and exit come from the animation
            // builder.
            options.popEnterAnim = -1;
            options.popExitAnim = -1;
            androidx.navigation.NavDestination destination = (androidx.navigation.NavDestination)target;
            // Only a graph target can lead to popUpTo. A plain destination skips the walk and
            // keeps flag false.
            if (destination instanceof androidx.navigation.NavGraph) {
               runtime.Checks.checkNotNullParameter("<this>", destination);
               // PARENT steps each node to its parent, so the sequence is the target graph, then
               // its parent, and so on up to the root, whose null parent ends it.
               kotlin.sequences.Sequence hierarchy = kotlin.sequences.SequencesKt.generateSequence(destination, NavigationLambdas.PARENT);
               androidx.navigation.NavController controller = (androidx.navigation.NavController)owner;
               Iterator iterator = hierarchy.iterator();

               // Walks the hierarchy generated from the target graph. If any node equals the
               // parent of the current destination, noneMatched is 0 and no pop-up is added. If
               // the iterator runs out, flag becomes true.
               while(true) {
                  int noneMatched;
                  if (iterator.hasNext()) {
                     androidx.navigation.NavDestination node = (androidx.navigation.NavDestination)iterator.next();
                     // The current destination is read again for every node. When there is none,
                     // each node is compared with null, which a non-null node never equals, so the
                     // walk runs out.
                     androidx.navigation.NavDestination current = controller.getCurrentDestination();
                     // Example: target graph B sits under root R, so the walk visits B and then R.
                     // If the current destination's parent is B or R, there is no pop-up. If it is
                     // another nested graph C, the walk ends unmatched and flag becomes true.
                     if (!runtime.Checks.areEqual(node, current != null ? current.parent : null)) {
                        continue;
                     }

                     noneMatched = 0;
                  } else {
                     noneMatched = 1;
                  }

                  if (noneMatched != 0) {
                     flag = true;
                  }
                  break;
               }
            }

            // flag can only be true for a Graph target. Any other destination gets the animations
            // but never a popUpTo.
            if (flag) {
               androidx.navigation.NavGraph graph = ((androidx.navigation.NavController)owner).graph;
               // The controller must already have a graph, or this throws.
               if (graph == null) {
                  throw new IllegalStateException("You must call setGraph() before calling getGraph()");
               }

               // Pops up to the last element of the sequence generated from the graph's start
               // node, using its id.
               int startId = ((androidx.navigation.NavDestination)kotlin.sequences.SequencesKt.last(kotlin.sequences.SequencesKt.generateSequence(graph.findNode(graph.startDestId, true), NavigationLambdas.START_DESTINATION))).id;
               builder.popUpToId = startId;
               androidx.navigation.PopUpToBuilder popUpToBuilder = new androidx.navigation.PopUpToBuilder();
               NavigationLambdas.POP_UP_TO_INCLUSIVE.invoke(popUpToBuilder);
               // The inclusive setting is taken from POP_UP_TO_INCLUSIVE, so the start destination
               // itself is also popped off the back stack.
               builder.popUpToInclusive = popUpToBuilder.inclusive;
            }

            return unit;
         }
         case 3:
            this.onCompletion((Throwable)input);
            return unit;
         case 4: {
            // Resolves accessors for a property name, with payload as a SimpleFunctionDescriptor
            // and ownerRef as a ClassScope. It always returns a List, never null.
            Name accessorName = (Name)input;
            runtime.Checks.checkNotNullParameter("accessorName", accessorName);
            FunctionDescriptor accessor = (SimpleFunctionDescriptor)target;
            List list;
            // An accessor whose own name matches is returned alone. Otherwise inherited accessors
            // come first, followed by declared ones.
            if (runtime.Checks.areEqual(accessor.getName(), accessorName)) {
               list = kotlin.collections.CollectionsKt.listOf(accessor);
            } else {
               javascope.ClassScope scope = (javascope.ClassScope)owner;
               ArrayList declared = javascope.ClassScope.declaredAccessors(scope, accessorName);
               list = kotlin.collections.CollectionsKt.plus(javascope.ClassScope.inheritedAccessors(scope, accessorName), declared);
            }

            return list;
         }
         case 5:
            return this.resolveDescriptor((Name)input);
         case 6: {
            // Looks up a class for a LookupRequest in the package scope held in payload. It tries
            // a compiled Kotlin binary first and a Java source class second, and returns the
            // symbol or null.
            javascope.LookupRequest request = (javascope.LookupRequest)input;
            runtime.Checks.checkNotNullParameter("request", request);
            javascope.PackageScope packageScope = (javascope.PackageScope)target;
            FqName packageName = packageScope.fragment.fqName;
            Name className = request.name;
            ClassId classId = new ClassId(packageName, className);
            navigation.ResolverContext context = (navigation.ResolverContext)owner;
            navigation.ResolverContext scopeContext = packageScope.context;
            JavaClass javaClass = request.javaClass;
            binaries.FindResult findResult;
            // When the request already holds a class, the binary is looked up by that class's
            // qualified name through the class loader. Otherwise it is looked up by the
            // package-plus-name class id.
            if (javaClass != null) {
               binaries.Finder binaryFinder = context.components.binaryFinder;
               runtime.Checks.checkNotNullParameter("<this>", scopeContext.components.deserializer.components().settings);
               MetadataVersion version = MetadataVersion.INSTANCE;
               reflection.BinaryClassFinder classFinder = (reflection.BinaryClassFinder)binaryFinder;
               classFinder.getClass();
               runtime.Checks.checkNotNullParameter("jvmMetadataVersion", version);
               String qualifiedName = ((ReflectJavaClass)javaClass).getFqName().asString();
               // If tryLoadClass or Factory.create returns null, findResult stays null, which
               // sends the lookup on to the source-class path.
               Class loaded = ReflectJavaClassFinderKt.tryLoadClass(classFinder.classLoader, qualifiedName);
               if (loaded != null) {
                  ReflectKotlinClass binaryClass = ReflectKotlinClass.Factory.create(loaded);
                  if (binaryClass != null) {
                     findResult = new binaries.FindResult(binaryClass);
                  } else {
                     findResult = null;
                  }
               } else {
                  findResult = null;
               }
            } else {
               binaries.Finder binaryFinder = context.components.binaryFinder;
               runtime.Checks.checkNotNullParameter("<this>", scopeContext.components.deserializer.components().settings);
               MetadataVersion version = MetadataVersion.INSTANCE;
               findResult = ((reflection.BinaryClassFinder)binaryFinder).find(classId, version);
            }

            KotlinJvmBinaryClass binaryRef;
            if (findResult != null) {
               binaryRef = findResult.binaryClass;
            } else {
               binaryRef = null;
            }

            ClassId foundId;
            if (binaryRef != null) {
               foundId = ((ReflectKotlinClass)binaryRef).getClassId();
            } else {
               foundId = null;
            }

            // A class id that is local or nested is never resolved here, and the result stays
            // null. Only top-level ids, or no id at all, go on to the lookup below.
            if (foundId == null || !foundId.isLocal() && !foundId.isNestedClass()) {
               results.LookupResult lookupResult = javascope.NotFound.INSTANCE;
               if (binaryRef != null) {
                  ReflectKotlinClass binaryClass = (ReflectKotlinClass)binaryRef;
                  // Only a binary of kind CLASS is deserialized. Any other kind yields Synthetic,
                  // which ends with a null result and no fallback.
                  if (binaryClass.getClassHeader().getKind() == KotlinClassHeader.Kind.CLASS) {
                     binaries.Deserializer deserializer = scopeContext.components.deserializer;
                     deserializer.getClass();
                     ClassData classData = deserializer.readClassData(binaryRef);
                     descriptors.Symbol deserializedSymbol;
                     if (classData == null) {
                        deserializedSymbol = null;
                     } else {
                        classdata.DeserializationComponents deserializationComponents = deserializer.components();
                        ClassId binaryId = binaryClass.getClassId();
                        deserializedSymbol = deserializationComponents.classDeserializer.deserialize(binaryId, classData);
                     }

                     // If the class data is missing or deserialization gives null, the result
                     // stays NotFound and the source-class fallback below still runs.
                     if (deserializedSymbol != null) {
                        lookupResult = new javascope.Found(deserializedSymbol);
                     }
                  } else {
                     lookupResult = javascope.Synthetic.INSTANCE;
                  }
               }

               if (lookupResult instanceof javascope.Found) {
                  result = ((javascope.Found)lookupResult).symbol;
               } else if (!(lookupResult instanceof javascope.Synthetic)) {
                  if (!(lookupResult instanceof javascope.NotFound)) {
                     // Found, Synthetic and NotFound are the only accepted shapes. Any other
                     // LookupResult throws.
                     throw new kotlin.NoWhenBranchMatchedException();
                  }

                  // Falls back to a source class lookup by class id when the request did not carry
                  // one.
                  if (javaClass == null) {
                     javaClass = context.components.classFinder.findClass(new lookup.FinderRequest(classId, null, 4));
                  }

                  FqName fqName;
                  if (javaClass != null) {
                     fqName = ((ReflectJavaClass)javaClass).getFqName();
                  } else {
                     fqName = null;
                  }

                  if (fqName != null && !fqName.isRoot()) {
                     FqName parentName = fqName.parent();
                     descriptorimpl.PackageFragment fragment = packageScope.fragment;
                     // A source class is accepted only when its parent name equals this package
                     // fragment's name. A root name or a class from another package gives null.
                     if (runtime.Checks.areEqual(parentName, fragment.fqName)) {
                        // The symbol takes the package fragment as its container and the resolved
                        // Java class as its source.
                        javascope.JavaClassSymbol symbol = new javascope.JavaClassSymbol(context, fragment, javaClass, null);
                        context.components.tracker.getClass();
                        result = symbol;
                     }
                  }
               }
            }

            return result;
         }
         case 7: {
            // Maps a type-position index to its JavaTypeQualifiers. It uses the
            // TypeEnhancementInfo payload, which may be null, and the defaults array in ownerRef.
            int index = ((Number)input).intValue();
            TypeEnhancementInfo info = (TypeEnhancementInfo)target;
            JavaTypeQualifiers qualifiers;
            // A null info, a null map or a missing index falls through to the defaults.
            if (info != null) {
               Map byIndex = info.getMap();
               if (byIndex != null) {
                  // A qualifier recorded for this index in byIndex wins over the defaults array.
                  qualifiers = (JavaTypeQualifiers)byIndex.get(index);
                  if (qualifiers != null) {
                     return qualifiers;
                  }
               }
            }

            JavaTypeQualifiers[] defaults = (JavaTypeQualifiers[])owner;
            // An index outside the defaults array, negative or past the last slot, gives NONE. For
            // example, with 3 defaults, index 3 gives NONE and index 2 gives defaults[2].
            if (index >= 0 && index <= kotlin.collections.ArraysKt.getLastIndex(defaults)) {
               qualifiers = defaults[index];
            } else {
               qualifiers = JavaTypeQualifiers.Companion.getNONE();
            }

            return qualifiers;
         }
         case 8: {
            // Returns a Boolean for an annotation, judged against the type held by the
            // TypeAndQualifiers in ownerRef. It is true only from the lazy-Java shortcut or from
            // the array TARGET check, and false otherwise.
            runtime.Checks.checkNotNullParameter("$this$extractNullability", input);
            signatures.EnhancementContext enhancementContext = (signatures.EnhancementContext)target;
            KotlinTypeMarker type = ((enhancement.TypeAndQualifiers)owner).type;
            enhancementContext.getClass();
            AnnotationDescriptor annotated = (AnnotationDescriptor)input;
            if (annotated instanceof PossiblyExternalAnnotationDescriptor) {
               ((PossiblyExternalAnnotationDescriptor)annotated).isIdeExternalAnnotation();
            }

            boolean isLazyJavaAnnotation = annotated instanceof LazyJavaAnnotationDescriptor;
            Object resolverContext = enhancementContext.resolverContext;
            if (isLazyJavaAnnotation) {
               ((navigation.ResolverContext)resolverContext).components.settings.getClass();
               // A lazy Java annotation short-circuits to true when it is a freshly supported
               // type-use annotation or when the usage is type-parameter bounds.
               if (((LazyJavaAnnotationDescriptor)annotated).isFreshlySupportedTypeUseAnnotation() || enhancementContext.usage == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                  flag = true;
                  return flag;
               }
            }

            // For an array type, the result is true only if the TARGET annotation is present with
            // a "TYPE" argument. A missing annotation or an empty argument list leaves false.
            if (type != null && KotlinBuiltIns.isArray((KotlinType)type)) {
               lookup.AnnotationResolver resolver = enhancementContext.qualifierResolver();
               resolver.getClass();
               Object annotation = resolver.findAnnotation(annotated, StandardNames.FqNames.target);
               int typeTarget;
               found: {
                  notFound: {
                     if (annotation != null) {
                        // Example: TARGET arguments [FIELD, TYPE] match on the second name and
                        // give true, while [FIELD] alone runs the iterator out and gives false.
                        ArrayList argumentNames = resolver.enumArgumentNames(annotation, false);
                        if (!argumentNames.isEmpty()) {
                           Iterator iterator = argumentNames.iterator();
                           String argumentName;
                           do {
                              if (!iterator.hasNext()) {
                                 break notFound;
                              }

                              argumentName = (String)iterator.next();
                           } while(!runtime.Checks.areEqual(argumentName, "TYPE"));

                           typeTarget = 1;
                           break found;
                        }
                     }
                  }

                  typeTarget = 0;
               }

               if (typeTarget != 0) {
                  ((navigation.ResolverContext)resolverContext).components.settings.getClass();
                  flag = true;
               }
            }

            return flag;
         }
         case 9: {
            // Splits a type with its qualifiers into one TypeAndQualifiers entry per type
            // argument. It returns null when the type is null, when it is raw with skipRaw set, or
            // when its constructor or its parameters are null.
            enhancement.TypeAndQualifiers current = (enhancement.TypeAndQualifiers)input;
            runtime.Checks.checkNotNullParameter("it", current);
            signatures.EnhancementContext enhancementContext = (signatures.EnhancementContext)target;
            boolean skipRaw = enhancementContext.skipRaw;
            KotlinTypeMarker type = current.type;
            // flag is still false here, so the test reduces to: the type must be non-null, and
            // when skipRaw is set the type must not be raw. Otherwise the result stays null.
            if ((!skipRaw || (type != null && ((typesystem.TypeSystemContext)owner).isRawType(type) ? false : !flag)) && type != null) {
               typesystem.TypeSystemContext typeSystem = (typesystem.TypeSystemContext)owner;
               TypeConstructorMarker constructor = typeSystem.typeConstructor(type);
               if (constructor != null) {
                  Iterable parameters = typeSystem.parameters(constructor);
                  if (parameters != null) {
                     Iterable arguments = typeSystem.arguments(type);
                     Iterator parameterIterator = parameters.iterator();
                     Iterator argumentIterator = arguments.iterator();
                     // Parameters and arguments are paired only up to the shorter of the two. For
                     // example, 2 parameters and 3 arguments give a list of 2 entries.
                     int min = Math.min(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parameters, 10), kotlin.collections.CollectionsKt.collectionSizeOrDefault(arguments, 10));
                     ArrayList list = new ArrayList<>(min);

                     while(parameterIterator.hasNext() && argumentIterator.hasNext()) {
                        TypeParameterMarker parameter = (TypeParameterMarker)parameterIterator.next();
                        TypeArgumentMarker argument = (TypeArgumentMarker)argumentIterator.next();
                        boolean star = typeSystem.isStarProjection(argument);
                        JavaTypeQualifiersByElementType qualifiers = current.qualifiers;
                        enhancement.TypeAndQualifiers mapped;
                        // A star projection has no argument type, so the entry carries a null
                        // type, the outer qualifiers unchanged, and the matching parameter.
                        if (star) {
                           mapped = new enhancement.TypeAndQualifiers(null, qualifiers, parameter);
                        } else {
                           KotlinType argumentType = typeSystem.typeOf(argument);
                           lookup.AnnotationResolver resolver = enhancementContext.qualifierResolver();
                           runtime.Checks.checkNotNullParameter("<this>", argumentType);
                           // A non-star argument gets qualifiers recomputed from the outer
                           // qualifiers together with the argument type's own annotations.
                           JavaTypeQualifiersByElementType computed = resolver.computeQualifiers(qualifiers, argumentType.getAnnotations());
                           mapped = new enhancement.TypeAndQualifiers(argumentType, computed, parameter);
                        }

                        list.add(mapped);
                     }

                     result = list;
                  }
               }
            }

            return result;
         }
         case 10:
            return this.resolveDescriptor((Name)input);
         case 11:
            this.onCompletion((Throwable)input);
            return unit;
         case 12: {
            // Receives the latest map from server to ServerStatus. It updates the toolbar's
            // unreachable-servers menu item and publishes the unreachable subset into the
            // AtomicReference.
            Map map = (Map)input;
            runtime.Checks.checkNotNull(map);
            LinkedHashMap unreachable = new LinkedHashMap<>();

            // Keeps only servers whose state is not reachable, preserving the map's iteration
            // order.
            for(Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
               if (!((status.ServerStatus)entry.getValue()).reachable) {
                  unreachable.put(entry.getKey(), entry.getValue());
               }
            }

            ((MainActivityViews)target).toolbar.getMenu().findItem(R.id.unreachable_servers).setVisible(!unreachable.isEmpty());
            boolean hasUnreachable = !unreachable.isEmpty();
            AtomicReference reference = (AtomicReference)owner;
            // The reference holds the unreachable map or null, never an empty map, so readers can
            // treat non-null as "some are unreachable".
            if (hasUnreachable) {
               reference.set(unreachable);
            } else {
               reference.set(null);
            }

            return unit;
         }
         case 13:
            this.onResult((app.common.Outcome)input);
            return unit;
         case 14:
            this.onResult((app.common.Outcome)input);
            return unit;
         case 15:
            this.onSelected((UUID)input);
            return unit;
         case 16: {
            // The input says whether recovery is disabled. payload is the RecoverFragment, and
            // ownerRef the ProviderContext for the recovery task.
            Boolean disabled = (Boolean)input;
            runtime.Checks.checkNotNull(disabled);
            // When recovery is disabled, only a warning dialog is shown. No notification is posted
            // and nothing is launched.
            if (disabled) {
               RecoverFragment fragment = (RecoverFragment)target;
               androidx.databinding.ViewDataBinding binding = fragment.binding;
               // Reaching here before binding is set throws instead of showing the dialog.
               if (binding == null) {
                  runtime.Checks.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               Context context = binding.getRoot().getContext();
               app.dialog.DialogBuilder alertBuilder = new app.dialog.DialogBuilder(context);
               alertBuilder.params.mIconId = R.drawable.ic_warning;
               alertBuilder.setTitle(fragment.getString(R.string.recovery_picker_run_recover_disabled_title));
               alertBuilder.setMessage(fragment.getString(R.string.recovery_picker_run_recover_disabled_content));
               alertBuilder.show();
            } else {
               RecoverFragment fragment = (RecoverFragment)target;
               Context context = fragment.requireContext();
               // An uninitialized notificationManager throws before any notification is posted or
               // any task is launched.
               NotificationManager notificationManager = fragment.notificationManager;
               if (notificationManager == null) {
                  runtime.Checks.throwUninitializedPropertyAccessException("notificationManager");
                  throw null;
               }

               String title = fragment.getString(R.string.recovery_operation);
               runtime.Checks.checkNotNullExpressionValue("getString(...)", title);
               // The notification and the launched task are given the same id, -2, so they refer
               // to one operation.
               helpers.Helpers.notifyOperation(notificationManager, context, -2, title, reactive.Channels.OPERATIONS);
               LifecycleCoroutineScopeImpl lifecycleScope = scopes.Coroutines.lifecycleScope(fragment);
               app.providers.ProviderContext providerContext = (app.providers.ProviderContext)owner;
               kotlinx.coroutines.BuildersKt.launch(lifecycleScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new pickers.RecoveryTask(fragment, providerContext, context, -2, null));
               // Navigates up right after the task is launched, so the task runs in the fragment's
               // lifecycle scope.
               androidx.navigation.fragment.FragmentKt.findNavController(fragment).navigateUp();
            }

            return unit;
         }
         case 17:
            this.onSelected((UUID)input);
            return unit;
         case 18:
            this.onListLoaded((List)input);
            return unit;
         case 19:
            this.onListLoaded((List)input);
            return unit;
         case 20:
            this.onListLoaded((List)input);
            return unit;
         case 21: {
            // Shows a picked instant on the Button in payload, formatted with the Context held in
            // ownerRef.
            Long millis = (Long)input;
            TextView view = (Button)target;
            runtime.Checks.checkNotNull(millis);
            // Input is epoch milliseconds and must not be null.
            Instant instant = Instant.ofEpochMilli(millis);
            runtime.Checks.checkNotNullExpressionValue("ofEpochMilli(...)", instant);
            view.setText(support.Formatting.formatInstant(instant, (Context)owner));
            return unit;
         }
         case 22: {
            // Records each path against the UUID held in ownerRef, in the DefaultStateStore held
            // in payload.
            Path path = (Path)input;
            runtime.Checks.checkNotNullParameter("path", path);
            UUID uuid = (UUID)owner;
            ((stores.DefaultStateStore)target).record(uuid, path);
            return unit;
         }
         case 23:
            // Maps the input through the ValueMapper payload, then returns whatever the Function1
            // in ownerRef returns for the mapped value.
            return ((kotlin.jvm.functions.Function1)owner).invoke(((api.ValueMapper)target).map(input));
         case 24: {
            // Clears a session, with payload as the CredentialStore and ownerRef as the EventSink
            // fired at the end.
            sessions.Session session = (sessions.Session)input;
            runtime.Checks.checkNotNullParameter("it", session);
            // In-memory credentials are cleared and the token is set to a failure before the
            // stored keys are removed.
            session.userCredentials.clear();
            session.deviceCredentials.clear();
            // Readers of currentToken now see a failure wrapping MissingValueException instead of
            // the old token.
            session.currentToken.set(new app.common.Failure(new errors.MissingValueException()));
            ((credentials.CredentialStore)target).preferences.edit().remove("user_token").remove("device_token").remove("device_secret").commit();
            ((functions.EventSink)owner).fire();
            return unit;
         }
         default:
            // Index 2 and any index above 24 land here and reach onChanged's default branch, which
            // expects a PairedLiveData payload and a Function1 owner.
            this.onChanged(input);
            return unit;
      }
   }
}
