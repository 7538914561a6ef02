/*
 * Builds Android alert dialogs from a shared AlertParams holder, and also serves as an indexed
 * provider, an accessibility command and a token label. Which role applies depends on what the
 * constructor put in payload and on the kind and code values. The Context constructors wrap the
 * context in a resolved dialog theme and store an AlertParams as payload. The setters write into
 * that holder, and create copies it onto a new AlertDialog's controller. get switches on kind and
 * code to build dispatchers, trackers and stores from a dependency holder, perform passes code to
 * a bottom sheet as its state, and toString names tokens when kind is 5.
 */
package app.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.dialog.AlertController.RecycleListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.content.DialogInterface.OnMultiChoiceClickListener;
import android.content.DialogInterface.OnClickListener;
import app.codec.CacheCodec;
import app.concurrent.DefaultDispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import app.di.EmptyStore;
import app.di.SingletonComponentImpl;
import app.di.TimeoutDefaults;
import app.di.DatasetFactory;
import app.event.DefaultTrackers;
import app.event.TrackerSet;
import app.factory.Factories;
import javax.inject.Provider;
import app.module.ModuleDependencies;
import app.serial.EntrySerializer;
import app.store.FileStore;
import app.store.MemoryStore;
import app.store.TimedStore;
import runtime.Checks;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import java.nio.file.Path;
import java.time.Duration;

/**
 * The setters, create, perform and most get branches cast payload to one fixed type, so an
 * instance suits only the role its constructor set up, and a mismatched call throws
 * ClassCastException.
 */
public class DialogBuilder implements Provider, AccessibilityViewCommand {
    /**
     * Serves as the selector for get and toString, as the state handed to the bottom sheet in
     * perform, and as the theme argument passed to AlertDialog in create.
     */
    public final int code;
    public final Object payload;
    /**
     * 6 selects the ModuleDependencies branch of get and 5 selects token names in toString; the
     * Context constructors leave it at 0, which get treats like every other non-6 value.
     */
    public int kind;
    // The dialog role's payload, typed.
    public AlertParams params;

    /**
     * Differs from the (Object, int, int) constructor only in argument order; both store the three
     * values unchanged.
     */
    public DialogBuilder(int code, Object payload, int kind) {
        this.kind = kind;
        this.code = code;
        this.payload = payload;
    }

    public DialogBuilder(Context context) {
        // Delegates with the theme id resolved for a request of 0; the next constructor resolves
        // that id again and also stores it in code.
        this(context, AlertDialog.resolveDialogTheme(context, 0));
    }

    public DialogBuilder(Context context, int theme) {
        this.kind = 0;
        // The wrapper carries the resolved theme, while code keeps the theme argument as given,
        // and create passes that argument on to AlertDialog.
        this.payload = new AlertParams(new ContextThemeWrapper(context, AlertDialog.resolveDialogTheme(context, theme)));
        this.code = theme;
        // Aliases payload, so setters that write through payload are also visible through params.
        this.params = (AlertParams) this.payload;
    }

    public DialogBuilder(Object payload, int code, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.code = code;
    }

    public AlertDialog create() {
        AlertParams p = (AlertParams) this.payload;
        AlertDialog dialog = new AlertDialog(p.mContext, this.code);
        AlertController controller = dialog.mAlert;

        // A custom title view takes over the whole header, so title text and both icon forms are
        // skipped when it is set.
        if (p.mCustomTitleView != null) {
            controller.mCustomTitleView = p.mCustomTitleView;
        } else {
            if (p.mTitle != null) {
                controller.mTitle = p.mTitle;
                // If the title view does not exist yet, only the controller field is updated and
                // the text is not pushed to any view.
                TextView textView = controller.mTitleView;
                if (textView != null) {
                    textView.setText(p.mTitle);
                }
            }

            if (p.mIcon != null) {
                Drawable icon = p.mIcon;
                controller.mIcon = icon;
                controller.mIconId = 0;
                ImageView imageView = controller.mIconView;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                    controller.mIconView.setImageDrawable(icon);
                }
            }

            // Runs after the drawable branch, so when both are set the resource wins: with mIconId
            // 5 the controller's drawable is cleared and resource 5 is shown.
            if (p.mIconId != 0) {
                int res = p.mIconId;
                controller.mIcon = null;
                controller.mIconId = res;
                ImageView imageView = controller.mIconView;
                if (imageView != null) {
                    if (res != 0) {
                        imageView.setVisibility(View.VISIBLE);
                        controller.mIconView.setImageResource(controller.mIconId);
                    } else {
                        imageView.setVisibility(View.GONE);
                    }
                }
            }
        }

        if (p.mMessage != null) {
            controller.mMessage = p.mMessage;
            TextView textView = controller.mMessageView;
            if (textView != null) {
                textView.setText(p.mMessage);
            }
        }

        if (p.mPositiveButtonText != null) {
            // A button is added only when its text is non-null.
            dialog.mAlert.setButton(DialogInterface.BUTTON_POSITIVE, p.mPositiveButtonText, p.mPositiveButtonListener);
        }

        if (p.mNegativeButtonText != null) {
            dialog.mAlert.setButton(DialogInterface.BUTTON_NEGATIVE, p.mNegativeButtonText, p.mNegativeButtonListener);
        }

        if (p.mNeutralButtonText != null) {
            dialog.mAlert.setButton(DialogInterface.BUTTON_NEUTRAL, p.mNeutralButtonText, p.mNeutralButtonListener);
        }

        // A list is built when either items or an adapter was supplied; the inflated view is cast
        // to RecycleListView, so mListLayout must inflate to that type.
        if (p.mItems != null || p.mAdapter != null) {
            RecycleListView listView = (RecycleListView)
                    p.mInflater.inflate(controller.mListLayout, null);

            ListAdapter adapter;
            // The multi-choice path always wraps mItems and ignores any mAdapter that was
            // supplied.
            if (p.mIsMultiChoice) {
                CharSequence[] items = p.mItems;
                adapter = new MultiChoiceItemAdapter(p, p.mContext, controller.mMultiChoiceItemLayout, items, listView);
            } else {
                // A caller-supplied adapter is used as is, and the layout chosen here applies only
                // to the SimpleListAdapter built over mItems.
                int layout = p.mIsSingleChoice ? controller.mSingleChoiceItemLayout : controller.mListItemLayout;

                adapter = p.mAdapter;
                if (adapter == null) {
                    adapter = new SimpleListAdapter(p.mContext, layout, p.mItems);
                }
            }

            controller.mAdapter = adapter;
            controller.mCheckedItem = p.mCheckedItem;
            // The single-choice or plain click listener takes precedence; the checkbox listener is
            // attached only when no click listener exists.
            if (p.mOnClickListener != null) {
                listView.setOnItemClickListener(new ItemClickListener(p, 0, controller));
            } else if (p.mOnCheckboxClickListener != null) {
                listView.setOnItemClickListener(new ItemSelectListener(p, listView, controller));
            }

            if (p.mIsSingleChoice) {
                // A plain list keeps the default mode.
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            } else if (p.mIsMultiChoice) {
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
            }

            controller.mListView = listView;
        }

        // A direct view replaces any layout resource, and spacing is reset to unspecified.
        if (p.mView != null) {
            controller.mView = p.mView;
            controller.mViewLayoutResId = 0;
            controller.mViewSpacingSpecified = false;
        }

        // Each created dialog starts cancelable by back and by outside touch, with cancel and
        // dismiss listeners cleared; only the key listener is carried over from params.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        if (p.mOnKeyListener != null) {
            dialog.setOnKeyListener(p.mOnKeyListener);
        }

        return dialog;
    }

    /**
     * The checked-state array is stored as given, not copied, and the multi-choice flag routes
     * create to the multi-choice adapter and checkbox listener.
     */
    public void setMultiChoiceItems(
            CharSequence[] items,
            boolean[] checkedItems,
            OnMultiChoiceClickListener multiChoiceListener) {
        AlertParams p = (AlertParams) this.payload;
        p.mItems = items;
        p.mOnCheckboxClickListener = multiChoiceListener;
        p.mCheckedItems = checkedItems;
        p.mIsMultiChoice = true;
    }

    /**
     * Passing null text leaves the negative button out, because create adds a button only for
     * non-null text.
     */
    public void setNegativeButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
        AlertParams p = (AlertParams) this.payload;
        p.mNegativeButtonText = text;
        p.mNegativeButtonListener = onClickListener;
    }

    public void setMessage(CharSequence message) {
        ((AlertParams) this.payload).mMessage = message;
    }

    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener onClickListener) {
        AlertParams p = (AlertParams) this.payload;
        p.mPositiveButtonText = text;
        p.mPositiveButtonListener = onClickListener;
    }

    /**
     * checkedItem is copied to the controller in create, and the listener set here is the one
     * create attaches as the item click handler.
     */
    public void setSingleChoiceItems(
            CharSequence[] items, int checkedItem, OnClickListener singleChoiceListener) {
        AlertParams p = (AlertParams) this.payload;
        p.mItems = items;
        p.mOnClickListener = singleChoiceListener;
        p.mCheckedItem = checkedItem;
        p.mIsSingleChoice = true;
    }

    /**
     * The resource is resolved immediately through the themed context held in params, so later
     * theme changes do not alter the stored text.
     */
    public void setTitle(int titleId) {
        AlertParams p = (AlertParams) this.payload;
        p.mTitle = p.mContext.getText(titleId);
    }

    public void setTitle(CharSequence title) {
        ((AlertParams) this.payload).mTitle = title;
    }

    /**
     * Each call builds a fresh dialog from the current params, so setters called between shows
     * affect the next dialog.
     */
    public final void show() {
        create().show();
    }

    @Override
    public final Object get() {
        // Both codecs are read before the switch but used only by the two file-store cases of each
        // branch.
        CacheCodec metadataCodec = CacheCodec.METADATA;
        EntrySerializer entryCodec = EntrySerializer.INSTANCE;
        // kind 6 reads dependencies from a ModuleDependencies payload; any other kind reads them
        // from a SingletonComponentImpl payload.
        switch (kind) {
            case 6: {
                switch (code) {
                    case 0: {
                        ModuleDependencies module = (ModuleDependencies) payload;
                        // The dispatcher, trackers and tracker views are resolved first. The
                        // three stores are handed over unresolved, as lazy values, in argument
                        // order: definitions, entries, metadata.
                        CoroutineDispatcher dispatcher = (CoroutineDispatcher) module.dispatcherProvider.get();
                        DefaultTrackers trackers = (DefaultTrackers) module.trackersProvider.get();
                        TrackerSet trackerViews = (TrackerSet) module.trackerViewsProvider.get();
                        return new DatasetFactory(
                                dispatcher,
                                dagger.internal.DoubleCheck.lazy(module.cacheStoreProvider),
                                dagger.internal.DoubleCheck.lazy(module.entryStoreProvider),
                                dagger.internal.DoubleCheck.lazy(module.metadataStoreProvider),
                                trackers,
                                trackerViews);
                    }

                    case 1: {
                        // A null shared background dispatcher is reported as a
                        // NullPointerException rather than returned.
                        Object dispatcher = DefaultDispatchers.background;
                        if (dispatcher == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        return dispatcher;
                    }

                    case 2: {
                        return Factories.create(((ModuleDependencies) payload).context);
                    }

                    case 3: {
                        DefaultTrackers trackers = (DefaultTrackers) ((ModuleDependencies) payload).trackersProvider.get();
                        Checks.checkNotNullParameter("trackers", trackers);
                        // The tracker views hold the backup, server and recovery trackers of the
                        // resolved DefaultTrackers.
                        return new TrackerSet(trackers.backup, trackers.server, trackers.recovery);
                    }

                    case 4: {
                        // Every call returns a new MemoryStore, so two requests for code 4 never
                        // share contents.
                        return new MemoryStore();
                    }

                    case 5: {
                        Context context = ((ModuleDependencies) payload).context;
                        Checks.checkNotNullParameter("application", context);
                        // Entries live in a "dataset_entries" path under the application cache
                        // directory and are encoded with the entry serializer.
                        Path path = context.getApplicationContext().getCacheDir().toPath().resolve("dataset_entries");
                        Checks.checkNotNullExpressionValue("resolve(...)", path);
                        return new FileStore(path, entryCodec);
                    }

                    case 6: {
                        Context context = ((ModuleDependencies) payload).context;
                        Checks.checkNotNullParameter("application", context);
                        Path path = context.getApplicationContext().getCacheDir().toPath().resolve("dataset_metadata");
                        Checks.checkNotNullExpressionValue("resolve(...)", path);
                        // Same layout as code 5, but the path is "dataset_metadata" and the
                        // metadata codec is used, so the two stores never mix files.
                        return new FileStore(path, metadataCodec);
                    }

                    case 7: {
                        CoroutineDispatcher dispatcher = (CoroutineDispatcher) ((ModuleDependencies) payload).dispatcherProvider.get();
                        Checks.checkNotNullParameter("dispatcher", dispatcher);
                        Duration timeout = TimeoutDefaults.pingTimeout;
                        // Wraps a new MemoryStore with the ping timeout and a new coroutine scope
                        // on the resolved dispatcher, so each call gets its own scope.
                        return new TimedStore(new MemoryStore(), timeout, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher));
                    }

                    default: {
                        // Only codes 0 to 7 are valid in this branch; any other code raises an
                        // AssertionError carrying the code.
                        throw new AssertionError(code);
                    }
                }
            }

            // Also reached by the Context constructors, whose kind is 0.
            default: {
                switch (code) {
                    case 0: {
                        // Matches code 0 of the kind 6 branch, with the providers taken from the
                        // component instead.
                        SingletonComponentImpl module = (SingletonComponentImpl) payload;
                        CoroutineDispatcher dispatcher = (CoroutineDispatcher) module.dispatcherProvider.get();
                        DefaultTrackers trackers = (DefaultTrackers) module.trackersProvider.get();
                        TrackerSet trackerViews = (TrackerSet) module.trackerViewsProvider.get();
                        return new DatasetFactory(
                                dispatcher,
                                dagger.internal.DoubleCheck.lazy(module.cacheStoreProvider),
                                dagger.internal.DoubleCheck.lazy(module.entryStoreProvider),
                                dagger.internal.DoubleCheck.lazy(module.metadataStoreProvider),
                                trackers,
                                trackerViews);
                    }

                    case 1: {
                        Object dispatcher = DefaultDispatchers.background;
                        if (dispatcher == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                        }
                        return dispatcher;
                    }

                    case 2: {
                        // The context comes from the component manager rather than from a stored
                        // field.
                        return Factories.create(
                                ApplicationContextModule_ProvideContextFactory.provideContext(((SingletonComponentImpl) payload).componentManager));
                    }

                    case 3: {
                        DefaultTrackers trackers = (DefaultTrackers) ((SingletonComponentImpl) payload).trackersProvider.get();
                        Checks.checkNotNullParameter("trackers", trackers);
                        return new TrackerSet(trackers.backup, trackers.server, trackers.recovery);
                    }

                    case 4: {
                        return new MemoryStore();
                    }

                    case 5: {
                        // Unlike the kind 6 branch, the context is used here without a parameter
                        // check.
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(((SingletonComponentImpl) payload).componentManager);
                        Path path = context.getApplicationContext().getCacheDir().toPath().resolve("dataset_entries");
                        Checks.checkNotNullExpressionValue("resolve(...)", path);
                        return new FileStore(path, entryCodec);
                    }

                    case 6: {
                        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(((SingletonComponentImpl) payload).componentManager);
                        Path path = context.getApplicationContext().getCacheDir().toPath().resolve("dataset_metadata");
                        Checks.checkNotNullExpressionValue("resolve(...)", path);
                        return new FileStore(path, metadataCodec);
                    }

                    case 7: {
                        // Code 7 means something different in each branch: a timed store for kind
                        // 6, an EmptyStore here.
                        return new EmptyStore();
                    }

                    case 8: {
                        CoroutineDispatcher dispatcher = (CoroutineDispatcher) ((SingletonComponentImpl) payload).dispatcherProvider.get();
                        Checks.checkNotNullParameter("dispatcher", dispatcher);
                        Duration timeout = TimeoutDefaults.idleTimeout;
                        // Same construction as kind 6 code 7 but with the idle timeout.
                        return new TimedStore(new MemoryStore(), timeout, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher));
                    }

                    case 9: {
                        CoroutineDispatcher dispatcher = (CoroutineDispatcher) ((SingletonComponentImpl) payload).dispatcherProvider.get();
                        Checks.checkNotNullParameter("dispatcher", dispatcher);
                        Duration timeout = TimeoutDefaults.sessionTimeout;
                        // Same as code 8 except for the session timeout.
                        return new TimedStore(new MemoryStore(), timeout, kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(dispatcher));
                    }

                    default: {
                        // This branch accepts codes 0 to 9.
                        throw new AssertionError(code);
                    }
                }
            }
        }
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        ((BottomSheetBehavior) payload).setState(code);
        return true;
    }

    /**
     * Only kind 5 gets a token label, and any other kind falls back to the default Object form.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 5: {
                StringBuilder builder = new StringBuilder();
                switch (code) {
                    case 0: {
                        builder.append("VALUE(");
                        // A null payload prints as "VALUE(null)" because StringBuilder appends
                        // "null" for a null object.
                        builder.append(payload);
                        builder.append(")");
                        break;
                    }
                    case 1:
                        builder.append("LEFT BRACE({)");
                        break;
                    case 2:
                        builder.append("RIGHT BRACE(})");
                        break;
                    case 3:
                        builder.append("LEFT SQUARE([)");
                        break;
                    case 4:
                        builder.append("RIGHT SQUARE(])");
                        break;
                    case 5:
                        builder.append("COMMA(,)");
                        break;
                    case 6:
                        builder.append("COLON(:)");
                        break;
                    // -1 marks the end of input; for example, code 3 yields "LEFT SQUARE([)" and
                    // code -1 yields "END OF FILE".
                    case -1:
                        builder.append("END OF FILE");
                }
                // A code outside -1 to 6 matches no case and returns an empty string.
                return builder.toString();
            }

            default:
                return super.toString();
        }
    }
}
