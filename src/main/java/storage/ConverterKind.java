/*
 * One function object whose int kind, fixed at construction, picks among unrelated conversions:
 * descriptor and type lookups, entry formatting, casts, session cancellation, outcome and map
 * merging, string checks, stream compressors and entity list mapping. Callers take a shared
 * constant and call invoke. invoke switches on kind and either computes the result inline or hands
 * off to validate, createCompressor or convertEntities. Those helpers switch on the same kind
 * again to choose their branch. The only field is the final kind, so an instance's behaviour never
 * changes between calls.
 */
package storage;

import okio.Buffer;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import app.ui.layout.SortComparator;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl;
import engine.Engine;
import engine.Progress;
import entries.EntryEntity;
import errors.CancelledException;
import kotlin.jvm.functions.Function1;
import mappers.EntryMapper;
import model.RecordModel;
import records.RecordEntity;
import reflectutil.ClassInfo;
import app.common.Failure;
import app.common.Outcome;
import app.common.Success;
import kotlin.sequences.Sequence;
import sessions.Session;
import sync.StateEntry;
import kotlin.text.StringsKt;
import typeutil.ParameterTypeFactory;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Single-argument function whose behaviour is selected by {@link #kind}.
 */
public final class ConverterKind extends Lambda implements Function1 {
    /**
     * Each constant's kind selects a branch in invoke, validate, convertEntities and
     * createCompressor. Kind 10 has no constant here, and invoke returns null for it.
     */
    public static final ConverterKind PROPERTY_TYPE = new ConverterKind(0);
    public static final ConverterKind CLASS_DESCRIPTOR = new ConverterKind(1);
    public static final ConverterKind ENTRY_TO_STRING = new ConverterKind(2);
    public static final ConverterKind PARAMETER_TYPES = new ConverterKind(3);
    public static final ConverterKind ITERATOR_OF = new ConverterKind(4);
    public static final ConverterKind PASS_THROUGH = new ConverterKind(5);
    public static final ConverterKind NULL_TO_TRUE = new ConverterKind(6);
    public static final ConverterKind LINE_IDENTITY = new ConverterKind(7);
    public static final ConverterKind CAST_TO_DISPATCHER = new ConverterKind(8);
    public static final ConverterKind CAST_TO_HANDLER_ELEMENT = new ConverterKind(9);
    public static final ConverterKind CANCEL_RESOURCES = new ConverterKind(11);
    public static final ConverterKind COMBINE_RESULTS = new ConverterKind(12);
    public static final ConverterKind MERGE_MAPS = new ConverterKind(13);
    public static final ConverterKind POSITIVE_INT_CHECK = new ConverterKind(14);
    public static final ConverterKind NON_EMPTY_STRING_CHECK = new ConverterKind(15);
    public static final ConverterKind DEFLATE_STREAM = new ConverterKind(16);
    public static final ConverterKind GZIP_STREAM = new ConverterKind(17);
    public static final ConverterKind STATE_FILE_CHECK = new ConverterKind(18);
    public static final ConverterKind TO_STRING = new ConverterKind(19);
    public static final ConverterKind LIST_CONVERT = new ConverterKind(20);
    public static final ConverterKind LIST_CONVERT_ALT = new ConverterKind(21);
    /**
     * invoke, validate, convertEntities and createCompressor each read kind on every call, so one
     * instance always takes the same branch in each of them.
     */
    public final int kind;

    public ConverterKind(int kind) {
        // Arity 1 matches the single argument taken by invoke.
        super(1);
        this.kind = kind;
    }

    /**
     * Kind 14 accepts null or a string that parses to an int above zero, so "5" gives true while
     * "0", "-3" and "abc" give false. Every other kind, including 15, returns true for null or any
     * non-empty string and false only for "".
     */
    public final Boolean validate(String value) {
        boolean valid = false;
        switch (this.kind) {
            case 14:
                if (value != null) {
                    try {
                        if (Integer.parseInt(value) > 0) {
                            valid = true;
                        }
                    } catch (NumberFormatException unused) {}
                } else {
                    valid = true;
                }
                return valid;
            default:
                return value == null || value.length() > 0 ? true : valid;
        }
    }

    /**
     * Maps each element to a model and returns a new list sorted by a SortComparator, leaving the
     * input list as it was. Kind 20 expects RecordEntity elements and every other kind expects
     * EntryEntity, so a mismatched element throws ClassCastException.
     */
    public final List convertEntities(List entities) {
        switch (kind) {
            case 20:
                {
                    // collectionSizeOrDefault presizes the list to the input's size and uses 10
                    // only when the argument is not a Collection.
                    ArrayList converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
                    for (RecordEntity entity : (List<RecordEntity>) entities) {
                        // The four entity fields are copied in order into the model constructor.
                        converted.add(new RecordModel(entity.first, entity.second, entity.third, entity.fourth));
                    }
                    return CollectionsKt.sortedWith(converted, new SortComparator(23));
                }
            default:
                {
                    ArrayList converted = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entities, 10));
                    Iterator iterator = entities.iterator();
                    while (iterator.hasNext()) {
                        // Each entry goes through EntryMapper.toModel, and this branch sorts with
                        // comparator 25 instead of 23.
                        converted.add(EntryMapper.toModel((EntryEntity) iterator.next()));
                    }
                    return CollectionsKt.sortedWith(converted, new SortComparator(25));
                }
        }
    }

    /**
     * Both streams write into the Okio buffer and are built with syncFlush true, so flush() pushes
     * all compressed bytes written so far into the buffer. Kind 16 gives a zlib-wrapped deflate
     * stream at level 9 (nowrap false). Every other kind gives a gzip stream, which is a
     * DeflaterOutputStream subclass.
     */
    public final DeflaterOutputStream createCompressor(Buffer buffer) {
        try {
            switch (kind) {
                case 16:
                    return new DeflaterOutputStream(buffer.outputStream(), new Deflater(Deflater.BEST_COMPRESSION, false), true);
                default:
                    return new GZIPOutputStream(buffer.outputStream(), true);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kinds 5 and 6 break out of the switch and return it, kind 6 after replacing it with a
     * Boolean. Every other kind returns directly, and kind 10 returns null whatever the input.
     */
    @Override
    public final Object invoke(Object it) {
        Object selected = null;
        switch (this.kind) {
            case 0:
                {
                    // TypeConversions.convert receives the parameter's declared type.
                    return TypeConversions.convert(((ValueParameterDescriptorImpl) it).getType());
                }
            case 1:
                return ClassInfo.of((Class) it);
            case 2:
                {
                    // The entry's key must be a String. The value is formatted so that arrays show
                    // their contents: key "ids" with int[]{1, 2} gives "ids=[1, 2]" rather than an
                    // identity hash.
                    Map.Entry entry = (Map.Entry) it;
                    final String key = (String) entry.getKey();
                    final Object value = entry.getValue();
                    String valueS;
                    if (value instanceof boolean[]) {
                        valueS = Arrays.toString((boolean[]) value);
                    } else if (value instanceof char[]) {
                        valueS = Arrays.toString((char[]) value);
                    } else if (value instanceof byte[]) {
                        valueS = Arrays.toString((byte[]) value);
                    } else if (value instanceof short[]) {
                        valueS = Arrays.toString((short[]) value);
                    } else if (value instanceof int[]) {
                        valueS = Arrays.toString((int[]) value);
                    } else if (value instanceof float[]) {
                        valueS = Arrays.toString((float[]) value);
                    } else if (value instanceof long[]) {
                        valueS = Arrays.toString((long[]) value);
                    } else if (value instanceof double[]) {
                        valueS = Arrays.toString((double[]) value);
                    } else if (value instanceof Object[]) {
                        valueS = Arrays.toString((Object[]) value);
                    } else {
                        valueS = value.toString();
                    }
                    return key + "=" + valueS;
                }
            case 3:
                {
                    CallableMemberDescriptor callable = (CallableMemberDescriptor) it;
                    return ParameterTypeFactory.makeParameterTypes(callable);
                }
            case 4:
                return ((Sequence) it).iterator();
            case 5:
                // The argument comes back unchanged through the final return.
                break;
            case 6:
                // Gives TRUE for a null argument and FALSE for anything else.
                it = Boolean.valueOf(it == null);
                break;
            case 7:
                {
                    // This is only a cast: null passes through, and a non-String argument throws
                    // ClassCastException.
                    return (String) it;
                }
            case 8:
                {
                    Element element = (Element) it;
                    // Returns null when the element is not a CoroutineDispatcher.
                    return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;
                }
            case 9:
                {
                    Element element = (Element) it;
                    // Returns null when the element is not an ExecutorCoroutineDispatcher.
                    return element instanceof ExecutorCoroutineDispatcher ? (ExecutorCoroutineDispatcher) element : null;
                }
            case 10:
                return null;
            case 11:
                {
                    // Cancels the session's engine and marks its state as cancelled.
                    Session session = (Session) it;
                    // A null session or engine is a no-op, yet Unit is still returned.
                    if (session != null) {
                        // The reader and writer are both cancelled. state then receives a Failure
                        // carrying a new CancelledException, so anything reading state sees a
                        // cancellation error instead of a result.
                        final Engine sessionEngine = session.engine;
                        if (sessionEngine != null) {
                            sessionEngine.reader.cancel();
                            sessionEngine.writer.cancel();
                            sessionEngine.state.set(new Failure(new CancelledException()));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Combines two outcomes into one outcome holding both progress values.
                    final Pair pair = (Pair) it;
                    // Left is checked first. A left Failure is returned with its error, and the
                    // right outcome is never examined, even when it is also a Failure.
                    final Outcome left = (Outcome) pair.getFirst();
                    final Outcome right = (Outcome) pair.getSecond();
                    Outcome combined;
                    if (left instanceof Failure) {
                        combined = new Failure(((Failure) left).error);
                    } else {
                        if (!(left instanceof Success)) {
                            // An Outcome that is neither Success nor Failure throws
                            // NoWhenBranchMatchedException.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                        Outcome nested;
                        try {
                            // A left value that is not a Progress throws ClassCastException here.
                            // The outer catch turns that into a Failure instead of letting it
                            // propagate.
                            final Progress progressA = (Progress) ((Success) left).value;
                            Outcome inner;
                            if (right instanceof Failure) {
                                inner = new Failure(((Failure) right).error);
                            } else {
                                if (!(right instanceof Success)) {
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                try {
                                    // Both sides successful gives Success of Pair(progressA,
                                    // progressB).
                                    final Progress progressB = (Progress) ((Success) right).value;
                                    final Pair mergedProgress = new Pair(progressA, progressB);
                                    inner = new Success(mergedProgress);
                                } catch (final Throwable th3) {
                                    // VirtualMachineError, ThreadDeath, InterruptedException and
                                    // LinkageError are rethrown. Any other throwable becomes a
                                    // Failure.
                                    if (th3 instanceof VirtualMachineError || th3 instanceof ThreadDeath
                                            || th3 instanceof InterruptedException || th3 instanceof LinkageError) {
                                        throw th3;
                                    }
                                    inner = new Failure(th3);
                                }
                            }
                            // The result is wrapped once more here and unwrapped below. Trace:
                            // left Success(a) with right Failure(e) gives inner Failure(e), nested
                            // Success(Failure(e)) and combined Failure(e). With right Success(b),
                            // combined is Success(Pair(a, b)).
                            nested = new Success(inner);
                        } catch (final Throwable th4) {
                            if (th4 instanceof VirtualMachineError || th4 instanceof ThreadDeath
                                    || th4 instanceof InterruptedException || th4 instanceof LinkageError) {
                                throw th4;
                            }
                            nested = new Failure(th4);
                        }
                        // nested is a Failure only when the outer catch fired.
                        if (nested instanceof Failure) {
                            combined = new Failure(((Failure) nested).error);
                        } else {
                            if (!(nested instanceof Success)) {
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            combined = (Outcome) ((Success) nested).value;
                        }
                    }
                    return combined;
                }
            case 13:
                {
                    // Picks the entry with the latest timestamp from both maps.
                    Pair pair = (Pair) it;
                    // plus keeps the second map's value for a key present in both maps, so only
                    // one entry per key competes.
                    Map merged = MapsKt.plus((Map) pair.getFirst(), (Map) pair.getSecond());
                    LinkedHashMap withTimestamp = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) merged.entrySet()) {
                        // Entries whose StateEntry has a null timestamp are dropped and can never
                        // be selected.
                        if (((StateEntry) entry.getValue()).getTimestamp() != null) {
                            withTimestamp.put(entry.getKey(), entry.getValue());
                        }
                    }
                    Iterator iterator = withTimestamp.entrySet().iterator();
                    // When no entry has a timestamp, selected stays null and null is returned.
                    if (iterator.hasNext()) {
                        selected = iterator.next();
                        if (iterator.hasNext()) {
                            Instant latest = ((StateEntry) ((Map.Entry) selected).getValue()).getTimestamp();
                            do {
                                Object candidate = iterator.next();
                                Instant candidateTime = ((StateEntry) ((Map.Entry) candidate).getValue()).getTimestamp();
                                // The strict less-than keeps the earlier entry when timestamps are
                                // equal: timestamps 10, 30, 30 in iteration order select the first
                                // entry with 30.
                                if (latest.compareTo(candidateTime) < 0) {
                                    selected = candidate;
                                    latest = candidateTime;
                                }
                            } while (iterator.hasNext());
                        }
                    }
                    return selected;
                }
            case 14:
                return validate((String) it);
            case 15:
                return validate((String) it);
            case 16:
                return createCompressor((Buffer) it);
            case 17:
                return createCompressor((Buffer) it);
            case 18:
                {
                    final Path path = (Path) it;
                    // startsWith with ignoreCase false is case-sensitive. "state_1.json" matches,
                    // but "State_1.json" does not, and neither does a directory named "state_x".
                    return !Files.isDirectory(path) && StringsKt.startsWith(path.getFileName().toString(), "state_", false);
                }
            case 19:
                // The argument's toString is called directly, so a null argument throws
                // NullPointerException.
                return it.toString();
            case 20:
                return convertEntities((List) it);
            default:
                // Kind 21 and any other unlisted kind take the EntryEntity branch of
                // convertEntities.
                return convertEntities((List) it);
        }
        return it;
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause; the cast is
     * erased, so the original exception is thrown unchanged. The declared RuntimeException return
     * type lets callers write throw sneakyThrow(...), which tells the compiler that the branch
     * ends there.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
