// Stand-in for dagger.hilt.internal.GeneratedComponent (hilt-core): the marker of Hilt's generated components.
package dagger.hilt.internal;

public interface GeneratedComponent {
}
