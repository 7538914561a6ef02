/*
 * Base for bindings whose root layout exposes one view group, kept in container, with no
 * observable fields.
 */
package app.binding;

import androidx.annotation.NonNull;

public abstract class ContainerBinding extends androidx.databinding.ViewDataBinding {

    public ContainerBinding(Object bindingComponent, android.view.View root
        , android.view.ViewGroup container
        ) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
    @NonNull
    public final android.view.ViewGroup container;
}
