package contentful.richtext;

import com.contentful.java.cda.rich.CDARichNode;

import java.util.ArrayList;

/**
 * Renders rich-text nodes through registered renderers: the first pair whose checker can render
 * a node renders it. Registration order decides between renderers accepting the same node.
 */
public class NodeProcessor {
    /**
     * Checker and renderer pairs, kept in registration order.
     */
    private final ArrayList<NodeRenderer[]> renderers = new ArrayList<>();

    public void register(NodeRenderer checker, NodeRenderer renderer) {
        renderers.add(new NodeRenderer[]{checker, renderer});
    }

    /**
     * Returns the rendered node, or null when no registered renderer takes it. The node is on the
     * context's path while it is checked and rendered.
     */
    public Object process(RenderContext context, CDARichNode node) {
        // The node is pushed before checking so canRender can see it through the path, for example
        // in currentList.
        context.path.add(node);
        try {
            for (NodeRenderer[] pair : renderers) {
                if (pair[0].canRender(context, node)) {
                    // The first matching pair renders the node, and later pairs never see it.
                    return pair[1].render(context, node);
                }
            }
            return null;
        } finally {
            // Popped in finally, so a renderer that throws does not leave its node on the path.
            context.path.remove(context.path.size() - 1);
        }
    }
}
