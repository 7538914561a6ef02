package app.operation.ui;

/**
 * The fragment component's side of one fragment's injection.
 */
public interface OperationInjector {
}
