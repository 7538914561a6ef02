package app.filter;

import kotlin.jvm.internal.Lambda;

import app.settings.Setting;
import app.settings.SourceSetting;
import app.settings.SourceType;

import entries.Entry;
import entries.TypedEntry;

import runtime.Checks;

import kotlin.jvm.functions.Function1;

/**
 * Predicate over typed entries: true only for a source setting whose parent is a source type.
 */
public final class SourceMatchFilter
extends Lambda
implements Function1 {
    public static final SourceMatchFilter INSTANCE = new SourceMatchFilter();

    public SourceMatchFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        // A non-TypedEntry argument fails the cast before the null check runs.
        Entry it = (TypedEntry)object;
        Checks.checkNotNullParameter("it", (Object)it);
        Setting setting = it.getOwner().getSetting();
        // matches only a source setting whose parent is a source type
        return setting != null && setting instanceof SourceSetting && ((SourceSetting)setting).getParent() instanceof SourceType;
    }
}
