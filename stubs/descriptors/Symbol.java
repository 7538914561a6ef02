// Stands for kotlin-reflect's ClassDescriptor as androidx/lifecycle/a1_2 uses it: the class a name resolves to. No member of it is called.
package descriptors;

public interface Symbol {
}
