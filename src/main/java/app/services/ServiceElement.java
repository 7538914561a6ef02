package app.services;

/**
 * The type that CommonUtils.throwClassCast stands in a failed cast to. No member of it is called.
 */
public interface ServiceElement {
}
