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
 * Broader than SourceMatchFilter: accepts a source type itself, or any source setting whatever its
 * parent.
 */
public final class SourceOrTypeFilter
extends Lambda
implements Function1 {
    public static final SourceOrTypeFilter INSTANCE = new SourceOrTypeFilter();

    public SourceOrTypeFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        Entry it = (TypedEntry)object;
        Checks.checkNotNullParameter("it", (Object)it);
        Setting setting = it.getOwner().getSetting();
        // A null setting never matches.
        return setting != null && (setting instanceof SourceType || setting instanceof SourceSetting);
    }
}
