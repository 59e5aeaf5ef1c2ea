/*
 * Supplies a Painter for a selection; EmptySelection returns null.
 */
package compose.layout;

import painting.Painter;

public interface SelectionProvider {
    Painter getSelection();
}
