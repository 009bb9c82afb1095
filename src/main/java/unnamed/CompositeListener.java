/*
 * Marker interface joining Kotlin's reflective declaration-container and annotated-element
 * contracts; it declares no members of its own.
 */
package unnamed;

public interface CompositeListener<T> extends kotlin.reflect.KDeclarationContainer, kotlin.reflect.KAnnotatedElement {
}
