package app.filter;

import app.utils.Lambda;

import app.settings.Setting;
import app.settings.SourceSetting;
import app.settings.SourceType;

import entries.Entry;
import entries.TypedEntry;

import runtime.Checks;

import callbacks.PathListener;

/**
 * Broader than SourceMatchFilter: accepts a source type itself, or any source setting whatever its
 * parent.
 */
public final class SourceOrTypeFilter
extends Lambda
implements PathListener {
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
