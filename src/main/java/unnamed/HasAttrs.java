/*
 * Implemented by types that expose an Attrs object through one getter.
 */
package unnamed;

public interface HasAttrs {
    Attrs getAttrs();
}
