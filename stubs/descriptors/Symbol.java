// Stands for kotlin-reflect's ClassDescriptor as androidx/lifecycle/SharedCallback uses it: the class a name resolves to. No member of it is called.
package descriptors;

public interface Symbol {
}
